/*
 * One long-press listener serves many row kinds. The int type fixed at construction picks the view
 * holder class the stored holder is cast to, the event value sent and the item type. Each branch
 * reads the holder's listener when the press happens, sends nothing if it is null, and returns
 * true so the press is consumed. Events reach the callback either through a typed dispatcher
 * method with the row's itemView, or straight through the callback field with the adapter position
 * boxed as an Integer.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.bridge.DelegateHolder;
import app.dialpad.DialKeyAction;
import app.dialpad.DialKeyViewHolder;
import app.dialpad.model.DialKeyItem;
import app.ui.SimAccount;

import sim.SimAccountAction;
import app.sim.SimAccountHolder;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {

    // Selects which kind of view holder and item this listener was created for.
    public final int type;

    /**
     * Must be the holder class that matches type; a mismatch is only found at the first long
     * press, as a ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * The item given at construction is reported as it is; a row rebound without a new listener
     * reports the old item.
     */
    public final Object item;

    /**
     * Types 0 to 11 pick specific holders; any other value, such as 12 or -1, falls to the
     * SimAccountHolder branch.
     */
    public ItemLongClickListener(RecyclerView.ViewHolder viewHolder, Object item, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0: a ContactViewHolder sends LONGPRESS with the contact item and the row's
                // itemView.
                ContactViewHolder contactViewHolder = (ContactViewHolder) this.holder;
                ItemEventDispatcher listener = contactViewHolder.listener;
                if (listener != null) {
                    ContactItemAction contactItemAction = ContactItemAction.LONGPRESS;
                    contactViewHolder.getAbsoluteAdapterPosition();
                    View itemView = contactViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    listener.onContactItemAction(contactItemAction, (TrueCallUtil.ContactItem) this.item, itemView);
                }
                // Haptic feedback plays even when no listener is set; 0 is
                // HapticFeedbackConstants.LONG_PRESS.
                view.performHapticFeedback(0);
                return true;
            case 1:
                ContactItemViewHolder contactItemViewHolder = (ContactItemViewHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher = contactItemViewHolder.listener;
                if (itemEventDispatcher != null) {
                    ContactItemAction contactItemAction2 = ContactItemAction.LONGPRESS;
                    contactItemViewHolder.getAbsoluteAdapterPosition();
                    View itemView2 = contactItemViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                    itemEventDispatcher.onContactItemAction(contactItemAction2, (TrueCallUtil.ContactItem) this.item, itemView2);
                }
                view.performHapticFeedback(0);
                return true;
            case 2:
                // Type 2 skips any typed method and calls the callback directly, so the position
                // arrives as its third argument.
                CommonItemViewHolder commonItemViewHolder = (CommonItemViewHolder) this.holder;
                SearchItemEventDispatcher searchItemEventDispatcher = commonItemViewHolder.listener;
                if (searchItemEventDispatcher != null) {
                    EmailItemAction emailItemAction = EmailItemAction.LONGPRESS;
                    // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // row has no adapter position, such as during removal, and that value is
                    // passed on unchanged.
                    Integer itemPosition = commonItemViewHolder.getAbsoluteAdapterPosition();
                    searchItemEventDispatcher.callback.invoke(emailItemAction, (TrueCallUtil.Email) this.item, itemPosition);
                }
                view.performHapticFeedback(0);
                return true;
            case 3:
                // Types 3 and 4 use the same direct path with a position, for contact events and
                // notes, each with its own enum value.
                EventViewHolder eventViewHolder = (EventViewHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher2 = eventViewHolder.listener;
                if (itemEventDispatcher2 != null) {
                    EventPressType eventPressType = EventPressType.LONGPRESS;
                    Integer itemPosition2 = eventViewHolder.getAbsoluteAdapterPosition();
                    itemEventDispatcher2.callback.invoke(eventPressType, (TrueCallUtil.ContactEvent) this.item, itemPosition2);
                }
                view.performHapticFeedback(0);
                return true;
            case 4:
                CommonItemHolder commonItemHolder = (CommonItemHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher3 = commonItemHolder.listener;
                if (itemEventDispatcher3 != null) {
                    PressType pressType = PressType.LONGPRESS;
                    Integer itemPosition3 = commonItemHolder.getAbsoluteAdapterPosition();
                    itemEventDispatcher3.callback.invoke(pressType, (TrueCallUtil.ContactNote) this.item, itemPosition3);
                }
                view.performHapticFeedback(0);
                return true;
            case 5:
                PhoneItemHolder phoneItemHolder = (PhoneItemHolder) this.holder;
                // Type 5: phone rows report through a DelegateHolder that takes both the position
                // and the itemView.
                DelegateHolder delegateHolder = phoneItemHolder.listener;
                if (delegateHolder != null) {
                    PhoneItemEvent phoneItemEvent = PhoneItemEvent.PHONE_ITEM_LONGPRESS;
                    int positionOfItem = phoneItemHolder.getAbsoluteAdapterPosition();
                    View itemView3 = phoneItemHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
                    delegateHolder.dispatchPhoneNumber(phoneItemEvent, positionOfItem, (TrueCallUtil.PhoneNumber) this.item, itemView3);
                }
                view.performHapticFeedback(0);
                return true;
            case 6:
                // Type 6: recent items go through onRecentItemAction, which null-checks the item
                // and the view.
                RecentItemHolder recentItemHolder = (RecentItemHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher4 = recentItemHolder.listener;
                if (itemEventDispatcher4 != null) {
                    RecentItemEvent recentItemEvent = RecentItemEvent.LONGPRESS;
                    recentItemHolder.getAbsoluteAdapterPosition();
                    View itemView4 = recentItemHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
                    itemEventDispatcher4.onRecentItemAction(recentItemEvent, (TrueCallUtil.RecentItem) this.item, itemView4);
                }
                view.performHapticFeedback(0);
                return true;
            // Cases 7 and 8 send PRESS, not LONGPRESS, and play no haptic feedback. They consume the
            // long press, so the row's click does not send PRESS a second time.
            case 7:
                CallHolder callHolder = (CallHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher5 = callHolder.listener;
                if (itemEventDispatcher5 != null) {
                    RecentItemEvent recentItemEvent2 = RecentItemEvent.PRESS;
                    callHolder.getAbsoluteAdapterPosition();
                    View itemView5 = callHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
                    itemEventDispatcher5.onRecentItemAction(recentItemEvent2, (TrueCallUtil.RecentItem) this.item, itemView5);
                }
                return true;
            case 8:
                CallItemHolder callItemHolder = (CallItemHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher6 = callItemHolder.listener;
                if (itemEventDispatcher6 != null) {
                    RecentItemEvent recentItemEvent3 = RecentItemEvent.PRESS;
                    callItemHolder.getAbsoluteAdapterPosition();
                    View itemView6 = callItemHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView6, "itemView");
                    itemEventDispatcher6.onRecentItemAction(recentItemEvent3, (TrueCallUtil.RecentItem) this.item, itemView6);
                }
                return true;
            case 9:
                // Types 9 and 10 both send SearchAction.LONGPRESS through onSearchItemAction; only
                // type 10 plays haptic feedback.
                SearchItemHolder searchItemHolder = (SearchItemHolder) this.holder;
                SearchItemEventDispatcher searchItemEventDispatcher2 = searchItemHolder.listener;
                if (searchItemEventDispatcher2 != null) {
                    SearchAction searchAction = SearchAction.LONGPRESS;
                    searchItemHolder.getAbsoluteAdapterPosition();
                    View itemView7 = searchItemHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView7, "itemView");
                    searchItemEventDispatcher2.onSearchItemAction(searchAction, (TrueCallUtil.SearchItem) this.item, itemView7);
                }
                return true;
            case 10:
                BadgedItemHolder badgedItemHolder = (BadgedItemHolder) this.holder;
                SearchItemEventDispatcher searchItemEventDispatcher3 = badgedItemHolder.listener;
                if (searchItemEventDispatcher3 != null) {
                    SearchAction searchAction2 = SearchAction.LONGPRESS;
                    badgedItemHolder.getAbsoluteAdapterPosition();
                    View itemView8 = badgedItemHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView8, "itemView");
                    searchItemEventDispatcher3.onSearchItemAction(searchAction2, (TrueCallUtil.SearchItem) this.item, itemView8);
                }
                view.performHapticFeedback(0);
                return true;
            case 11:
                // Type 11: a dial key's long press sends the key item and the itemView directly
                // into the callback.
                DialKeyViewHolder dialKeyViewHolder = (DialKeyViewHolder) this.holder;
                ItemEventDispatcher itemEventDispatcher7 = dialKeyViewHolder.listener;
                if (itemEventDispatcher7 != null) {
                    DialKeyAction dialKeyAction = DialKeyAction.LONGPRESS;
                    dialKeyViewHolder.getAbsoluteAdapterPosition();
                    View itemView9 = dialKeyViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView9, "itemView");
                    itemEventDispatcher7.callback.invoke(dialKeyAction, (DialKeyItem) this.item, itemView9);
                }
                // Flag 2 is FLAG_IGNORE_GLOBAL_SETTING, so the feedback plays even when haptics
                // are turned off system-wide.
                view.performHapticFeedback(0, 2);
                return true;
            default:
                // Every type not matched above ends here; for example, both 12 and -1 cast the
                // holder to SimAccountHolder.
                SimAccountHolder simAccountHolder = (SimAccountHolder) this.holder;
                SearchItemEventDispatcher searchItemEventDispatcher4 = simAccountHolder.listener;
                if (searchItemEventDispatcher4 != null) {
                    SimAccountAction simAccountAction = SimAccountAction.LONGPRESS;
                    Integer itemPosition4 = simAccountHolder.getAbsoluteAdapterPosition();
                    searchItemEventDispatcher4.callback.invoke(simAccountAction, (SimAccount) this.item, itemPosition4);
                }
                view.performHapticFeedback(0);
                return true;
        }
    }
}
