/*
 * Holds a main-thread Handler and wraps the given ExecutorService in F_2. L_2 is built over that
 * same F_2, and RunnableExecutor.post sends runnables to F_2.
 */
package app.executor;

import C0.F_2;

import android.os.Handler;
import android.os.Looper;

import b3.l_2;

import java.util.concurrent.ExecutorService;

import k4.L_2;

public final class TaskRunner implements RunnableExecutor {
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final l_2 delegate = new l_2(this);
   public final F_2 executor;
   public final L_2 scope;

   public TaskRunner(ExecutorService executorService) {
      this.executor = new F_2(executorService);
      this.scope = new L_2(this.executor);
   }
}
