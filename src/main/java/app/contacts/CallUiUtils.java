/*
 * Static helpers for call and dialer screens. getCallTypeIcons resolves eight labels from string
 * resources and pairs each with an int code, a hex colour string and a drawable, returning them as
 * a new mutable list. charPatterns gives the letter class for each keypad digit, and dpToPx
 * converts density-independent pixels using the system display density.
 */
package app.contacts;

import android.content.res.Resources;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CallUiUtils {
    /**
     * Builds a new list on every call, so callers may modify it freely. List order is not code
     * order: for example, the incoming entry (code 1) sits fourth, and code 7 reuses the outgoing
     * drawable.
     */
    public static final ArrayList<TrueCallUtil.CallTypeIcon> getCallTypeIcons(Resources resources) {
        String string = resources.getString(2131886112);
        String string2 = resources.getString(2131886328);
        String string3 = resources.getString(2131886247);
        String string4 = resources.getString(2131886205);
        String string5 = resources.getString(2131886158);
        String string6 = resources.getString(2131886117);
        String string7 = resources.getString(2131886190);
        String string8 = resources.getString(2131886361);
        return CollectionsKt.arrayListOf(new TrueCallUtil.CallTypeIcon[]{new TrueCallUtil.CallTypeIcon(0, string, "#73b510", R.drawable.ic_call_type_all), new TrueCallUtil.CallTypeIcon(2, string2, "#73b510", R.drawable.ic_call_type_outgoing), new TrueCallUtil.CallTypeIcon(3, string3, "#FD0000", R.drawable.ic_call_type_missed), new TrueCallUtil.CallTypeIcon(1, string4, "#187cd9", R.drawable.ic_call_type_incoming), new TrueCallUtil.CallTypeIcon(5, string5, "#FF5722", R.drawable.ic_call_type_rejected), new TrueCallUtil.CallTypeIcon(6, string6, "#FF0000", R.drawable.ic_call_type_blocked), new TrueCallUtil.CallTypeIcon(7, string7, "#FF5722", R.drawable.ic_call_type_outgoing), new TrueCallUtil.CallTypeIcon(4, string8, "#7E7C7C", R.drawable.ic_call_type_voicemail)});
    }

    // Keypad digit to a regex character class of the letters printed on that key.
    public static final HashMap charPatterns = MapsKt.hashMapOf(new Pair[]{new Pair("2", "[abc]"), new Pair("3", "[def]"), new Pair("4", "[ghi]"), new Pair("5", "[jkl]"), new Pair("6", "[mno]"), new Pair("7", "[pqrs]"), new Pair("8", "[tuv]"), new Pair("9", "[wxyz]"), new Pair("1", "[1]"), new Pair("0", "[0]")});

    public static final int dpToPx(int i) {
        // Scales by density and truncates toward zero: 10 dp at density 2.75 gives 27.5, returned
        // as 27. It reads the system resources, so any per-context configuration is ignored.
        return (int) (i * Resources.getSystem().getDisplayMetrics().density);
    }
}
