/*
 * Holds the NetworkStateTracker log tag and turns a ConnectivityManager's current state into one
 * four-flag snapshot: connected, validated, metered and not roaming.
 */
package app.constraints;

import androidx.work.Logger;

import W0.d_2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTrackerKt {
    public static final String TAG;

    static {
        String s = Logger.tagWithPrefix("NetworkStateTracker");
        Intrinsics.checkNotNullExpressionValue(s, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = s;
    }

    /**
     * Each call reads the manager afresh; nothing is cached between calls.
     */
    public static final d_2 getActiveNetworkState(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean notRoamingWhenKnown = true;
        // A missing active network counts as not connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean isValidated;
        try {
            NetworkCapabilities capabilities = b1.i_2.a(connectivityManager, b1.j.a(connectivityManager));
            // A null NetworkCapabilities also means not validated.
            if (capabilities != null) {
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                isValidated = b1.i_2.b(capabilities, 16);
            } else {
                isValidated = false;
            }
        } catch (SecurityException e) {
            Logger.d().c(TAG, "Unable to validate active network", e);
            isValidated = false;
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        // True only when network info exists and reports no roaming; with no active network the
        // flag is false, so a disconnected device is never reported as not roaming.
        boolean isNotRoaming = activeNetworkInfo == null || activeNetworkInfo.isRoaming() ? false : notRoamingWhenKnown;
        return new d_2(isConnected, isValidated, isActiveNetworkMetered, isNotRoaming);
    }
}
