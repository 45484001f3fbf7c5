/*
 * Holds the views of a generic list row from an ActivityMainBinding: a title, two subtitles, a
 * start icon and two end icons, plus the item event dispatcher for that row.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityMainBinding;

public final class CommonItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle1;
    public final TextView subtitle2;
    public final ImageView startIcon;
    public final ImageView endIcon1;
    public final ImageView endIcon2;
    public final ItemEventDispatcher listener;

    /**
     * Each binding field is cast to the widget this row expects; inflating a layout whose views
     * differ fails here with a ClassCastException.
     */
    public CommonItemHolder(ActivityMainBinding binding, ItemEventDispatcher listener) {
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
