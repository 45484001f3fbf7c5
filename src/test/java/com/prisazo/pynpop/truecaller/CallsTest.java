/*
 * Robolectric tests that place calls from a Recents row, from the details Call button, and from a
 * CALL intent sent to DialIntentActivity. Each test builds the phone's data and permission set
 * with phone(), drives the UI, then inspects the started activities or the shadow TelecomManager.
 * callFromDetails and callOnSim wait until a call intent or the SIM dialog appears. onlyStarted
 * checks that exactly one activity was started, so a call placed twice fails. The shared SQL and
 * helpers come from RecentsTest, ContactsTabTest and DetailsTest.
 */
package com.prisazo.pynpop.truecaller;

import static com.prisazo.pynpop.truecaller.RecentsTest.PERMISSIONS;
import static com.prisazo.pynpop.truecaller.RecentsTest.call;
import static com.prisazo.pynpop.truecaller.RecentsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.appcompat.app.AlertDialog;

import com.prisazo.pynpop.truecaller.ui.details.DetailsActivity;
import com.prisazo.pynpop.truecaller.ui.details.FirstFragment;
import com.prisazo.pynpop.truecaller.ui.dialer.DialIntentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

import phone.PhoneStandIn;

/** Placing calls: the call icon, the Call button and CALL intents from other apps. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest extends AppTest {

    /**
     * A second SIM in slot 1 with account id 2. Appending it to PHONE gives two call-capable
     * accounts, and that is what brings up the SIM dialog in the first test.
     */
    static final String SIM2 = "INSERT INTO sims (slot, account_id, label, number) VALUES (1, '2', 'SIM 2', '+16505550111');";

    /**
     * One SIM in slot 0 with account id 1, contact 1 holding that number, and one call from it at
     * the start of today. With SIM2 added, the Recents tab shows this as two rows.
     */
    static final String PHONE = String.join("\n",
            "INSERT INTO sims (slot, account_id, label, number) VALUES (0, '1', 'SIM 1', '+16505550100');",
            ContactsTabTest.contact(1, "Dora Lane", 0, "home@example.com", "+16505550101", 0),
            call("+16505550101", "'now', 'start of day'", 1));

    /**
     * Installs the SQL rows as the application's phone data, then grants only the listed
     * permissions. Passing none leaves every runtime permission refused, which the refusal tests
     * rely on.
     */
    static Application phone(String data, String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        PhoneStandIn.install(app, data);
        shadowOf(app).grantPermissions(permissions);
        return app;
    }

    /** The next activity the app started, which must be the only one. */
    static Intent onlyStarted(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Polling again drains the queue, so a second started activity, such as one call sent
        // twice, makes this assertNull fail.
        assertNull(shadowOf(app).getNextStartedActivity());
        return intent;
    }

    static String handleId(Intent intent) {
        PhoneAccountHandle handle = intent.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE);
        // Null means no account extra was attached, which the no-phone-state and dial-pad tests
        // assert; otherwise it is the handle id, for example "2" for SIM2's account_id.
        return handle == null ? null : handle.getId();
    }

    /** Picks the SIM [label] in the shown "Select Sim Account" dialog and returns the one call that goes out. */
    static Intent callOnSim(String label) throws Exception {
        // The dialog can appear only after the app's loading work, so the test waits until
        // Robolectric records it before picking an entry.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecentsTest.pick(label);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued, so onlyStarted can take it and then check that nothing
        // else followed.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return onlyStarted(app);
    }

    /** Taps the Call button of contact 1's details and lets the SIM choice run. */
    static void callFromDetails(Application app) throws Exception {
        // The source=contact and id=1 extras are what a Contacts-tab tap sends (see DetailsTest),
        // so the screen loads contact 1 from the phone data.
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app, DetailsActivity.class).putExtra("source", "contact").putExtra("id", "1")).setup().get();
        FirstFragment fragment = (FirstFragment) DetailsTest.shown(activity);
        // The Call button has no number to dial until the view model has loaded the contact.
        waitFor(() -> fragment.getViewModel().selectedContact != null);
        fragment.requireView().findViewById(R.id.call_button).performClick();
        // Either outcome ends the wait: a direct call when one SIM or a saved SIM decides, or the
        // SIM dialog when several could. Each caller asserts which one happened.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void theCallIconOfARecentsRowWithTwoSimsAsksForTheSimAndCallsOnceOnIt() throws Exception {
        Application app = phone(PHONE + "\n" + SIM2, PERMISSIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> RecentsTest.rows(RecentsTest.recents(activity)).size() == 2);
        DetailsTest.row(RecentsTest.recents(activity).binding.recyclerView, 1).findViewById(R.id.recent_call_button).performClick();
        // Each SIM is listed as its label followed by its number in brackets, both taken from the
        // sims rows.
        Intent call = callOnSim("SIM 2 (+16505550111)");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+16505550101"), call.getData());
        // The handle id is the chosen SIM's account_id, so "2" proves the pick reached the
        // outgoing intent.
        assertEquals("2", handleId(call));
    }

    @Test
    public void theDetailsCallButtonWithOneSimCallsOnceWithoutADialog() throws Exception {
        Application app = phone(PHONE, PERMISSIONS);
        callFromDetails(app);
        // With a single SIM no dialog is ever built, so the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
        Intent call = onlyStarted(app);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("1", handleId(call));
    }

    @Test
    public void aCallIntentOfAnotherAppIsHandedToTheTelecomSystem() throws Exception {
        Application app = phone(PHONE + "\n" + SIM2, PERMISSIONS);
        // Index 1 is the second call-capable account, SIM 2's, so the test can check that this
        // exact handle is passed through.
        PhoneAccountHandle sim2 = app.getSystemService(TelecomManager.class).getCallCapablePhoneAccounts().get(1);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5551234")).setPackage(app.getPackageName())
                .putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, sim2);
        // Checks that the manifest routes an ACTION_CALL aimed at this package to
        // DialIntentActivity before driving that activity.
        assertEquals(DialIntentActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        DialIntentActivity activity = Robolectric.buildActivity(DialIntentActivity.class, intent).setup().get();
        // Idling the main looper runs the activity's queued work, so the call is placed before the
        // shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getOnlyOutgoingCall fails unless exactly one call was placed.
        ShadowTelecomManager.OutgoingCallRecord call = shadowOf(app.getSystemService(TelecomManager.class)).getOnlyOutgoingCall();
        assertEquals(Uri.parse("tel:5551234"), call.address);
        assertEquals(sim2, call.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedCallPermissionOpensTheAppsSettingsPage() throws Exception {
        Application app = phone(PHONE);
        DialIntentActivity activity = Robolectric.buildActivity(DialIntentActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:5551234"))).setup().get();
        // No permission was granted, so the request made on start is refused here.
        RecentsTest.deny(activity);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The app-details settings page is opened for this package.
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedPhoneStatePermissionClosesTheCallScreenWithoutACall() throws Exception {
        // Only CALL_PHONE is granted, so the request that deny refuses is the phone-state one.
        Application app = phone(PHONE, "android.permission.CALL_PHONE");
        DialIntentActivity activity = Robolectric.buildActivity(DialIntentActivity.class,
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:5551234"))).setup().get();
        RecentsTest.deny(activity);
        assertTrue(activity.isFinishing());
        // Refusing this permission ends the screen without placing any call.
        assertTrue(shadowOf(app.getSystemService(TelecomManager.class)).getAllOutgoingCalls().isEmpty());
    }

    @Test
    public void withoutThePhoneStatePermissionOneCallGoesOutWithoutAnAccount() throws Exception {
        // READ_PHONE_STATE is left out. The test asserts that the call still goes out once, but
        // with no account handle.
        Application app = phone(PHONE, "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG",
                "android.permission.CALL_PHONE");
        callFromDetails(app);
        Intent call = onlyStarted(app);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertNull(handleId(call));
    }

    @Test
    public void withoutTheCallPermissionTheDialPadOfTheSystemOpensInstead() throws Exception {
        // The number becomes a service code containing * and #, and CALL_PHONE is left out, so the
        // app must fall back to dialing.
        Application app = phone(PHONE.replace("+16505550101", "*123#"), "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS");
        // The phone's own dial pad, which takes ACTION_DIAL.
        android.content.pm.ResolveInfo dialPad = new android.content.pm.ResolveInfo();
        dialPad.activityInfo = new android.content.pm.ActivityInfo();
        dialPad.activityInfo.packageName = "com.android.dialer";
        dialPad.activityInfo.name = "com.android.dialer.DialPad";
        // The dial-pad entry is registered for the percent-encoded form, with # written as %23,
        // which is the exact intent the app is expected to send.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:*123%23")), dialPad);
        callFromDetails(app);
        Intent dial = onlyStarted(app);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The # stays encoded as %23, because a raw # would begin a URI fragment and cut the code
        // short.
        assertEquals("tel:*123%23", dial.getDataString());
        assertNull(handleId(dial));
    }

    @Test
    public void aSavedSimForTheNumberIsUsedWithoutADialog() throws Exception {
        Application app = phone(PHONE + "\n" + SIM2, PERMISSIONS);
        // Stores account id 2 under the number's "_sim_account" key. commit writes synchronously,
        // so the value is in place before the button is tapped.
        app.getSharedPreferences("contact_cache", 0).edit().putString("+16505550101_sim_account", "2").commit();
        callFromDetails(app);
        // Even with two SIMs, the saved choice skips the dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("2", handleId(onlyStarted(app)));
    }
}
