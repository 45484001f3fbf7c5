/*
 * Caches a contact row's badge background, type icon, title and subtitle views from a
 * LazyViewModelHolder binding. It also keeps an ItemEventDispatcher and a LetterAvatarDrawable
 * built from the row's resources. ItemLongClickListener with type 1 casts its holder to this class
 * and sends LONGPRESS, with the contact item and the row's itemView, through that dispatcher.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.avatar.LetterAvatarDrawable;

import app.items.LazyViewModelHolder;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class ContactItemViewHolder extends RecyclerView.ViewHolder {
    public final LetterAvatarDrawable avatarLoader;
    public final ImageView itemBadgeBg;
    public final ImageView itemTypeIcon;
    public final TextView itemSubtitleOne;
    public final TextView itemTitle;
    public final ItemEventDispatcher listener;

    public ContactItemViewHolder(LazyViewModelHolder lazyViewModelHolder, ItemEventDispatcher eventDispatcher) {
        // The binding root must be a MaterialCardView, or the cast throws ClassCastException.
        super((MaterialCardView) ((MaterialCardView) lazyViewModelHolder.root));
        ImageView imageView = (ImageView) lazyViewModelHolder.itemBadgeBg;
        Intrinsics.checkNotNullExpressionValue(imageView, "itemBadgeBg");
        this.itemBadgeBg = imageView;
        ImageView imageView2 = (ImageView) lazyViewModelHolder.itemTypeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "itemTypeIcon");
        this.itemTypeIcon = imageView2;
        TextView textView = (TextView) lazyViewModelHolder.itemTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "itemTitle");
        this.itemTitle = textView;
        TextView textView2 = (TextView) lazyViewModelHolder.itemSubtitleOne;
        Intrinsics.checkNotNullExpressionValue(textView2, "itemSubtitleOne");
        this.itemSubtitleOne = textView2;
        this.listener = eventDispatcher;
        // Resources come from the row's root view, so the avatar drawable is made once for each
        // holder, when it is constructed.
        Resources resources = ((View) (MaterialCardView) lazyViewModelHolder.root).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.avatarLoader = new LetterAvatarDrawable(resources);
    }

}
