/*
 * Slides the given view up into place. It is posted so that it runs after layout, when the view's
 * height is known.
 */
package views;

import android.view.View;

/**
 * Runnable posted on a view. Kind 1 (DialPadFragment,
 * posted on the dial-pad card once it is laid out): the card starts one card height below its place
 * and slides up into it.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Before layout getHeight is 0, so the view would not be offset and would not visibly
        // slide.
        view.setTranslationY(view.getHeight());
        // Animates back to the laid-out position over 300 ms.
        view.animate().translationY(0f).setDuration(300).start();
    }
}
