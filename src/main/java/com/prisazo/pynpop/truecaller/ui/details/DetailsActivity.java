/*
 * Creates the navigation host for the details graph on a fresh start, reuses the host the fragment
 * manager restored after recreation, and attaches a DestinationLogger to its controller.
 */
package com.prisazo.pynpop.truecaller.ui.details;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.callerid.lookup.DestinationLogger;

import com.prisazo.pynpop.truecaller.R;

/**
 * Contact details (destination of the main graph's action_contact): hosts the details graph,
 * FirstFragment and then the call history (ui.home.DetailsFragment). Its fragments read the
 * intent's extras source ("contact"/"recent"), id, number and normalized.
 */
public final class DetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavHostFragment host;
        // Only a fresh start builds the host; after recreation the fragment manager has already
        // restored it, and adding another would stack two hosts in android.R.id.content.
        if (savedInstanceState == null) {
            host = NavHostFragment.create(R.xml.details_navigation);
            // commitNow runs the transaction at once, so the host is created before
            // getNavController is called below; an asynchronous commit would not have created it
            // yet.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host)
                    .setPrimaryNavigationFragment(host).commitNow();
        } else {
            host = (NavHostFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        // Listeners are plain objects that are not saved with the host state, so each onCreate has
        // to add the logger again.
        host.getNavController().addOnDestinationChangedListener(new DestinationLogger());
    }
}
