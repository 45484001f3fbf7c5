package app.contactsearch;

import com.prisazo.pynpop.truecaller.MainActivity;

/**
 * Holds a reference to the MainActivity.
 */
public final class ActivityHolder {
    /**
     * Set once in the constructor, so the holder stays bound to that activity.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
