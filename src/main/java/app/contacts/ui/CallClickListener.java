/*
 * Turns a click on a call row into a call to the holder's dispatcher. The clickTarget given at
 * construction picks the event: 0 gives PRESS, any other value gives CALL. Both cases pass the
 * recent item and the holder's whole item view.
 */
package app.contacts.ui;

import android.view.View;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

public final class CallClickListener implements View.OnClickListener {
    /**
     * Read on every click: 0 maps to PRESS; every other value, for example 1 or -1, maps to CALL.
     */
    public final int clickTarget;
    public final CallItemHolder holder;
    public final TrueCallUtil.RecentItem recentItem;

    public CallClickListener(CallItemHolder item, TrueCallUtil.RecentItem recentItem, int index) {
        this.clickTarget = index;
        this.holder = item;
        this.recentItem = recentItem;
    }

    @Override
    public final void onClick(View v) {
        CallItemHolder holder = this.holder;
        ItemEventDispatcher listener = null;
        int position;
        View view;
        switch (this.clickTarget) {
            case 0:
                listener = holder.listener;
                // A holder built with a null dispatcher makes the click a no-op, with no haptic
                // feedback in either case.
                if (listener != null) {
                    RecentItemEvent action = RecentItemEvent.PRESS;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.onRecentItemAction(action, recentItem, view);
                }
                return;
            default:
                listener = holder.listener;
                if (listener != null) {
                    RecentItemEvent action2 = RecentItemEvent.CALL;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.onRecentItemAction(action2, recentItem, view);
                }
                return;
        }
    }
}
