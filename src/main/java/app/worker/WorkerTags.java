/*
 * Holds one log tag, built once when the class loads by passing "ConstraintTrkngWrkr" to
 * Logger.tagWithPrefix.
 */
package app.worker;

import util.Logger;

import internal.Intrinsics;

public abstract class WorkerTags {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
