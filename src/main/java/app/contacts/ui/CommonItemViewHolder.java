/*
 * Keeps one list row's title, two subtitle texts, start icon and two end icons, read once from an
 * ActivityMainBinding when the holder is built, so later code can set them through plain fields.
 * It also carries the SearchItemEventDispatcher that ItemLongClickListener with type 2 reads to
 * report a long press on an email row.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityMainBinding;

public final class CommonItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView commonSubtitle1;
    public final TextView commonSubtitle2;
    public final ImageView commonEndIcon1;
    public final ImageView commonEndIcon2;
    public final ImageView commonStartIcon;
    public final TextView commonTitle;
    /**
     * May be null; ItemLongClickListener checks it first, so a null dispatcher sends no event
     * while the haptic feedback still plays.
     */
    public final SearchItemEventDispatcher listener;

    public CommonItemViewHolder(ActivityMainBinding activityMainBinding, SearchItemEventDispatcher searchItemEventDispatcher) {
        // The binding root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any field is set.
        super((ConstraintLayout) activityMainBinding.root);
        TextView textView = (TextView) activityMainBinding.commonTitle;
        // Each check throws at once if the binding lacks the view, and the exception message names
        // the missing view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "commonTitle");
        this.commonTitle = textView;
        TextView textView2 = (TextView) activityMainBinding.commonSubtitle1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "commonSubtitle1");
        this.commonSubtitle1 = textView2;
        TextView textView3 = (TextView) activityMainBinding.commonSubtitle2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "commonSubtitle2");
        this.commonSubtitle2 = textView3;
        ImageView imageView = (ImageView) activityMainBinding.commonStartIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "commonStartIcon");
        this.commonStartIcon = imageView;
        ImageView imageView2 = (ImageView) activityMainBinding.commonEndIcon1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "commonEndIcon1");
        this.commonEndIcon1 = imageView2;
        ImageView imageView3 = (ImageView) activityMainBinding.commonEndIcon2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "commonEndIcon2");
        this.commonEndIcon2 = imageView3;
        this.listener = searchItemEventDispatcher;
    }
}
