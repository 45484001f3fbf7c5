/*
 * Handles clicks for many row types. kind picks a branch that casts spanned to the owning holder
 * (or, for kind 10, to a SettingsFragment) and casts creditLinkText to the bound item, then
 * reports a press to that holder's listener. Holders report in two styles: a named method such as
 * dispatchAction or onContactItemAction that is given the holder's itemView, or an onAction
 * function given the item and its absolute adapter position (the dial key branch gives itemView
 * instead). Both object fields are untyped, so whoever creates the listener must pair each kind
 * with matching objects, or the casts fail on the first click.
 */
package app.contacts.ui;

import android.view.View;
import app.dialpad.DialKeyAction;
import app.dialpad.DialKeyViewHolder;
import app.dialpad.model.DialKeyItem;
import app.profile.query.ProfileDao;
import app.bridge.DelegateHolder;
import app.ui.SimAccount;
import sim.SimAccountAction;
import sim.SimAccountViewHolder;
import com.prisazo.pynpop.truecaller.settings.SettingsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatchCallback;
import telecom.TelecomHelper;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values other than 0 to 10 fall to the SIM account branch.
     */
    public final int kind;
    /**
     * The holder or fragment the click belongs to; its runtime type must match kind.
     */
    public final Object spanned;
    /**
     * The item bound to that holder, or a ProfileDao for kind 10. Each branch casts it without any
     * check.
     */
    public final Object creditLinkText;

    public ItemClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.spanned = obj;
        this.creditLinkText = obj2;
    }

    // kind selects which holder and item type the click belongs to.
    @Override
    public final void onClick(View view) {
        // Every holder branch checks its listener for null first. A holder built without one still
        // gives haptic feedback where its branch has it, but reports nothing.
        switch (this.kind) {
            case 0: {
                SubheaderViewHolder holder = (SubheaderViewHolder) this.spanned;
                DelegateHolder listener = holder.listener;
                if (listener != null) {
                    // Expanding recents sends only the row's DetailExtra and itemView, with no
                    // subitem, sub-view or position.
                    ContactActionType type = ContactActionType.EXPAND_RECENTS;
                    holder.getAbsoluteAdapterPosition();
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    listener.dispatchAction(type, (TrueCallUtil.DetailExtra) this.creditLinkText, itemView, null, null, null);
                }
                // This branch gives no haptic feedback, and neither do the recent-row branch (kind
                // 7) or the settings branch (kind 10).
                return;
            }
            case 1: {
                ContactViewHolder holder = (ContactViewHolder) this.spanned;
                ItemEventDispatcher listener = holder.listener;
                if (listener != null) {
                    ContactItemAction action = ContactItemAction.PRESS;
                    holder.getAbsoluteAdapterPosition();
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    listener.onContactItemAction(action, (TrueCallUtil.ContactItem) this.creditLinkText, itemView);
                }
                // Feedback comes after the dispatch and runs whether or not a listener exists.
                view.performHapticFeedback(1);
                return;
            }
            case 2: {
                ContactItemViewHolder holder = (ContactItemViewHolder) this.spanned;
                ItemEventDispatcher listener = holder.listener;
                if (listener != null) {
                    ContactItemAction action = ContactItemAction.PRESS;
                    holder.getAbsoluteAdapterPosition();
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    listener.onContactItemAction(action, (TrueCallUtil.ContactItem) this.creditLinkText, itemView);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 3: {
                CommonItemViewHolder holder = (CommonItemViewHolder) this.spanned;
                SearchItemEventDispatcher handler = holder.listener;
                if (handler != null) {
                    EmailItemAction action = EmailItemAction.PRESS;
                    // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is not bound to an adapter, so a receiver may see -1.
                    Integer position = holder.getAbsoluteAdapterPosition();
                    handler.onAction.invoke(action, (TrueCallUtil.Email) this.creditLinkText, position);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 4: {
                EventViewHolder holder = (EventViewHolder) this.spanned;
                ItemEventDispatcher listener = holder.listener;
                if (listener != null) {
                    EventPressType action = EventPressType.PRESS;
                    Integer position = holder.getAbsoluteAdapterPosition();
                    listener.onAction.invoke(action, (TrueCallUtil.ContactEvent) this.creditLinkText, position);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 5: {
                GroupViewHolder holder = (GroupViewHolder) this.spanned;
                SearchItemEventDispatcher handler = holder.listener;
                if (handler != null) {
                    GroupPressType action = GroupPressType.GROUP_PRESS;
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    TrueCallUtil.ContactGroup group = (TrueCallUtil.ContactGroup) this.creditLinkText;
                    // Throws NullPointerException when creditLinkText is null, before any dispatch
                    // or feedback. Most other branches hand a null item on to their listener.
                    Intrinsics.checkNotNullParameter(group, "item");
                    Integer position = adapterPosition;
                    handler.onAction.invoke(action, group, position);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 6: {
                CommonItemHolder holder = (CommonItemHolder) this.spanned;
                ItemEventDispatcher listener = holder.listener;
                if (listener != null) {
                    PressType action = PressType.PRESS;
                    Integer position = holder.getAbsoluteAdapterPosition();
                    listener.onAction.invoke(action, (TrueCallUtil.ContactNote) this.creditLinkText, position);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 7: {
                CallHolder holder = (CallHolder) this.spanned;
                ItemEventDispatcher listener = holder.listener;
                if (listener != null) {
                    RecentItemEvent action = RecentItemEvent.PRESS;
                    holder.getAbsoluteAdapterPosition();
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Recent rows report through onRecentItemAction, passing the whole itemView
                    // rather than a position.
                    listener.onRecentItemAction(action, (TrueCallUtil.RecentItem) this.creditLinkText, itemView);
                }
                return;
            }
            case 8: {
                BadgedItemHolder holder = (BadgedItemHolder) this.spanned;
                SearchItemEventDispatcher handler = holder.listener;
                if (handler != null) {
                    SearchAction action = SearchAction.PRESS;
                    holder.getAbsoluteAdapterPosition();
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Search rows use the named onSearchItemAction method, unlike the onAction
                    // function used by the other search-dispatcher holders.
                    handler.onSearchItemAction(action, (TrueCallUtil.SearchItem) this.creditLinkText, itemView);
                }
                view.performHapticFeedback(1);
                return;
            }
            case 9: {
                DialKeyViewHolder holder = (DialKeyViewHolder) this.spanned;
                ItemEventDispatcher listener = holder.listener;
                if (listener != null) {
                    DialKeyAction action = DialKeyAction.PRESS;
                    holder.getAbsoluteAdapterPosition();
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // The dial key branch passes itemView where the other onAction calls pass a
                    // position.
                    listener.onAction.invoke(action, (DialKeyItem) this.creditLinkText, itemView);
                }
                // Only this branch passes a second, flags argument to performHapticFeedback.
                view.performHapticFeedback(1, 2);
                return;
            }
            case 10: {
                SettingsFragment fragment = (SettingsFragment) this.spanned;
                // The request is made only when TelecomHelper.isDefaultDialer returns false for
                // the fragment's context. requireContext throws IllegalStateException if the
                // fragment is not attached.
                if (!TelecomHelper.isDefaultDialer(fragment.requireContext())) {
                    DispatchCallback callback = new DispatchCallback(fragment, 2);
                    ((ProfileDao) this.creditLinkText).requestDefaultDialer(callback);
                }
                return;
            }
            default: {
                SimAccountViewHolder holder = (SimAccountViewHolder) this.spanned;
                SearchItemEventDispatcher handler = holder.listener;
                if (handler != null) {
                    SimAccountAction action = SimAccountAction.PRESS;
                    Integer position = holder.getAbsoluteAdapterPosition();
                    // SIM rows send the SimAccount together with its absolute position.
                    handler.onAction.invoke(action, (SimAccount) this.creditLinkText, position);
                }
                view.performHapticFeedback(1);
                return;
            }
        }
    }

}
