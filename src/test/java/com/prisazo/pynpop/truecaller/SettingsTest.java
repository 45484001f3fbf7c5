/*
 * Robolectric tests of the settings screen's default-dialer card and of the permission request
 * that MainActivity makes at start. The settings helper builds SettingTesterActivity with the
 * dialer role available. The role tests answer the card's request by changing what RoleManager and
 * TelecomManager report and then delivering the activity result. The permission tests pre-grant
 * permissions or mark them for rationale before RecentsTest.start, then inspect the request or the
 * toasts.
 */
package com.prisazo.pynpop.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.search.SearchBar;
import com.prisazo.pynpop.truecaller.settings.SettingTesterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** Settings, the default-dialer request and the runtime permissions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    static SettingTesterActivity settings() {
        Application app = RuntimeEnvironment.getApplication();
        // The role is registered as available before the activity exists, so the activity's first
        // role check already sees it.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        SettingTesterActivity activity = Robolectric.buildActivity(SettingTesterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.setting_overlay_title)).getText().toString();
    }

    static boolean shows(View view, String text) {
        // A matching TextView counts only if isShown, which also needs every ancestor visible; any
        // other ViewGroup is searched through its children.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theMenuOpensTheSettingsScreenWithItsCardAndItsButtonsSnackbar() {
        MainActivity main = RecentsTest.start("", true);
        ((SearchBar) main.findViewById(R.id.searchBar)).getMenu().performIdentifierAction(R.id.menu_settings, 0);
        // The menu item starts the settings screen, and the recorded intent is reused to build it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingTesterActivity.class.getName(), intent.getComponent().getClassName());

        SettingTesterActivity activity = Robolectric.buildActivity(SettingTesterActivity.class, intent).setup().get();
        assertEquals("Set as default dialer", title(activity));
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The whole window is searched because the snackbar's text is added at run time, not from
        // the activity's layout.
        assertTrue(shows(activity.getWindow().getDecorView(), "Replace with your own action"));
    }

    @Test
    public void theCardRequestsTheDialerRoleAndAGrantedRequestChangesItsText() {
        SettingTesterActivity activity = settings();
        activity.findViewById(R.id.setting_overlay).performClick();
        // The card starts the role request for a result, so the request is read from the
        // for-result queue.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // As the phone does when the user accepts: the role is held and telecom names the app.
        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
        // RESULT_OK arrives after the role is held and telecom names the app, so the card's
        // re-check finds the dialer set and changes its text.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Get to understand Assistant", title(activity));
        assertEquals("Explore what you can do with the assistant",
                ((TextView) activity.findViewById(R.id.setting_overlay_subtitle)).getText().toString());
    }

    @Test
    public void alreadyTheDefaultDialerTheCardAsksForNothing() {
        // The role is held before the activity is built, so the card starts in its done state.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        SettingTesterActivity activity = settings();
        assertEquals("Get to understand Assistant", title(activity));
        activity.findViewById(R.id.setting_overlay).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void beforeAndroidQTheCardSendsTheChangeDefaultDialerIntent() {
        int sdk = Build.VERSION.SDK_INT;
        SettingTesterActivity activity = settings();
        // SDK_INT is lowered only after setup, so only the click takes the pre-Android Q path (Q
        // is 29). The finally block restores it for later tests in the same process.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            activity.findViewById(R.id.setting_overlay).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER, request.getAction());
        assertEquals(activity.getPackageName(), request.getStringExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME));
    }

    @Test
    public void onlyTheMissingPermissionsAreAskedFor() {
        Application app = RuntimeEnvironment.getApplication();
        // These two are granted before start, so the start-up request leaves the call-log
        // permissions out.
        shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
        MainActivity activity = RecentsTest.start("", false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two contacts permissions are expected, in this order.
        assertEquals(List.of("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void aDenialWithRationaleHandsTheDeniedListToTheFragmentsCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // With a rationale due for READ_CALL_LOG, the activity makes no request and goes straight
        // to the denied path, whose callback shows both toasts.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_CALL_LOG", true);
        MainActivity activity = RecentsTest.start("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(ShadowToast.showedToast("Logs permission denied"));
        assertTrue(ShadowToast.showedToast("yeees call logs rationale works"));
    }
}
