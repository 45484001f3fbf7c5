/*
 * Adds one map entry for each element it is invoked with, writing into the map held by the shared
 * Ref.ObjectRef, and returns Unit. The kind value fixed at construction decides how each element
 * is read.
 */
package app.contacts;

import app.ui.SimAccount;

import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class CallTypeIconCollector implements Function1 {
    public CallTypeIconCollector(Ref.ObjectRef mapHolder, int i) {
        this.kind = i;
        this.target = mapHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 keys the entry by the SIM handle id. A simId of 1 gets the first-SIM
                // icon, and any other value, such as 2, gets the second.
                SimAccount simAccount = (SimAccount) obj;
                ((Map) this.target.element).put(simAccount.handle.getId(), simAccount.simId == 1 ? R.drawable.ic_sim_1_icon : R.drawable.ic_sim_2_icon);
                return Unit.INSTANCE;
            default:
                TrueCallUtil.CallTypeIcon trueCallUtil$CallTypeIcon = (TrueCallUtil.CallTypeIcon) obj;
                ((Map) this.target.element).put(trueCallUtil$CallTypeIcon.getType(), trueCallUtil$CallTypeIcon);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Ref.ObjectRef target;
}
