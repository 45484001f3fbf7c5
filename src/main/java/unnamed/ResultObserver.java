package unnamed;

import android.app.Activity;

import functions.Callback;

import app.profile.query.ProfileDao;

import result.ResultListener;
import result.ResultPayload;

import java.util.Iterator;
import java.util.Map;

/**
 * Passes results on to the owner's callbacks, picking the routing by kind.
 */
public final class ResultObserver implements ResultListener {
    public final int kind;
    public final ProfileDao owner;

    public ResultObserver(final ProfileDao owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object o) {
        // An empty map yields true, and a value that is not a Boolean throws ClassCastException.
        boolean b = true;
        switch (kind) {
            default:
                // True only when every entry of the map is true
                final Iterator iterator = ((Map)o).values().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if ((boolean)iterator.next()) {
                            continue;
                        }
                        b = false;
                    }
                    break;
                }
                // The callback is read when the result arrives; if it is null, the result is
                // dropped.
                final Callback callback = (Callback) owner.grantCallback;
                if (callback != null) {
                    callback.invoke(b);
                    return;
                }
                return;
            case 1: {
                final Callback c = (Callback) owner.grantCallback;
                if (c != null) {
                    c.invoke((boolean) o);
                    return;
                }
                return;
            }
            case 0: {
                int resultCode = ((ResultPayload) o).resultCode;
                // Only RESULT_OK counts as success; a cancel or any other code gives false.
                if (resultCode != Activity.RESULT_OK) {
                    b = false;
                }
                final Callback resultCallback = (Callback) owner.resultCallback;
                if (resultCallback != null) {
                    resultCallback.invoke(b);
                    return;
                }
                return;
            }
        }
    }
}
