package app.contacts;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import function.SuspendFunction2;

public final class ContactsObserver extends ContentObserver {
    public final SuspendFunction2 callback;

    public ContactsObserver(SuspendFunction2 suspendFunction2, Handler handler) {
        super(handler);
        this.callback = suspendFunction2;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);
        SuspendFunction2 suspendFunction2 = this.callback;
        // With a null callback, changes are observed but dropped.
        if (suspendFunction2 != null) {
            // The selfChange flag is not forwarded. The callback always receives TRUE with the
            // changed URI.
            suspendFunction2.invoke(Boolean.TRUE, uri);
        }
    }
}
