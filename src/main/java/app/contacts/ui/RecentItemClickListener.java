/*
 * Turns a click on a recent-call card into a call to the holder's dispatcher, with haptic feedback
 * on every click. Target 0 reports PRESS with the whole card as the view. Any other target reports
 * CALL, anchored on the holder's nav icon.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.ImageView;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

public final class RecentItemClickListener implements View.OnClickListener {
    public final int clickTarget;
    public final RecentItemHolder holder;
    public final TrueCallUtil.RecentItem recentItem;

    public RecentItemClickListener(RecentItemHolder item, TrueCallUtil.RecentItem recentItem, int index) {
        this.clickTarget = index;
        this.holder = item;
        this.recentItem = recentItem;
    }

    @Override
    public final void onClick(View v) {
        RecentItemHolder holder = this.holder;
        ItemEventDispatcher listener = null;
        int position;
        View view;
        // 0 maps to PRESS; every other value maps to CALL.
        switch (this.clickTarget) {
            case 0:
                listener = holder.listener;
                if (listener != null) {
                    RecentItemEvent action = RecentItemEvent.PRESS;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.onRecentItemAction(action, recentItem, view);
                }
                // Given even when the dispatcher is null.
                v.performHapticFeedback(1);
                return;
            default:
                listener = holder.listener;
                if (listener != null) {
                    RecentItemEvent action2 = RecentItemEvent.CALL;
                    position = holder.getAbsoluteAdapterPosition();
                    // CALL passes the nav icon rather than the whole card, unlike PRESS here and
                    // unlike CallClickListener's CALL.
                    ImageView imageView = holder.navIcon;
                    listener.onRecentItemAction(action2, recentItem, imageView);
                }
                v.performHapticFeedback(1);
                return;
        }
    }
}
