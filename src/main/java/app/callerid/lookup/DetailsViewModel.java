package app.callerid.lookup;

import bundles.BundleUtil;

import intrinsics.Intrinsics;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.K_2;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$RecentItem;

import java.util.ArrayList;

/**
 * State for the details screen. detailRows is rebuilt by BuildDetailsCoroutine. source stays empty
 * until set from the intent extras.
 */
public final class DetailsViewModel extends androidx.lifecycle.a_2 {
    public final ContactManager repository;

    public final Bundle savedState;

    public final ArrayList detailRows;

    public final ArrayList callLogs;

    public final K_2 detailItems;

    public final K_2 detailsState;

    public String source;

    public TrueCallUtil$ContactItem selectedContact;

    public TrueCallUtil$RecentItem recentItem;

    public DetailsViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");


        this.repository = new ContactManager(application);
        this.savedState = BundleUtil.create();
        this.detailRows = new ArrayList();
        this.callLogs = new ArrayList();
        this.detailItems = new K_2();
        this.source = "";
        // detailsState starts with an explicit null value, which the contact observer treats as
        // "nothing to show".
        K_2 mutableLiveData = new K_2(null);

        this.detailsState = mutableLiveData;
    }

    @Override
    public final void d() {

        // Releases the ContactManager created in the constructor.
        this.repository.release();
    }
}
