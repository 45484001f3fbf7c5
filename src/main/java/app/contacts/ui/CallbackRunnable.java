/*
 * Wraps an optional no-argument Kotlin function as a Runnable so it can be handed to anything that
 * accepts one; each call to run() invokes it at most once.
 */
package app.contacts.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {

    /**
     * Branch selector read only by run(); any int is accepted, and values outside 0 to 9 fall to
     * default.
     */
    public final int kind;
    /**
     * May be null, in which case run() returns without doing anything. The function's return value
     * is discarded, so a function that produces a result is used only for its side effects.
     */
    public final Function0 callback;

    /**
     * Takes the callback first and the kind second, the reverse of the field order. Swapping them
     * at a call site does not compile because the types differ.
     */
    public CallbackRunnable(Function0 supplier, int i) {
        this.kind = i;
        this.callback = supplier;
    }

    // Every kind runs the same optional callback.
    @Override
    public final void run() {
        // Each branch returns right after the callback, so no case falls through. An exception
        // thrown by the callback propagates out of run().
        switch (this.kind) {
            case 0:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 1:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 2:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 3:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 4:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 5:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 6:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 7:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 8:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            case 9:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
            default:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return;
        }
    }

}
