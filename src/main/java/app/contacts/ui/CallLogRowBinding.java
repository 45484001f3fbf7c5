/*
 * Groups the seven views of one call-log row. The constructor takes them by role and stores each
 * in a final field whose name pairs two roles, e.g. the avatar lands in titleOrAvatar and the time
 * in subtitleOrTime. No argument is checked, so a null view is stored as given.
 */
package app.contacts.ui;

import android.view.View;

/**
 * View binding of the call-log row read by CallLogHolder: root ConstraintLayout, avatar, SIM icon,
 * split dot, number, time and duration, under the field names CallLogHolder reads.
 */
public final class CallLogRowBinding {
    public final View root;
    public final View titleOrAvatar;
    public final View startOrSimIcon;
    public final View endIconOrDot;
    public final View endIconOrNumber;
    public final View subtitleOrTime;
    public final View subtitleOrDuration;

    public CallLogRowBinding(View root, View avatar, View simIcon, View dot, View number, View time, View duration) {
        this.root = root;
        this.titleOrAvatar = avatar;
        this.startOrSimIcon = simIcon;
        this.endIconOrDot = dot;
        this.endIconOrNumber = number;
        this.subtitleOrTime = time;
        this.subtitleOrDuration = duration;
    }
}
