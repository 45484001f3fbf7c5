/*
 * Finishes the in-call screen's activity when run, and does nothing if the fragment no longer has
 * an activity.
 */
package tasks;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.pynpop.truecaller.ui.dialer.SmsungUiScreen;

/**
 * Posted by CallStateHandler after a call ended: closes the in-call screen's activity, if the
 * screen is still attached to one.
 */
public final class ScreenRunnable implements Runnable {
    public final SmsungUiScreen screen;
    public final int kind;

    public ScreenRunnable(SmsungUiScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentActivity activity = screen.getActivity();
        // The activity is looked up when the runnable runs, not when it is posted, because the
        // fragment may have been detached in the meantime.
        if (activity != null) {
            activity.finish();
        }
    }
}
