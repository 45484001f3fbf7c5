/*
 * Keeps what a foreground update uses: a processor, the task executor, and the object returned by
 * the database's v() accessor at construction. The static block runs once, when the class loads.
 */
package work;

import androidx.work.impl.WorkDatabase;

import R0.Logger;

public final class WorkForegroundUpdater implements R0.i_2 {
    public final Z0.a_2 foregroundProcessor;
    public final d1.a_2 taskExecutor;
    public final a1.p_2 workSpecDao;

    static {
        // The tag is created for its side effect only
        Logger.f("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase database, Z0.a_2 foregroundProcessor, d1.a_2 taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = database.v();
    }
}
