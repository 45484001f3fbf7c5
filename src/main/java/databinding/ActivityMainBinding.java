/*
 * Inflates the common item row and resolves its six child views by id, failing fast with a
 * NullPointerException that names the first id it cannot find. The constructor stores each view
 * twice: once under its common field and once under an alias field that holds the same object.
 * Callers either go through inflate or pass views they have already found to the constructor, then
 * read the fields and use getRoot as the row's item view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of the common item row (layout item_common_row) of the contact-details sections:
 * a start icon, a title, two subtitles and two end icons. The holders read the views under the
 * common* names or under the older alias names, which point at the same views.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final TextView commonTitle;
    public final TextView commonSubtitle1;
    public final TextView commonSubtitle2;
    public final ImageView commonStartIcon;
    public final ImageView commonEndIcon1;
    public final ImageView commonEndIcon2;
    /**
     * The alias fields below are the same view objects as the common fields, so a change made
     * through either name (text, icon, visibility) shows on the one view.
     */
    public final TextView titleOrAvatar;
    public final TextView subtitleOrDuration;
    public final TextView subtitleOrTime;
    public final ImageView startOrSimIcon;
    public final ImageView endIconOrDot;
    public final ImageView endIconOrNumber;

    public ActivityMainBinding(ConstraintLayout root, TextView commonTitle, TextView commonSubtitle1,
            TextView commonSubtitle2, ImageView commonStartIcon, ImageView commonEndIcon1, ImageView commonEndIcon2) {
        this.root = root;
        this.commonTitle = commonTitle;
        this.commonSubtitle1 = commonSubtitle1;
        this.commonSubtitle2 = commonSubtitle2;
        this.commonStartIcon = commonStartIcon;
        this.commonEndIcon1 = commonEndIcon1;
        this.commonEndIcon2 = commonEndIcon2;
        this.titleOrAvatar = commonTitle;
        this.subtitleOrDuration = commonSubtitle1;
        this.subtitleOrTime = commonSubtitle2;
        this.startOrSimIcon = commonStartIcon;
        this.endIconOrDot = commonEndIcon1;
        this.endIconOrNumber = commonEndIcon2;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
     * attaches the row itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_common_row, parent, false);
        // id always holds the id of the lookup that just ran, so the exception names the first
        // missing view: if common_title and common_subtitle1 are found but common_subtitle2 is
        // not, id is still common_subtitle2 at the throw.
        int id = R.id.common_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.common_subtitle1;
            TextView subtitle1 = ViewBindings.findChildViewById(view, id);
            if (subtitle1 != null) {
                id = R.id.common_subtitle2;
                TextView subtitle2 = ViewBindings.findChildViewById(view, id);
                if (subtitle2 != null) {
                    id = R.id.common_start_icon;
                    ImageView startIcon = ViewBindings.findChildViewById(view, id);
                    if (startIcon != null) {
                        id = R.id.common_end_icon1;
                        ImageView endIcon1 = ViewBindings.findChildViewById(view, id);
                        if (endIcon1 != null) {
                            id = R.id.common_end_icon2;
                            ImageView endIcon2 = ViewBindings.findChildViewById(view, id);
                            if (endIcon2 != null) {
                                // The cast relies on the layout's root being a ConstraintLayout;
                                // any other root would end in a ClassCastException here.
                                return new ActivityMainBinding((ConstraintLayout) view, title, subtitle1, subtitle2,
                                        startIcon, endIcon1, endIcon2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
