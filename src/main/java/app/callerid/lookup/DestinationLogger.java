/*
 * A navigation destination listener that only checks that its controller and destination are
 * non-null and does nothing else; the arguments bundle may be null.
 */
package app.callerid.lookup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

public final class DestinationLogger implements OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDest, Bundle args) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDest, "destination");
    }
}
