/*
 * Exercises calls in progress under Robolectric. phone() builds the CallsTest phone with
 * READ_CONTACTS, binds TelecomStandIn and locks the keyguard. Each test then adds calls through
 * telecom and checks both the static lists of CallStates and the screens. screen() builds
 * CallUiActivity from the intent the service started, so a call must be added before it is called.
 * swipe, tap and afterSeconds drive the UI and advance the paused main looper's clock, which is
 * what lets the 1.5 s close delay and row rebinds be seen.
 */
package com.prisazo.pynpop.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telecom.Call;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calls.CallStates;

import com.prisazo.pynpop.truecaller.ui.dialer.DialerActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import phone.TelecomStandIn;

/** Calls in progress: the InCallService, the in-call screen and DialerActivity. */
@RunWith(RobolectricTestRunner.class)
public class InCallTest extends AppTest {

    /**
     * phone() sets this field, so every test calls phone() before adding calls. It adds and
     * connects calls and records the DTMF tones that were sent.
     */
    private TelecomStandIn telecom;

    /** The phone of CallsTest (Dora Lane, +16505550101) with its telecom system bound. */
    private Application phone() throws Exception {
        Application app = CallsTest.phone(CallsTest.PHONE, Manifest.permission.READ_CONTACTS);
        telecom = TelecomStandIn.bind(app);
        // A locked phone (Robolectric's keyguard calls the screens' null dismiss callback when unlocked).
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        return app;
    }

