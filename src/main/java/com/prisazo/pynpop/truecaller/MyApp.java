package com.prisazo.pynpop.truecaller;

import android.app.Application;

import p3.AnalyticsTracker;
import p3.AppColors;
import p3.LifecycleCallbacks;

public final class MyApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Reading AppColors.values forces AppColors to initialize before any activity is created.
        int[] colors = AppColors.values;
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        // One callback object with a single AnalyticsTracker receives the lifecycle events of
        // every activity.
        this.registerActivityLifecycleCallbacks(new LifecycleCallbacks(analyticsTracker));
    }
}
