/*
 * ContentObserver that forwards each change notification to a stored two-argument function as
 * (TRUE, uri) and skips the call when no function was given. The Handler passed in decides which
 * thread onChange runs on.
 */
package app.contacts;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.jvm.functions.Function2;

public final class ContactsObserver extends ContentObserver {
    public final Function2 callback;

    public ContactsObserver(Function2 suspendFunction2, Handler handler) {
        super(handler);
        this.callback = suspendFunction2;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);
        Function2 suspendFunction2 = this.callback;
        if (suspendFunction2 != null) {
            suspendFunction2.invoke(Boolean.TRUE, uri);
        }
    }
}
