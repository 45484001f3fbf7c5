/*
 * Holds the contact details screen's state. It keeps a contact repository, a bundle of lookup keys
 * copied from the launching intent, the row and call-log lists, and LiveData for the rows and the
 * selected contact. It releases the repository when the view model is cleared.
 */
package app.callerid.lookup;


import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;

public final class DetailsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ContactManager repository;

    // The same repository under the name CallbackAction reads.
    public final ContactManager contactManager;

    /**
     * Gets id, number and normalized values from the intent extras, each only when present.
     */
    public final Bundle savedState;

    /**
     * Replaced as a whole by BuildDetailsCoroutine; detailItems receives copies of it.
     */
    public final ArrayList detailRows;

    /**
     * Shown as a Calls section only when it is non-empty.
     */
    public final ArrayList callLogs;

    public final MutableLiveData detailItems;

    public final MutableLiveData detailsState;

    /**
     * Starts empty; the header shows it with its first letter capitalised.
     */
    public String source;

    public TrueCallUtil.ContactItem selectedContact;

    public TrueCallUtil.RecentItem selectedRecent;

    public DetailsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");


        this.repository = new ContactManager(application);
        this.contactManager = this.repository;
        this.savedState = new Bundle();
        this.detailRows = new ArrayList();
        this.callLogs = new ArrayList();
        this.detailItems = new MutableLiveData();
        this.source = "";
        MutableLiveData mutableLiveData = new MutableLiveData(null);

        this.detailsState = mutableLiveData;
    }

    @Override
    public final void onCleared() {

        // Runs when the view model is discarded; the repository is not used after this.
        this.repository.release();
    }
}
