package app.contactsearch;



import android.telecom.Call;
import android.view.View;


import com.prisazo.pynpop.truecaller.CallUiActivity;
import com.prisazo.pynpop.truecaller.R;
import com.google.android.material.snackbar.Snackbar;


import app.calls.CallStates;

/**
 * Mode 0 hangs up the primary call, mode 1 shows a bar above an anchor view, and other modes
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
				// End hangs up the primary call (the active or top-level one), also when it is the
				// only call.
				call = CallStates.getPrimaryCall();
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
