/*
 * Turns a click on part of a phone-number row into a call to the holder's DelegateHolder. The
 * integer target given at construction picks the event, and the call also passes the row's current
 * adapter position, the phone number and the item view. Only the whole-row press gives haptic
 * feedback.
 */
package app.contacts.ui;

import android.view.View;

import app.bridge.DelegateHolder;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

public final class PhoneItemClickListener implements View.OnClickListener {
    /**
     * 0 is the start icon, 1 the first end icon, 2 the second end icon, and any other value, for
     * example 3 or -1, the whole row; PHONE_ITEM_LONGPRESS is never produced here.
     */
    public final int clickTarget;
    public final PhoneItemHolder holder;
    public final TrueCallUtil.PhoneNumber phoneNumber;

    public PhoneItemClickListener(PhoneItemHolder item, TrueCallUtil.PhoneNumber phoneNumber, int index) {
        this.clickTarget = index;
        this.holder = item;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View v) {
        PhoneItemHolder holder = this.holder;
        DelegateHolder listener = null;
        int position;
        View view;
        switch (this.clickTarget) {
            case 0:
                listener = holder.listener;
                // With a null dispatcher the click is dropped, except that the row press still
                // gives haptic feedback below.
                if (listener != null) {
                    PhoneItemEvent action = PhoneItemEvent.PHONE_ITEM_START_ICON_PRESS;
                    // Read at click time rather than at construction, so the index reflects the
                    // item's current place after inserts or removals; RecyclerView returns
                    // NO_POSITION, -1, once the holder is no longer bound.
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.dispatchPhoneNumber(action, position, phoneNumber, view);
                }
                return;
            case 1:
                listener = holder.listener;
                if (listener != null) {
                    PhoneItemEvent action2 = PhoneItemEvent.PHONE_ITEM_END_ICON_1_PRESS;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.dispatchPhoneNumber(action2, position, phoneNumber, view);
                }
                return;
            case 2:
                listener = holder.listener;
                if (listener != null) {
                    PhoneItemEvent action3 = PhoneItemEvent.PHONE_ITEM_END_ICON_2_PRESS;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.dispatchPhoneNumber(action3, position, phoneNumber, view);
                }
                return;
            default:
                listener = holder.listener;
                if (listener != null) {
                    PhoneItemEvent action4 = PhoneItemEvent.PHONE_ITEM_PRESS;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.dispatchPhoneNumber(action4, position, phoneNumber, view);
                }
                // Runs whether or not a dispatcher exists, on the clicked view rather than on the
                // item view; the three icon targets return without feedback.
                v.performHapticFeedback(1);
                return;
        }
    }
}
