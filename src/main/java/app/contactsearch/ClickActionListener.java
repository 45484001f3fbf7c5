package app.contactsearch;



import android.telecom.Call;
import android.view.View;


import com.prisazo.pynpop.truecaller.CallUiActivity;
import com.prisazo.pynpop.truecaller.R;
import com.google.android.material.snackbar.Snackbar;


import app.calls.CallStates;

/**
 * Mode 0 hangs up the second active call, mode 1 shows a bar above an anchor view, and other modes
 * do nothing.
 */
public final class ClickActionListener implements View.OnClickListener {
	public final int mode;

	public ClickActionListener(int mode) {
		this.mode = mode;
	}

	private void ignoreView(View view) {}

	@Override
	public final void onClick(View view) {
		Call call;
		switch(mode) {
			case 0: {
				int initialState = CallUiActivity.initialState;
				// Index 1 exists only with two or more calls; with fewer, nothing is disconnected.
				call = CallStates.activeCalls.size() > 1 ? (Call) CallStates.activeCalls.get(1) : null;
				if (call != null) {
					call.disconnect();
				}
				break;
			}

			case 1: {
				Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).setAnchorView(R.id.fab).show();
				return;
			}

			default:
				return;
		}
	}
}
