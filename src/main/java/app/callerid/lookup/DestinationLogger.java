package app.callerid.lookup;

import intrinsics.Intrinsics;

import android.os.Bundle;

import com.prisazo.pynpop.truecaller.ui.details.DetailsActivity;

import navigation.NavController;
import navigation.NavDestination;
import navigation.OnDestinationChangedListener;

/**
 * Only checks that controller and destination are non-null. It reads NAV_STATE but changes
 * nothing, and args may be null.
 */
public final class DestinationLogger implements OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDest, Bundle args) {
        int i = DetailsActivity.NAV_STATE;
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDest, "destination");
    }
}
