package app.random;

import W3.BuildVersion;

import d4.RandomFallback;

public abstract class Platform {
    /** Random implementation chosen by SDK level: the thread-local provider below API 34, the fallback otherwise. */
    public static final RandomSource random;
    public static final PlatformHelper helper;

    static {
        helper = new PlatformHelper();
        Integer value = BuildVersion.a;
        // A null BuildVersion.a also picks RandomFallback, so RandomProvider is used only for a
        // known value below 34.
        if (value == null || value.intValue() >= 34) {
            random = new RandomFallback();
        } else {
            random = new RandomProvider();
        }
    }

}
