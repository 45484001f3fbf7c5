/*
 * Hides the dial pad as soon as the user starts dragging the search results, so that more of the
 * list can be seen.
 */
package listing;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;

/**
 * Scroll listener of a fragment's list. Kind 1
 * (DialPadFragment's search results): when the user starts dragging the results, the dial pad slides
 * away so that the list can be read; the call button brings it back.
 */
public final class RecyclerCallback extends RecyclerView.OnScrollListener {
    public final DialPadFragment fragment;
    public final int kind;

    public RecyclerCallback(DialPadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag triggers the hide. Settling (a fling continuing on its own) and
        // idle states leave the pad where it is, and each new drag calls the hide again.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // false is the argument that moves the pad away.
            fragment.animateDialpad(false);
        }
    }
}
