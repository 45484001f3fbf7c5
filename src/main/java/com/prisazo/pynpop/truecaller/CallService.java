/*
 * Tracks the calls the telecom system hands over in the shared CallStates.activeCalls list. One
 * Call.Callback instance is registered on every added call and removed on its removal, so adds,
 * state changes and removals all reach the listeners through notifyListeners.
 */
package com.prisazo.pynpop.truecaller;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.InCallService;

import app.calls.CallStates;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The app's InCallService: the telecom system binds it while calls exist. It keeps
 * CallStates.activeCalls up to date as calls are added, change and are removed, hands each change
 * to the listeners registered in CallStates.allCalls, and starts the in-call screen (CallUiActivity)
 * for a new call.
 */
public final class CallService extends InCallService {

    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            notifyListeners(call);
        }
    };

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        // The list is updated before the listeners run, both here and on removal, so a listener
        // reading CallStates sees the change it is told about.
        CallStates.activeCalls.add(call);
        call.registerCallback(callback);
        notifyListeners(call);
        // A Service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; without it the platform refuses the start.
        startActivity(new Intent(this, CallUiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        call.unregisterCallback(callback);
        CallStates.activeCalls.remove(call);
        notifyListeners(call);
    }

    /** Each listener of CallStates.allCalls (a Function1 of the call) gets the changed call. */
    private static void notifyListeners(Call call) {
        // Iterating a copy lets a listener add or remove itself from allCalls during its callback
        // without a ConcurrentModificationException; an element that is not a Function1 fails the
        // cast.
        for (Object listener : new ArrayList<>(CallStates.allCalls)) {
            ((Function1) listener).invoke(call);
        }
    }
}
