/*
 * Tracks per-item timers in two maps keyed by the same identifier, guarded by one lock object.
 * stopTimer removes the timer entry and, only if one existed, logs and removes the listener, so
 * stopping an unknown or already-stopped id does nothing.
 */
package work;

import R0.Logger;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = Logger.f("WorkTimer");
    public final a1.k_2 runnableScheduler;
    public final HashMap timeouts;
    public final HashMap listeners;
    /**
     * Both maps are plain HashMaps, so every access to them must hold this lock.
     */
    public final Object lock;

    public WorkTimer(a1.k_2 runnableScheduler) {
        this.runnableScheduler = runnableScheduler;
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
    }

    public final void stopTimer(a1.i_2 workGenerationId) {
        synchronized (this.lock) {
            final w_2 remove = (w_2) this.timeouts.remove(workGenerationId);
            if (remove != null) {
                Logger.d().a(TAG, "Stopping timer for " + workGenerationId);
                // Removing the listener together with the timer keeps the two maps in step for the
                // same id.
                this.listeners.remove(workGenerationId);
            }
        }
    }
}
