package app.contacts;

import app.ui.SimAccount;

import com.prisazo.pynpop.R;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$CallTypeIcon;

import java.util.Map;

/**
 * Fills a shared map. Kind 0 takes SIM accounts; any other kind takes call-type icons.
 */
public final class CallTypeIconCollector implements Z3.l_2 {
    public CallTypeIconCollector(a4.o_2 mapHolder, int i) {
        this.kind = i;
        this.target = mapHolder;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                // Keyed by the account handle id. Any simId other than 1 gets the second SIM icon.
                SimAccount simAccount = (SimAccount) obj;
                ((Map) this.target.j).put(simAccount.handle.getId(), simAccount.simId == 1 ? R.drawable.ic_sim_1_icon : R.drawable.ic_sim_2_icon);
                return O3.q.a;
            default:
                // Icons with the same type replace earlier ones, so the last one seen wins.
                TrueCallUtil$CallTypeIcon trueCallUtil$CallTypeIcon = (TrueCallUtil$CallTypeIcon) obj;
                ((Map) this.target.j).put(trueCallUtil$CallTypeIcon.getType(), trueCallUtil$CallTypeIcon);
                return O3.q.a;
        }
    }

    public final int kind;
    public final a4.o_2 target;
}
