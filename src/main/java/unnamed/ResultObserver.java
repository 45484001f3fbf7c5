/*
 * Turns an activity result into a boolean and passes it to a function held by the ProfileDao. The
 * kind decides how: kind 0 tests an ActivityResult for RESULT_OK and calls resultCallback, kind 1
 * forwards a boolean to callback, and any other kind reduces a map of booleans to whether all are
 * true and calls callback. A null callback means nothing is called.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import app.profile.query.ProfileDao;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import java.util.Iterator;
import java.util.Map;

public final class ResultObserver implements ActivityResultCallback {
    public final int kind;
    public final ProfileDao owner;

    public ResultObserver(final ProfileDao owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object o) {
        boolean b = true;
        switch (kind) {
            default:
                // True only when every entry of the map is true
                final Iterator iterator = ((Map)o).values().iterator();
                // Stops at the first false value; an empty map leaves the result true, and a map
                // like {a=true, b=false} gives false.
                while (true) {
                    if (iterator.hasNext()) {
                        if ((boolean)iterator.next()) {
                            continue;
                        }
                        b = false;
                    }
                    break;
                }
                final Function1 callback = (Function1) owner.callback;
                if (callback != null) {
                    callback.invoke(b);
                    return;
                }
                return;
            case 1: {
                final Function1 c = (Function1) owner.callback;
                if (c != null) {
                    // The result is unboxed before the call, so a null result throws instead of
                    // reaching the callback.
                    c.invoke((boolean) o);
                    return;
                }
                return;
            }
            case 0: {
                int resultCode = ((ActivityResult) o).getResultCode();
                if (resultCode != Activity.RESULT_OK) {
                    b = false;
                }
                final Function1 resultCallback = (Function1) owner.resultCallback;
                if (resultCallback != null) {
                    resultCallback.invoke(b);
                    return;
                }
                return;
            }
        }
    }
}
