/*
 * Adapts a stored Kotlin function to a callback that takes a Boolean and a Uri. invoke unboxes the
 * first argument, casts the second to Uri and forwards to callback as a Function2 or a Function3,
 * depending on the mode fixed at construction, and always returns Unit.
 */
package app.contacts;

import android.net.Uri;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BooleanUriCallback implements Function2 {
    // mode 0 forwards to a two-argument callback, any other mode to a three-argument one.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                bool.booleanValue();
                Uri uri = (Uri) obj2;
                ((Function2) callback).invoke(Boolean.TRUE, uri);
                return Unit.INSTANCE;
            default:
                bool.booleanValue();
                Uri uri2 = (Uri) obj2;
                ((Function3) callback).invoke(Boolean.TRUE, Boolean.TRUE, uri2);
                return Unit.INSTANCE;
        }
    }

    /**
     * callback must have the arity that mode selects; a mismatch is not caught here and only fails
     * with ClassCastException when invoke runs.
     */
    public BooleanUriCallback(Function baseFunction, int i) {
        this.mode = i;
        this.callback = baseFunction;
    }

    public final int mode;
    public final Function callback;
}
