package com.prisazo.pynpop.truecaller;

import android.app.Application;

import com.google.android.material.color.DynamicColors;

public final class MyApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // One callback object receives the lifecycle events of every activity and applies the
        // dynamic colours to each.
        DynamicColors.applyToActivitiesIfAvailable(this);
    }
}
