/*
 * Holds the state of the call log screens: the filter extras, the grouped item list with the
 * LiveData that publishes it, and a loading flag. Its constructor registers a contacts observer
 * through the ContactManager, which is released when the view model is cleared.
 */
package app.calls2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import app.contacts.BooleanUriCallback;
import app.contacts.ContactsObserver;
import app.contacts.group.ContactUriHandler;
import app.contactsearch.CallbackAction;
import app.dialer.contact.ContactManager;

import android.provider.ContactsContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

public final class CallLogViewModel extends AndroidViewModel {
    /**
     * Filter settings written by the call type dialog; empty means no filter, otherwise
     * filter_column and call_type are set.
     */
    public final Bundle extras;
    public final Application application;
    public final ContactManager repository;
    /**
     * Refers to the same ContactManager instance as repository.
     */
    public final ContactManager contactManager;
    /**
     * Grouped rows, date headers included, which GroupRecentsContinuation clears and refills;
     * results receives copies of this list.
     */
    public final ArrayList items;
    public final MutableLiveData<List<TrueCallUtil.RecentItem>> results;
    /**
     * Checked by the permission handlers so that a second load is not started; the grouping step
     * resets it to false on an empty or null list.
     */
    public boolean isLoading;
    public boolean loaded;
    public ArrayList callTypes = new ArrayList();

    public CallLogViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.items = new ArrayList();
        this.results = new MutableLiveData<>();
        this.repository = new ContactManager(application);
        this.contactManager = this.repository;
        this.extras = new Bundle();
        // A contact added, renamed or deleted re-syncs the recents when one of their numbers is a
        // contact's (ContactUriHandler mode 1, RecentCallsSyncer, CallbackAction's reload);
        // release() unregisters it with the repository.
        ContactUriHandler onChange = new ContactUriHandler(this.repository, new CallbackAction(this, 5, (Function0) () -> Unit.INSTANCE), 1);
        ContactsObserver observer = this.repository.registerObserver(ContactsContract.Data.CONTENT_URI, new BooleanUriCallback(onChange, 0));
        ((ArrayList) this.repository.observers).add(observer);
    }

    public final boolean getLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    @Override
    public final void onCleared() {
        this.repository.release();
    }
}
