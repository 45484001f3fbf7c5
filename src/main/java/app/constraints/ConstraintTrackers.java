/*
 * Creates four trackers that share the given task executor and are built from the application
 * context. They are exposed as final fields, which are fixed once the constructor returns.
 */
package app.constraints;

import Y0.a_2;
import Y0.f_2;
import Y0.h_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ConstraintTrackers {
    public final a_2 batteryTracker;
    public final f_2 chargingTracker;
    public final f_2 networkTracker;
    public final f_2 storageTracker;

    /**
     * Only taskExecutor is null-checked; a null context fails at the first getApplicationContext
     * call with a NullPointerException.
     */
    public ConstraintTrackers(Context context, d1.a_2 taskExecutor) {
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        // Passing the application context rather than the given one keeps the trackers from
        // holding a shorter-lived context such as an activity.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        // The same class is built three times, for the charging, battery and storage fields, told
        // apart only by the trailing int 0, 1 or 2.
        a_2 chargingTracker = new a_2(appContext, taskExecutor, 0);
        Context appContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext2, "context.applicationContext");
        a_2 batteryTracker = new a_2(appContext2, taskExecutor, 1);
        Context appContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext3, "context.applicationContext");
        String networkTag = NetworkStateTrackerKt.TAG;
        h_2 networkTracker = new h_2(appContext3, taskExecutor);
        Context appContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext4, "context.applicationContext");
        a_2 storageTracker = new a_2(appContext4, taskExecutor, 2);
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.networkTracker = networkTracker;
        this.storageTracker = storageTracker;
    }
}
