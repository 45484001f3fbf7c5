/*
 * Holds the views an event row needs, taken once from an ActivityMainBinding so that
 * onBindViewHolder can fill them without looking views up again. The binding root is cast to
 * ConstraintLayout and becomes itemView. Each of the six child views is null-checked and stored
 * under a generic name. The dispatcher is kept exactly as given and may be null.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityMainBinding;

public final class EventViewHolder extends ViewHolder {


    /**
     * Not read inside this class; it is kept on the holder alongside the views.
     */
    public final ItemEventDispatcher listener;
    public final TextView titleView;
    public final TextView subtitleView1;
    public final TextView subtitleView2;
    public final ImageView startIconView;
    public final ImageView endIcon1View;
    public final ImageView endIcon2View;

    public EventViewHolder(ActivityMainBinding binding, ItemEventDispatcher listener) {
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        // checkNotNullExpressionValue throws NullPointerException naming the field if the binding
        // lacks that view, so a wrong layout fails when the holder is constructed.
        TextView commonTitle = (TextView) binding.commonTitle;
        Intrinsics.checkNotNullExpressionValue(commonTitle, "commonTitle");
        this.titleView = commonTitle;
        TextView commonSubtitle1 = (TextView) binding.commonSubtitle1;
        Intrinsics.checkNotNullExpressionValue(commonSubtitle1, "commonSubtitle1");
        this.subtitleView1 = commonSubtitle1;
        TextView commonSubtitle2 = (TextView) binding.commonSubtitle2;
        Intrinsics.checkNotNullExpressionValue(commonSubtitle2, "commonSubtitle2");
        this.subtitleView2 = commonSubtitle2;
        ImageView commonStartIcon = (ImageView) binding.commonStartIcon;
        Intrinsics.checkNotNullExpressionValue(commonStartIcon, "commonStartIcon");
        this.startIconView = commonStartIcon;
        ImageView commonEndIcon1 = (ImageView) binding.commonEndIcon1;
        Intrinsics.checkNotNullExpressionValue(commonEndIcon1, "commonEndIcon1");
        this.endIcon1View = commonEndIcon1;
        ImageView commonEndIcon2 = (ImageView) binding.commonEndIcon2;
        Intrinsics.checkNotNullExpressionValue(commonEndIcon2, "commonEndIcon2");
        this.endIcon2View = commonEndIcon2;
    }
}