    /** The in-call screen that the service starts for the call, once the caller is looked up. */
    private CallUiActivity screen(Application app) throws Exception {
        // The screen is built from the next intent the application started, which is the one the
        // service launched for the most recently added call.
        CallUiActivity screen = Robolectric.buildActivity(CallUiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecentsTest.waitFor(() -> text(screen, R.id.txt_view_user_name).length() > 0);
        return screen;
    }

    /** An outgoing call that the other end has answered, on its in-call screen. */
    private CallUiActivity activeCall(Application app) throws Exception {
        // false gives an outgoing call; the ringing tests pass true. The screen is built from the
        // intent that addCall triggered, so connect has to come after it.
        Call call = telecom.addCall("+16505550101", false);
        CallUiActivity screen = screen(app);
        telecom.connect(call);
        return screen;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** The user drags the view upwards, past what counts as a tap. */
    static void swipe(Activity activity, int id) {
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        // The touch points sit 10 px inside the view's window position, so the down event lands on
        // the view. The events share one down time and are 100 ms apart, with y rising 120 px and
        // then 250 px above the start.
        float x = at[0] + 10, y = at[1] + 10;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x, y - 120, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y - 250, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at [position] of the list and lets it rebind. */
    static View tap(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // The holder is looked up again after the half second because the rebind may have given
        // the row a different view.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        afterSeconds(0.5);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The call has ended and is gone; the screen shows that for 1.5 s, then closes. */
    static void endedAndClosed(Activity screen, Call call) {
        assertEquals(Call.STATE_DISCONNECTED, call.getDetails().getState());
        // CallStates.activeCalls is static, so an empty list here shows the service dropped the
        // call when it disconnected.
        assertTrue(CallStates.activeCalls.isEmpty());
        // The screen is not finishing yet at the disconnect but is after 1.5 s of looper time, so
        // the close is delayed rather than immediate.
        assertFalse(screen.isFinishing());
        afterSeconds(1.5);
        assertTrue(screen.isFinishing());
    }

    static void afterSeconds(double seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task due by then;
        // 1.5 s becomes 1500 ms. The cast truncates, so 0.0005 s would become 0 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    @Test
    public void theServiceTracksAnAddedCallStartsTheInCallScreenAndDropsTheEndedCall() throws Exception {
        Application app = phone();
        Call call = telecom.addCall("+16505550101", true);
        // One ringing call (true) is the only tracked call, its state is RINGING and its number is
        // the primary number.
        assertEquals(List.of(call), CallStates.activeCalls);
        assertEquals(Call.STATE_RINGING, CallStates.getCallState(call));
        assertEquals("+16505550101", CallStates.getPrimaryCallNumber());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CallUiActivity.class.getName(), screen.getComponent().getClassName());

        // The 0 passed to answer is the audio-only video state.
        call.answer(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.STATE_ACTIVE, CallStates.getCallState(call));
        call.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CallStates.activeCalls.isEmpty());
    }

    @Test
    public void aRingingCallFromASavedNumberShowsTheContactAndTheAnswerControls() throws Exception {
        Application app = phone();
        // The number arrives without +1, yet the screen shows the contact and the saved
        // +16505550101, so the lookup matches across that prefix.
        telecom.addCall("6505550101", true);
        CallUiActivity screen = screen(app);
        assertEquals("Dora Lane", text(screen, R.id.txt_view_user_name));
        assertEquals("+16505550101", text(screen, R.id.txt_view_user_number));
        assertTrue(shown(screen, R.id.call_accept) && shown(screen, R.id.call_reject));
        assertFalse(shown(screen, R.id.ongoing_content_card));
    }

    @Test
    public void swipingAcceptAnswersTheCallAndShowsTheOngoingCard() throws Exception {
        Application app = phone();
        Call call = telecom.addCall("+16505550101", true);
        CallUiActivity screen = screen(app);
        // Dragging the accept avatar upwards answers the call, and the ringing controls give way
        // to the ongoing card.
        swipe(screen, R.id.call_acept_ripple_avatar);
        assertEquals(Call.STATE_ACTIVE, CallStates.getCallState(call));
        assertTrue(shown(screen, R.id.ongoing_content_card));
        assertFalse(shown(screen, R.id.call_accept));
        assertEquals("call started", text(screen, R.id.txt_call_status));
    }

    @Test
    public void swipingRejectEndsTheRingingCallAndTheScreenClosesAfterItsEndedText() throws Exception {
        Application app = phone();
        Call call = telecom.addCall("+16505550101", true);
        CallUiActivity screen = screen(app);
        swipe(screen, R.id.call_reject_ripple_avatar);
        // The status reads Call Ended at once; endedAndClosed then checks that the close is
        // delayed.
        assertTrue(text(screen, R.id.txt_call_status).startsWith("Call Ended"));
        endedAndClosed(screen, call);
    }

    @Test
    public void holdAndMuteActAndTurnTheirOptionsOver() throws Exception {
        Application app = phone();
        CallUiActivity screen = activeCall(app);
        Call call = CallStates.getPrimaryCall();
        // The options: add, hold, bluetooth, speaker, mic, keypad.
        View hold = tap(screen, R.id.call_option_list, 1);
        // Each tap toggles, so position 1 switches between HOLDING and ACTIVE and its title
        // between Unhold and Hold.
        assertEquals(Call.STATE_HOLDING, CallStates.getCallState(call));
        assertEquals("Unhold", ((TextView) hold.findViewById(R.id.call_option_title)).getText().toString());
        hold = tap(screen, R.id.call_option_list, 1);
        assertEquals(Call.STATE_ACTIVE, CallStates.getCallState(call));
        assertEquals("Hold", ((TextView) hold.findViewById(R.id.call_option_title)).getText().toString());

        // The mic option starts as "UnMute": its first tap unmutes, the next one mutes.
        AudioManager audio = app.getSystemService(AudioManager.class);
        View mic = tap(screen, R.id.call_option_list, 4);
        assertFalse(audio.isMicrophoneMute());
        assertEquals("Mute", ((TextView) mic.findViewById(R.id.call_option_title)).getText().toString());
        mic = tap(screen, R.id.call_option_list, 4);
        assertTrue(audio.isMicrophoneMute());
        assertEquals("UnMute", ((TextView) mic.findViewById(R.id.call_option_title)).getText().toString());
    }

    @Test
    public void keypadKeysSendTheirTones() throws Exception {
        Application app = phone();
        CallUiActivity screen = activeCall(app);
        // On the in-call keypad, position 4 is 5 and position 11 is #, the same order as the dial
        // pad. telecom records the tones in the order they were sent.
        tap(screen, R.id.dial_pad_list, 4);
        tap(screen, R.id.dial_pad_list, 11);
        assertEquals(List.of('5', '#'), telecom.tones);
    }

    @Test
    public void endHangsUpASingleCallAndTheScreenCloses() throws Exception {
        Application app = phone();
        CallUiActivity screen = activeCall(app);
        Call call = CallStates.getPrimaryCall();
        screen.findViewById(R.id.end_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        endedAndClosed(screen, call);
    }

    @Test
    public void withTwoCallsEndHangsUpTheFirstAndTheScreenStaysForTheOther() throws Exception {
        Application app = phone();
        CallUiActivity screen = activeCall(app);
        Call first = CallStates.getPrimaryCall();
        // The second call is ringing while the first one is active.
        Call second = telecom.addCall("+16505550199", true);
        // The first call without a parent is the primary one, whatever the state of the others.
        assertSame(first, CallStates.getPrimaryCall());

        screen.findViewById(R.id.end_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // End hangs up only the primary call. The second call stays, becomes primary, and keeps
        // the screen open past 1.5 s.
        assertEquals(List.of(second), CallStates.activeCalls);
        assertSame(second, CallStates.getPrimaryCall());
        afterSeconds(1.5);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void dialerActivityShowsAnOutgoingCallAsDialingAndClosesAfterItEnds() throws Exception {
        Application app = phone();
        Call call = telecom.addCall("+16505550101", false);
        // DialerActivity is built without an intent, so what it shows comes from the call already
        // added.
        DialerActivity screen = Robolectric.buildActivity(DialerActivity.class).setup().get();
        RecentsTest.waitFor(() -> text(screen, R.id.txt_view_user_name).length() > 0);
        assertEquals("Dialing", text(screen, R.id.txt_call_status));
        assertEquals("Dora Lane", text(screen, R.id.txt_view_user_name));

        call.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        endedAndClosed(screen, call);
    }

    @Test
    public void dialerActivitySwipeAnswersARingingCall() throws Exception {
        Application app = phone();
        Call call = telecom.addCall("+16505550101", true);
        DialerActivity screen = Robolectric.buildActivity(DialerActivity.class).setup().get();
        assertEquals("incoming call", text(screen, R.id.txt_call_status));
        swipe(screen, R.id.call_acept_ripple_avatar);
        assertEquals(Call.STATE_ACTIVE, CallStates.getCallState(call));
        assertTrue(shown(screen, R.id.ongoing_content_card));
        // Holding the only call sets the status to Call on Hold.
        call.hold();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Call on Hold", text(screen, R.id.txt_call_status));

        // A second call rings; the first is put on hold to answer it. The held call is in the
        // background, so its update leaves the ringing call's status.
        call.unhold();
        Call second = telecom.addCall("+16505550199", true);
        call.hold();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("incoming call", text(screen, R.id.txt_call_status));
        second.answer(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.STATE_ACTIVE, CallStates.getCallState(second));
        assertEquals("incoming call", text(screen, R.id.txt_call_status));
    }

    @Test
    public void aClosedInCallScreenNoLongerFollowsTheCalls() throws Exception {
        Application app = phone();
        telecom.addCall("+16505550101", true);
        // allCalls counts the registered followers. Building the screen adds one and destroying it
        // removes that one, so the count returns to its earlier value.
        int followers = CallStates.allCalls.size();
        ActivityController<CallUiActivity> screen = Robolectric.buildActivity(CallUiActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(followers + 1, CallStates.allCalls.size());
        screen.pause().stop().destroy();
        assertEquals(followers, CallStates.allCalls.size());
    }
}
