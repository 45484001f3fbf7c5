/*
 * Forwards a long press on an in-call option row to the holder's ItemEventDispatcher as a
 * LONG_CLICK action, with the row's current adapter position and the option model, and then asks
 * the pressed view for haptic feedback.
 */
package callscreen;

import android.view.View;

import app.calloptions.CallOptionAction;
import app.calls.CallOptionsModel;
import app.contacts.ui.ItemEventDispatcher;

/**
 * Long click on an in-call option row; target 0 is the row, 1 its icon. Both report LONG_CLICK
 * with the row position to the holder's listener.
 */
public final class CallOptionLongClickListener implements View.OnLongClickListener {
    public final CallOptionViewHolder holder;
    public final CallOptionsModel model;
    public final int target;

    public CallOptionLongClickListener(CallOptionViewHolder holder, CallOptionsModel model, int target) {
        this.holder = holder;
        this.model = model;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        // A null listener drops the action, but feedback and consumption below still happen.
        ItemEventDispatcher listener = holder.listener;
        if (listener != null) {
            listener.onPositionedItemAction(CallOptionAction.LONG_CLICK, holder.getAbsoluteAdapterPosition(), model);
        }
        view.performHapticFeedback(0);
        // Returning true consumes the long press, so the view does not also deliver a click when
        // the finger lifts, even when no listener is set.
        return true;
    }
}
