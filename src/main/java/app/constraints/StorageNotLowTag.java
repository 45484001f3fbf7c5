/*
 * Computes the StorageNotLowTracker log tag once, at class load, via WorkManager's
 * Logger.tagWithPrefix, and keeps it as a constant.
 */
package app.constraints;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTag {
    public static final String TAG;

    static {
        String s = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(s, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = s;
    }
}
