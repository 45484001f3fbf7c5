/*
 * Stores the work database and task executor passed to it, and creates a logger tag once when the
 * class loads.
 */
package work;

import R0.Logger;
import R0.y_2;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements y_2 {
    public static final String TAG = Logger.f("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final d1.a_2 taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, d1.a_2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
