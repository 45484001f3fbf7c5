/*
 * Completes its own future directly with null in the common case. When the work spec's q field is
 * true and the device runs below API level 31, it instead hands the work to the task executor and
 * returns without touching that future.
 */
package work;

import C.z_2;

import R0.Logger;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.ads.qy;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = Logger.f("WorkForegroundRunnable");
    public final c1.k_2 future;
    public final Context context;
    public final a1.o_2 workSpec;
    public final R0.q worker;
    public final R0.i_2 foregroundUpdater;
    public final d1.a_2 taskExecutor;

    public WorkForegroundRunnable(Context context, a1.o_2 workSpec, R0.q worker, WorkForegroundUpdater foregroundUpdater, d1.a_2 taskExecutor) {
        c1.k_2 future = new c1.k_2();
        this.future = future;
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // Below API 31 a flagged work spec is processed asynchronously on the executor
        if (this.workSpec.q && Build.VERSION.SDK_INT < 31) {
            c1.i_2 innerFuture = new c1.k_2();
            final d1.b_2 taskRunner = (d1.b_2) this.taskExecutor;
            // The first task gets this runnable and the inner future. The listener attached next
            // runs on the same executor once the inner future completes.
            taskRunner.d.execute(new z_2(this, 6, innerFuture));
            innerFuture.a(new qy(this, innerFuture, 17, false), taskRunner.d);
            return;
        }
        // On API 31 and above, or when the flag is false, the outer future resolves right away
        // with null.
        this.future.j(null);
    }
}
