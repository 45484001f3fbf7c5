/*
 * Adapts four-argument phone-number callbacks into DelegateHolder.dispatchAction calls on the
 * owning SubheaderViewHolder. The PhoneItemEvent is converted to a ContactActionType by constant
 * name, and the call does nothing when the holder has no listener.
 */
package app.contacts.ui;

import android.view.View;
import app.bridge.DelegateHolder;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneItemActionListener implements Function4 {

    public final TrueCallUtil.DetailExtra extra;
    public final SubheaderViewHolder owner;

    public PhoneItemActionListener(SubheaderViewHolder subheaderViewHolder, TrueCallUtil.DetailExtra trueCallUtil$DetailExtra) {
        this.owner = subheaderViewHolder;
        this.extra = trueCallUtil$DetailExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return onSubitemAction((PhoneItemEvent) obj, (TrueCallUtil.PhoneNumber) obj2, (Integer) obj3, (View) obj4);
    }

    /**
     * Unlike ItemActionListener, this passes both the tapped sub-view and the position through
     * unchanged. The Integer is never unboxed, so a null position reaches the listener.
     */
    private Unit onSubitemAction(PhoneItemEvent phoneItemEvent, TrueCallUtil.PhoneNumber trueCallUtil$PhoneNumber, Integer num, View view) {
        Intrinsics.checkNotNullParameter(phoneItemEvent, "action");
        Intrinsics.checkNotNullParameter(trueCallUtil$PhoneNumber, "subitem");
        Intrinsics.checkNotNullParameter(view, "subView");
        DelegateHolder listener = this.owner.listener;
        if (listener != null) {
            SubheaderViewHolder subheaderViewHolder = this.owner;
            TrueCallUtil.DetailExtra trueCallUtil$DetailExtra = this.extra;
            // For example, an event named PHONE_ITEM_END_ICON_1_PRESS maps to the
            // ContactActionType constant of that name, while an event name missing from
            // ContactActionType throws IllegalArgumentException.
            ContactActionType valueOf = ContactActionType.valueOf(phoneItemEvent.name());
            subheaderViewHolder.getAbsoluteAdapterPosition();
            View view2 = subheaderViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            listener.dispatchAction(valueOf, trueCallUtil$DetailExtra, view2, trueCallUtil$PhoneNumber, view, num);
        }
        return Unit.INSTANCE;
    }

}
