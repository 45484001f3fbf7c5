/*
 * Holds the views of one recents row under neutral names, so that both holders can share one
 * binding. inflateCallRow looks each required child up by id in a fixed order and stops at the
 * first one that is absent.
 */
package app.dialer.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of a recents row, read under two name sets: the recent card (RecentItemHolder: root
 * card, background, icon, nav icon, nav arrow, name, type, date) and the call row (CallItemHolder:
 * root, avatar, title, time, duration, call-type icon, SIM icon, dot, call button). Only the call
 * row has a layout (R.layout.item_recent_call); the card is built through the constructor.
 */
public final class ItemRecentBinding {
    public final View root;
    public final View backgroundOrDot;
    public final View iconOrAvatar;
    public final View navOrCallButton;
    public final View arrowOrCallIcon;
    public final View nameOrTime;
    public final View typeOrTitle;
    public final View dateOrDuration;
    public final View simIcon;

    /**
     * Every view is stored as given, with no null check; inflateCallRow never passes null because
     * it throws before reaching this call.
     */
    public ItemRecentBinding(View root, View backgroundOrDot, View iconOrAvatar, View navOrCallButton, View arrowOrCallIcon, View nameOrTime, View typeOrTitle, View dateOrDuration, View simIcon) {
        this.root = root;
        this.backgroundOrDot = backgroundOrDot;
        this.iconOrAvatar = iconOrAvatar;
        this.navOrCallButton = navOrCallButton;
        this.arrowOrCallIcon = arrowOrCallIcon;
        this.nameOrTime = nameOrTime;
        this.typeOrTitle = typeOrTitle;
        this.dateOrDuration = dateOrDuration;
        this.simIcon = simIcon;
    }

    public View getRoot() {
        return this.root;
    }

    /** Inflates the call row (CallItemHolder). */
    public static ItemRecentBinding inflateCallRow(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the row unattached, so the parent only supplies layout parameters
        // and attaching is left to the caller.
        View view = inflater.inflate(R.layout.item_recent_call, parent, false);
        // The order of this array decides which field each view lands in. Position 0 (dot) goes to
        // backgroundOrDot, 1 (avatar) to iconOrAvatar, 2 (call button) to navOrCallButton, 3 (call
        // type) to arrowOrCallIcon, and so on up to 7 (SIM) to simIcon. Reordering the array
        // reassigns the fields.
        int[] ids = {R.id.recent_split_dot, R.id.recent_avatar, R.id.recent_call_button, R.id.recent_call_type, R.id.recent_time, R.id.recent_title, R.id.recent_duration, R.id.recent_sim_icon};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop throws at the first missing id, so the message names only that view and
                // the ids after it are never checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ItemRecentBinding(view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7]);
    }
}
