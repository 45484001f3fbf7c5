package app.contacts;

import android.net.Uri;

import function.SuspendFunction2;
import function.TriFunction;
import lang.BaseFunction;
import lang.Unit;

public final class BooleanUriCallback implements SuspendFunction2 {
    // mode 0 forwards to a two-argument callback, any other mode to a three-argument one.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // callback must match mode: a SuspendFunction2 for mode 0 and a TriFunction otherwise, or
        // the cast throws ClassCastException.
        int i = mode;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // Unboxing throws on a null flag. Its value is otherwise ignored, and TRUE is
                // always passed on.
                bool.booleanValue();
                Uri uri = (Uri) obj2;
                ((SuspendFunction2) callback).invoke(Boolean.TRUE, uri);
                return Unit.INSTANCE;
            default:
                bool.booleanValue();
                Uri uri2 = (Uri) obj2;
                ((TriFunction) callback).invoke(Boolean.TRUE, Boolean.TRUE, uri2);
                return Unit.INSTANCE;
        }
    }

    public BooleanUriCallback(BaseFunction baseFunction, int i) {
        this.mode = i;
        this.callback = baseFunction;
    }

    public final int mode;
    public final BaseFunction callback;
}
