package app.calls2;

import util.BundleUtil;

import internal.Intrinsics;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.K_2;
import androidx.lifecycle.a_2;

import app.dialer.contact.ContactManager;

import java.util.ArrayList;

/**
 * Holds recents state for the details screen: the items built by GroupRecentsContinuation, the
 * results holder and the query extras.
 */
public final class CallLogViewModel extends a_2 {
    public final Bundle extras;
    public final Application application;
    public final ContactManager repository;
    public final ArrayList items;
    public final K_2 results;
    public boolean isLoading;

    public CallLogViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.items = new ArrayList();
        this.results = new K_2();
        this.repository = new ContactManager(application);
        this.extras = BundleUtil.create();
    }

    /**
     * Releases the repository created in the constructor; nothing else is released here.
     */
    @Override
    public final void d() {
        this.repository.release();
    }
}
