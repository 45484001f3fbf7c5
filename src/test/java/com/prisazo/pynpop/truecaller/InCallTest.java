package com.prisazo.pynpop.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telecom.Call;

import app.calls.CallStates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.PhoneStandIn;
import phone.TelecomStandIn;

/** The InCallService (J28) on the telecom stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InCallTest extends AppTest {

    @Test
    public void theServiceTracksAnAddedCallStartsTheInCallScreenAndDropsTheEndedCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneStandIn.install(app, CallsTest.PHONE);
        TelecomStandIn telecom = TelecomStandIn.bind(app);

        Call call = telecom.addCall("+16505550101", true);
        assertEquals(java.util.List.of(call), CallStates.activeCalls);
        assertEquals(Call.STATE_RINGING, CallStates.getCallState(call));
        assertEquals("+16505550101", CallStates.getPrimaryCallNumber());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CallUiActivity.class.getName(), screen.getComponent().getClassName());

        call.answer(0);
        assertEquals(Call.STATE_ACTIVE, CallStates.getCallState(call));
        call.disconnect();
        assertTrue(CallStates.activeCalls.isEmpty());
    }

    @Test
    public void endHangsUpASingleCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneStandIn.install(app, CallsTest.PHONE);
        TelecomStandIn telecom = TelecomStandIn.bind(app);
        Call call = telecom.addCall("+16505550101", false);
        telecom.connect(call);
        // A locked phone (Robolectric's keyguard calls the screen's null dismiss callback when unlocked).
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        CallUiActivity screen = Robolectric.buildActivity(CallUiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.end_call).performClick();
        assertTrue(CallStates.activeCalls.isEmpty());
        assertEquals(Call.STATE_DISCONNECTED, call.getDetails().getState());
    }
}
