/*
 * post casts the implementor to TaskRunner and runs the runnable on its executor, so any other
 * implementor fails the cast.
 */
package app.executor;

public interface RunnableExecutor {
    public default void post(Runnable runnable) {
        ((TaskRunner) this).executor.execute(runnable);
    }
}
