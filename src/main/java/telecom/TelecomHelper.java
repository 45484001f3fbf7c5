/*
 * Answers telecom questions for this app: it fetches the TelecomManager and tells whether the app
 * is the device's default dialer, using RoleManager on newer API levels.
 */
package telecom;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Telecom look-ups of the settings screen and the outgoing-call flow.
 */
public final class TelecomHelper {
    private TelecomHelper() {
    }

    public static TelecomManager getTelecomManager(Context context) {
        return context.getSystemService(TelecomManager.class);
    }

    /**
     * Whether this app is the default dialer: on API 29+ the dialer role must be available and
     * held; before that the telecom default dialer package must be this app's.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            // Availability is checked before the role is held, so a device without a dialer role
            // gives false.
            return roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
                    && roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
        }
        // equals is called on the package name, so a null default dialer package gives false
        // instead of an exception.
        return context.getPackageName().equals(getTelecomManager(context).getDefaultDialerPackage());
    }

    /** Same as {@link #isDefaultDialer}. */
    public static boolean isActive(Context context) {
        return isDefaultDialer(context);
    }
}
