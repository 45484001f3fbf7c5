/*
 * Turns a dial-pad key action into a DTMF tone on the primary call. Ordinal 0 sends the key's
 * primary value, and ordinal 1 sends its secondary value only when the key has a secondary label.
 * Other ordinals do nothing.
 */
package app.contactsearch;

import android.telecom.Call;
import android.view.View;

import com.prisazo.pynpop.truecaller.CallUiActivity;

import kotlin.jvm.internal.Intrinsics;
import app.calls.CallStates;
import app.dialpad.DialKeyAction;
import app.dialpad.model.DialKeyItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DtmfActionHandler implements Function3 {
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		DialKeyAction action = (DialKeyAction) obj;
		DialKeyItem item = (DialKeyItem) obj2;
		View view = (View) obj3;
		int initialState = CallUiActivity.initialState;
		Intrinsics.checkNotNullParameter(action, "action");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(view, "view");
		Call call;
		switch (action.ordinal()) {
			case 0:
				call = CallStates.getPrimaryCall();
				if (call != null) {
					// Only the first character of the value's text is sent, and the tone stops
					// right after it, so each press gives a short tone. With no primary call,
					// nothing is sent.
					call.playDtmfTone(String.valueOf(item.primaryValue).charAt(0));
				}
				else {
					break;
				}
				call.stopDtmfTone();
				break;
			case 1:
				if (item.secondaryLabel != null && (call = CallStates.getPrimaryCall()) != null) {
					call.playDtmfTone(String.valueOf(item.secondaryValue).charAt(0));
				}
				else {
					break;
				}
				call.stopDtmfTone();
		}
		return Unit.INSTANCE;
	}
}
