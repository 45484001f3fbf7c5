/*
 * Handles a call request from another app by keeping the intent's data URI and starting a chain of
 * permission steps that DialIntentCallback carries out. The activity itself holds only the
 * permission helper and the number for those steps.
 */
package com.prisazo.pynpop.truecaller.ui.dialer;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.calls.DialIntentCallback;
import app.profile.query.ProfileDao;

import unnamed.DispatchCallback;

/**
 * Activity for outgoing CALL intents of other apps: asks for the call permission (step 0 of
 * DialIntentCallback: a refusal opens the app's settings page), then for the phone state (step 1),
 * picks the account (the intent's extra, the default outgoing account or the first SIM) and hands
 * the call to TelecomManager.placeCall (step 2), and finishes.
 */
public final class DialIntentActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;

    /**
     * Built in onCreate from this activity, its fragment manager and a DispatchCallback of kind 1;
     * the later callback steps reach it through this field.
     */
    public ProfileDao permissionManager;

    public Uri phoneUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionManager = new ProfileDao(this, this, getSupportFragmentManager(), new DispatchCallback(this, 1));
        // The URI is stored before the request starts so the callback steps can read it; getData
        // returns null when the launching intent carried no data.
        phoneUri = getIntent().getData();
        permissionManager.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, new DialIntentCallback(this, 0));
    }
}
