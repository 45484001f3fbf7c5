package app.contactsearch;

import com.google.android.material.search.SearchView;
import com.prisazo.pynpop.truecaller.MainActivity;

/**
 * Holds a reference to the MainActivity.
 */
public final class ActivityHolder implements SearchView.TransitionListener {
    /**
     * Set once in the constructor, so the holder stays bound to that activity.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(SearchView searchView, SearchView.TransitionState previousState, SearchView.TransitionState newState) {
        // The search view's transitions start no action of their own.
    }
}
