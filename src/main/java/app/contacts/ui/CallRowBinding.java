package app.contacts.ui;

import android.view.View;

/**
 * View binding of the compact call row read by CallHolder (the call-row role of the former merged
 * ContactManager): root ConstraintLayout, avatar, SIM icon, title, time and call-type icon, under
 * the field names CallHolder reads.
 */
public final class CallRowBinding {
    public final View infoOrRoot;
    public final View rootOrAvatar;
    public final View buttonOrSim;
    public final View infoTextOrTitle;
    public final View bodyTextOrTime;
    public final View lottieOrType;

    public CallRowBinding(View root, View avatar, View sim, View title, View time, View type) {
        this.infoOrRoot = root;
        this.rootOrAvatar = avatar;
        this.buttonOrSim = sim;
        this.infoTextOrTitle = title;
        this.bodyTextOrTime = time;
        this.lottieOrType = type;
    }
}
