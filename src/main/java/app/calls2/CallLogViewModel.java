package app.calls2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import app.dialer.contact.ContactManager;

import java.util.ArrayList;
import java.util.List;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

/**
 * Holds recents state for the details screen: the items built by GroupRecentsContinuation, the
 * results holder and the query extras.
 */
public final class CallLogViewModel extends AndroidViewModel {
    public final Bundle extras;
    public final Application application;
    public final ContactManager repository;
    public final ContactManager contactManager;
    public final ArrayList items;
    public final MutableLiveData<List<TrueCallUtil.RecentItem>> results;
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
    }

    public final boolean getLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    /**
     * Releases the repository created in the constructor; nothing else is released here.
     */
    @Override
    public final void onCleared() {
        this.repository.release();
    }
}
