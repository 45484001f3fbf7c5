/*
 * Forwards a tap on an in-call option row to the holder's ItemEventDispatcher as a CLICK action,
 * together with the row's current adapter position and the option model, and then asks the tapped
 * view for haptic feedback.
 */
package callscreen;

import android.view.View;

import app.calloptions.CallOptionAction;
import app.calls.CallOptionsModel;
import app.contacts.ui.ItemEventDispatcher;

/**
 * Click on an in-call option row; target 0 is the row, 1 its icon. Both report CLICK with the
 * row position to the holder's listener.
 */
public final class CallOptionClickListener implements View.OnClickListener {
    public final CallOptionViewHolder holder;
    public final CallOptionsModel model;
    public final int target;

    public CallOptionClickListener(CallOptionViewHolder holder, CallOptionsModel model, int target) {
        this.holder = holder;
        this.model = model;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the holder at tap time and may be null; a null listener drops
        // the action, but the feedback below still runs.
        ItemEventDispatcher listener = holder.listener;
        if (listener != null) {
            // The position is taken when the tap happens, not when the row was bound, so it
            // follows moves in the list; RecyclerView returns NO_POSITION (-1) while the holder is
            // being removed.
            listener.onPositionedItemAction(CallOptionAction.CLICK, holder.getAbsoluteAdapterPosition(), model);
        }
        view.performHapticFeedback(1);
    }
}
