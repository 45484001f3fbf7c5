/*
 * Wraps one three-argument callback and forwards each typed row event to it as (action, item,
 * third argument). Contact and recent-item events pass the row's View third, while call-option
 * events pass a boxed Integer position third. The callback must therefore tell the shapes apart by
 * the action's type.
 */
package app.contacts.ui;

import android.view.View;

import app.calls.CallOptionsModel;

import app.calloptions.CallOptionAction;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEventDispatcher {
    public final Function3 callback;
    /** The same callback under the name the row click listeners read. */
    public final Function3 onAction;

    public ItemEventDispatcher(Function3 callback) {
        this.callback = callback;
        this.onAction = callback;
    }

    public void onContactItemAction(ContactItemAction contactItemAction, TrueCallUtil.ContactItem contactItem, View view) {
        // A null item or view throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(contactItem, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        callback.invoke(contactItemAction, contactItem, view);
    }

    public void onRecentItemAction(RecentItemEvent recentItemEvent, TrueCallUtil.RecentItem recentItem, View view) {
        Intrinsics.checkNotNullParameter(recentItem, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        callback.invoke(recentItemEvent, recentItem, view);
    }

    public void onPositionedItemAction(CallOptionAction callOptionAction, int position, CallOptionsModel callOptionsModel) {
        Intrinsics.checkNotNullParameter(callOptionsModel, "item");
        // The order differs from the parameters: the item goes second and the position third.
        callback.invoke(callOptionAction, callOptionsModel, Integer.valueOf(position));
    }
}
