/*
 * Holds the views of a phone-number row from an ActivityMainBinding: a title, two subtitles, a
 * start icon and two end icons. It also stores the DelegateHolder that PhoneItemClickListener
 * reads on each click.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.DelegateHolder;

import databinding.ActivityMainBinding;

public final class PhoneItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle1;
    public final TextView subtitle2;
    public final ImageView startIcon;
    public final ImageView endIcon1;
    public final ImageView endIcon2;
    /**
     * May be null; the click listener checks before dispatching, so clicks then do nothing apart
     * from the row's haptic feedback.
     */
    public final DelegateHolder listener;

    public PhoneItemHolder(ActivityMainBinding binding, DelegateHolder listener) {
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.title = (TextView) binding.titleOrAvatar;
        this.subtitle1 = (TextView) binding.subtitleOrDuration;
        this.subtitle2 = (TextView) binding.subtitleOrTime;
        this.startIcon = (ImageView) binding.startOrSimIcon;
        this.endIcon1 = (ImageView) binding.endIconOrDot;
        this.endIcon2 = (ImageView) binding.endIconOrNumber;
    }
}
