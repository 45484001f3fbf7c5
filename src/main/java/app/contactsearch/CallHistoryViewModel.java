package app.contactsearch;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Z_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dialer.contact.ContactManager;
import k4.C_2;

/**
 * Owns the ContactManager built from the application passed to the constructor.
 */
public final class CallHistoryViewModel extends androidx.lifecycle.a_2 {
    public final ContactManager repository;
    public final K_2 loading = new K_2();
    public final K_2 error = new K_2();
    public List contact = new ArrayList();

    public List filtered = P3.t_2.j;
    public List selection = P3.t_2.j;
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final K_2 status = new K_2();

    public CallHistoryViewModel(Application application) {
        super();
        new K_2();
        new K_2();
        new K_2(Boolean.FALSE);
        new K_2(Boolean.FALSE);
        new K_2(Boolean.FALSE);
        this.repository = new ContactManager(application);
    }

    @Override
    public final void d() {
        // Releases the repository this view model created. It must not be used after this call.
        this.repository.release();
    }

    public final void refresh() {
        // Hands a new RefreshTask bound to this view model to k4.u_2.k. Each call creates its own
        // task.
        k4.u_2.k(Z_2.i(this), C_2.b, new RefreshTask(this, null), 2);
    }
}
