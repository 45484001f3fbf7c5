package app.contacts.ui;

import B0.t0_2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityMainBinding;

/**
 * Row with a title, two subtitles, a start icon and two end icons, all cast from
 * ActivityMainBinding fields. The long-click listener treats its item as an Email.
 */
public final class CommonItemViewHolder extends t0_2 {
    public final TextView commonSubtitle1;
    public final TextView commonSubtitle2;
    public final ImageView commonEndIcon1;
    public final ImageView commonEndIcon2;
    public final ImageView commonStartIcon;
    public final TextView commonTitle;
    /**
     * Long clicks call this dispatcher's callback directly with the row position, bypassing
     * onSearchItemAction.
     */
    public final SearchItemEventDispatcher listener;

    public CommonItemViewHolder(ActivityMainBinding activityMainBinding, SearchItemEventDispatcher searchItemEventDispatcher) {
        super((ConstraintLayout) activityMainBinding.root);
        TextView textView = (TextView) activityMainBinding.commonTitle;
        a4.i_2.e(textView, "commonTitle");
        this.commonTitle = textView;
        TextView textView2 = (TextView) activityMainBinding.commonSubtitle1;
        a4.i_2.e(textView2, "commonSubtitle1");
        this.commonSubtitle1 = textView2;
        TextView textView3 = (TextView) activityMainBinding.commonSubtitle2;
        a4.i_2.e(textView3, "commonSubtitle2");
        this.commonSubtitle2 = textView3;
        ImageView imageView = (ImageView) activityMainBinding.commonStartIcon;
        a4.i_2.e(imageView, "commonStartIcon");
        this.commonStartIcon = imageView;
        ImageView imageView2 = (ImageView) activityMainBinding.commonEndIcon1;
        a4.i_2.e(imageView2, "commonEndIcon1");
        this.commonEndIcon1 = imageView2;
        ImageView imageView3 = (ImageView) activityMainBinding.commonEndIcon2;
        a4.i_2.e(imageView3, "commonEndIcon2");
        this.commonEndIcon2 = imageView3;
        this.listener = searchItemEventDispatcher;
    }
}
