/*
 * Adapts three-argument item callbacks from contact detail rows into calls on the owning
 * SubheaderViewHolder's DelegateHolder. invoke() uses kind to decide how to cast its arguments and
 * which onActionSelected overload runs. Each overload converts the source action to a
 * ContactActionType by constant name and dispatches it with the row's DetailExtra and the holder's
 * itemView. When the holder has no listener, nothing is dispatched, but Unit is still returned
 * because a Kotlin Function3 must return a value.
 */
package app.contacts.ui;

import android.view.View;
import app.bridge.DelegateHolder;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.Email;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements Function3 {

    /**
     * The row's detail entry, sent as the second argument of every dispatchAction call.
     */
    public final TrueCallUtil.DetailExtra extra;
    /**
     * 0 selects the Email overload, 1 the note, 2 the event and 3 the group overload; any other
     * value selects the recent-item overload.
     */
    public final int kind;
    /**
     * Supplies the listener and itemView; both are read on each invocation rather than captured at
     * construction.
     */
    public final SubheaderViewHolder owner;

    public ItemActionListener(SubheaderViewHolder subheaderViewHolder, TrueCallUtil.DetailExtra trueCallUtil$DetailExtra, int i) {
        this.kind = i;
        this.owner = subheaderViewHolder;
        this.extra = trueCallUtil$DetailExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts must match kind. For kind 0 the arguments must be an EmailItemAction, an Email
        // and an Integer, or a ClassCastException is thrown here before anything is dispatched.
        switch (this.kind) {
            case 0:
                return onActionSelected((EmailItemAction) obj, (TrueCallUtil.Email) obj2, (Integer) obj3);
            case 1:
                return onActionSelected((PressType) obj, (TrueCallUtil.ContactNote) obj2, (Integer) obj3);
            case 2:
                return onActionSelected((EventPressType) obj, (TrueCallUtil.ContactEvent) obj2, (Integer) obj3);
            case 3:
                return onActionSelected((GroupPressType) obj, (TrueCallUtil.ContactGroup) obj2, (Integer) obj3);
            default:
                return onActionSelected((RecentItemEvent) obj, (TrueCallUtil.RecentItem) obj2, (View) obj3);
        }
    }

    /**
     * Email subitem: dispatches with no sub-view and with the subitem's position as the last
     * argument.
     */
    private final Unit onActionSelected(EmailItemAction emailItemAction, TrueCallUtil.Email trueCallUtil$Email, Integer num) {
        Intrinsics.checkNotNullParameter(emailItemAction, "action");
        Intrinsics.checkNotNullParameter(trueCallUtil$Email, "subitem");
        // Unboxing a null position throws NullPointerException. This happens before the listener
        // check, so it fails even when no listener is set.
        int intValue = num.intValue();
        DelegateHolder listener = this.owner.listener;
        if (listener != null) {
            SubheaderViewHolder subheaderViewHolder = this.owner;
            TrueCallUtil.DetailExtra trueCallUtil$DetailExtra = this.extra;
            // Only a source constant whose name equals a ContactActionType constant converts. For
            // example, a group action reaching here must be named GROUP_PRESS or GROUP_LONGPRESS
            // exactly.
            ContactActionType valueOf = ContactActionType.valueOf(emailItemAction.name());
            subheaderViewHolder.getAbsoluteAdapterPosition();
            View view = subheaderViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The null fifth argument means there is no separate tapped view. The recent-item
            // overload is the one that passes a view there.
            listener.dispatchAction(valueOf, trueCallUtil$DetailExtra, view, trueCallUtil$Email, (View) null, Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    private final Unit onActionSelected(PressType pressType, TrueCallUtil.ContactNote trueCallUtil$ContactNote, Integer num) {
        Intrinsics.checkNotNullParameter(pressType, "action");
        Intrinsics.checkNotNullParameter(trueCallUtil$ContactNote, "subitem");
        int intValue = num.intValue();
        DelegateHolder listener = this.owner.listener;
        if (listener != null) {
            SubheaderViewHolder subheaderViewHolder = this.owner;
            TrueCallUtil.DetailExtra trueCallUtil$DetailExtra = this.extra;
            // Same name mapping as the email overload: PressType.PRESS becomes
            // ContactActionType.PRESS.
            ContactActionType valueOf = ContactActionType.valueOf(pressType.name());
            subheaderViewHolder.getAbsoluteAdapterPosition();
            View view = subheaderViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            listener.dispatchAction(valueOf, trueCallUtil$DetailExtra, view, trueCallUtil$ContactNote, (View) null, Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    private final Unit onActionSelected(EventPressType eventPressType, TrueCallUtil.ContactEvent trueCallUtil$ContactEvent, Integer num) {
        Intrinsics.checkNotNullParameter(eventPressType, "action");
        Intrinsics.checkNotNullParameter(trueCallUtil$ContactEvent, "subitem");
        int intValue = num.intValue();
        DelegateHolder listener = this.owner.listener;
        if (listener != null) {
            SubheaderViewHolder subheaderViewHolder = this.owner;
            TrueCallUtil.DetailExtra trueCallUtil$DetailExtra = this.extra;
            // EventPressType.PRESS maps to ContactActionType.PRESS by name, and the event itself
            // goes along as the subitem.
            ContactActionType valueOf = ContactActionType.valueOf(eventPressType.name());
            subheaderViewHolder.getAbsoluteAdapterPosition();
            View view = subheaderViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            listener.dispatchAction(valueOf, trueCallUtil$DetailExtra, view, trueCallUtil$ContactEvent, (View) null, Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    private final Unit onActionSelected(GroupPressType groupPressType, TrueCallUtil.ContactGroup trueCallUtil$ContactGroup, Integer num) {
        Intrinsics.checkNotNullParameter(groupPressType, "action");
        Intrinsics.checkNotNullParameter(trueCallUtil$ContactGroup, "subitem");
        int intValue = num.intValue();
        DelegateHolder listener = this.owner.listener;
        if (listener != null) {
            SubheaderViewHolder subheaderViewHolder = this.owner;
            TrueCallUtil.DetailExtra trueCallUtil$DetailExtra = this.extra;
            // GroupPressType constants already carry the GROUP_ prefix, so
            // GroupPressType.GROUP_PRESS maps to ContactActionType.GROUP_PRESS.
            ContactActionType valueOf = ContactActionType.valueOf(groupPressType.name());
            subheaderViewHolder.getAbsoluteAdapterPosition();
            View view = subheaderViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            listener.dispatchAction(valueOf, trueCallUtil$DetailExtra, view, trueCallUtil$ContactGroup, (View) null, Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    /**
     * Recent items take a View instead of a position: the tapped child view is forwarded as the
     * fifth argument, and the position is fixed at 0.
     */
    private final Unit onActionSelected(RecentItemEvent recentItemEvent, TrueCallUtil.RecentItem trueCallUtil$RecentItem, View view) {
        Intrinsics.checkNotNullParameter(recentItemEvent, "action");
        Intrinsics.checkNotNullParameter(trueCallUtil$RecentItem, "subitem");
        // Unlike in the other overloads, a view is required here; a null view throws before the
        // listener is looked at.
        Intrinsics.checkNotNullParameter(view, "view");
        DelegateHolder listener = this.owner.listener;
        if (listener != null) {
            SubheaderViewHolder subheaderViewHolder = this.owner;
            // A RecentItemEvent name with no matching ContactActionType constant throws
            // IllegalArgumentException here. Because the listener has already been found non-null,
            // this failure appears only when a listener is set.
            ContactActionType valueOf = ContactActionType.valueOf(recentItemEvent.name());
            subheaderViewHolder.getAbsoluteAdapterPosition();
            View itemView = subheaderViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            listener.dispatchAction(valueOf, this.extra, itemView, trueCallUtil$RecentItem, view, (Integer) 0);
        }
        return Unit.INSTANCE;
    }

}
