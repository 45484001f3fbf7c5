/*
 * Keeps one ContactManager for the lifetime of an AndroidViewModel, next to the LiveData and lists
 * the screens observe. refresh and loadContacts both launch a recent-items load in viewModelScope
 * on the IO dispatcher, and that scope is cancelled when the view model is cleared. onCleared
 * releases the manager.
 */
package app.contactsearch;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dialer.contact.ContactManager;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Owns the ContactManager built from the application passed to the constructor.
 * Shared by the main activity and its fragments.
 */
public final class ContactViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ContactManager repository;
    /**
     * repository and contactManager name one instance, so release() in onCleared affects both.
     */
    public final ContactManager contactManager;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();
    public List contacts = new ArrayList();

    /**
     * filtered and selection start as Kotlin's immutable empty list, so they must be replaced, not
     * added to, unlike the mutable contacts list.
     */
    public List filtered = CollectionsKt.emptyList();
    public List selection = CollectionsKt.emptyList();
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final MutableLiveData status = new MutableLiveData();
    /** The dial-pad and search text. */
    public final MutableLiveData<String> dialedNumber;
    public final MutableLiveData progress;

    public ContactViewModel(Application application) {
        super(application);
        this.dialedNumber = new MutableLiveData();
        this.progress = new MutableLiveData();
        this.repository = new ContactManager(application);
        this.contactManager = this.repository;
    }

    @Override
    protected final void onCleared() {
        // Releases the repository this view model created. It must not be used after this call.
        this.repository.release();
    }

    public final void refresh() {
        // Launches loadRecentItems() for this view model on the IO dispatcher. Each call starts its
        // own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RecentItemsLoaderKt.refreshRecentItems(this, continuation));
    }

    public final void loadContacts() {
        // Another name for refresh(). Each call launches a further load, and loads overlap when it
        // is called before the last one finishes.
        refresh();
    }
}
