/*
 * Builds the ConstraintTracker log tag once, at class load, through WorkManager's
 * Logger.tagWithPrefix, and keeps it as a constant.
 */
package app.constraints;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackerTag {
    public static final String TAG;

    static {
        String s = Logger.tagWithPrefix("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(s, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = s;
    }
}
