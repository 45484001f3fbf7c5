/*
 * Runs the action behind a swipe on the incoming-call screen. Mode 0 answers the primary call and
 * switches to the ongoing view, and any other mode sets the status to ended and rejects the call.
 * Both show a short toast first, and with no primary call only the UI changes happen.
 */
package app.contactsearch;

import android.telecom.Call;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.pynpop.truecaller.CallUiActivity;

import databinding.ActivityCallUiBinding;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.calls.CallStates;

public final class CallAnswerActions implements Function4 {
	public final int mode;
	
    public final CallUiActivity activity;

    public CallAnswerActions(CallUiActivity activity, int mode) {
        this.mode = mode;
		this.activity = activity;
    }

    @Override
    public final Object invoke(Object f1, Object f2, Object f3, Object f4) {
        boolean z = true;
        switch (mode) {
            case 0:
				int initialState = CallUiActivity.initialState;
				if (z) {
					Toast.makeText(activity.getApplicationContext(), "Accept Call", 0).show();
					Call primaryCall = CallStates.getPrimaryCall();
					if (primaryCall != null) {
						// Video state 0 answers the call as audio-only.
						primaryCall.answer(0);
					}
					// As the dialer's screen does on accept: the ongoing card replaces the controls.
					activity.showOngoingCallView();
				}
				break;
				
			default:
				initialState = CallUiActivity.initialState;
				if (z) {
					Toast.makeText(activity.getApplicationContext(), "Denied Call", 0).show();
					ActivityCallUiBinding binding = activity.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((TextView) binding.txtCallStatus).setText("Call Ended");
					Call primaryCall2 = CallStates.getPrimaryCall();
					if (primaryCall2 != null) {
						// Passing false with a null message rejects the call without sending a
						// text reply.
						primaryCall2.reject(false, null);
					}
				}
				break;
        }
		return kotlin.Unit.INSTANCE;
	}
}
