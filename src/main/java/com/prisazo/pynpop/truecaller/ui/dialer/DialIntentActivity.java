package com.prisazo.pynpop.truecaller.ui.dialer;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.profile.query.ProfileDao;

/**
 * Activity for outgoing CALL intents. For now it holds only what DialIntentCallback reads: the
 * permission manager, the number to dial (the intent's data) and the request code. Handling the
 * intent (manifest entry, starting DialIntentCallback step 0) belongs to the outgoing-call issue.
 */
public final class DialIntentActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;

    public ProfileDao permissionManager;

    public Uri phoneUri;
}
