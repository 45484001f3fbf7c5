package app.contacts.ui;

import android.view.View;

import app.calls.CallOptionsModel;

import app.sim.CallOptionAction;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$RecentItem;

/**
 * A single callback receives contact, recent and call option events. The receiver tells them apart
 * by the enum type of the first argument.
 */
public final class ItemEventDispatcher {
    public final Z3.q callback;

    public ItemEventDispatcher(Z3.q callback) {
        this.callback = callback;
    }

    public void onContactItemAction(ContactItemAction contactItemAction, TrueCallUtil$ContactItem contactItem, View view) {
        a4.i_2.f(contactItem, "item");
        a4.i_2.f(view, "view");
        callback.f(contactItemAction, contactItem, view);
    }

    public void onRecentItemAction(RecentItemEvent recentItemEvent, TrueCallUtil$RecentItem recentItem, View view) {
        a4.i_2.f(recentItem, "item");
        a4.i_2.f(view, "view");
        callback.f(recentItemEvent, recentItem, view);
    }

    /**
     * The position is boxed into an Integer and passed as the third argument, where the other
     * methods pass a view.
     */
    public void onPositionedItemAction(CallOptionAction callOptionAction, int position, CallOptionsModel callOptionsModel) {
        a4.i_2.f(callOptionsModel, "item");
        callback.f(callOptionAction, callOptionsModel, Integer.valueOf(position));
    }
}
