/*
 * Caches the icon and two text views of a dial-key card for a RecyclerView item, plus the listener
 * that receives its events.
 */
package app.dialpad;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.ItemEventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class DialKeyViewHolder extends RecyclerView.ViewHolder {
    public final ImageView dialIcon;
    public final TextView dialKeyName;
    public final TextView dialKeyValue;
    public final ItemEventDispatcher listener;

    public DialKeyViewHolder(DialKeyBinding binding, ItemEventDispatcher listener) {
        // The binding value cast to MaterialCardView becomes the holder's item view, so it must be
        // a MaterialCardView.
        super((MaterialCardView) binding.j_2);
        this.listener = listener;
        ImageView imageView = (ImageView) binding.k;
        // Each child view is null-checked here, so a layout lacking one fails when the holder is
        // built, not later when it is bound.
        Intrinsics.checkNotNullExpressionValue(imageView, "dialIcon");
        this.dialIcon = imageView;
        TextView textView = (TextView) binding.m;
        Intrinsics.checkNotNullExpressionValue(textView, "dialKeyValue");
        this.dialKeyValue = textView;
        TextView textView2 = (TextView) binding.l;
        Intrinsics.checkNotNullExpressionValue(textView2, "dialKeyName");
        this.dialKeyName = textView2;
    }
}
