/*
 * Reacts to each loading Resource by driving a list adapter's loading and error state. Mode 0
 * treats the owner as a HomeFragment and its recents; any other mode treats it as a
 * NotificationsFragment and its contacts. The status ordinal picks the branch: 0 hands the data
 * on, 1 reports a failure with a toast timed from startTime, and 2 turns the loading indicator on.
 * Any other ordinal throws NoWhenBranchMatchedException. A missing adapter throws the
 * uninitialized-property exception before anything is changed.
 */
package app.calls2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.contacts.Resource;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.RecentsAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

public final class CallLogStateHandler implements Function1 {

    public final int mode;
    public final Fragment owner;
    /**
     * A millisecond clock value; the toasts subtract it from System.currentTimeMillis(), so a
     * start of 1000 and a failure at 1350 shows "350ms ".
     */
    public final long startTime;

    public CallLogStateHandler(Fragment owner, long startTime, int n) {
        this.mode = n;
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object value) {
        int n = mode;
        Resource resource = (Resource) value;
        switch (n) {
            case 0 -> {
                // The branches below treat ordinal 0 as delivered data, 1 as a failure and 2 as a
                // load in progress.
                int ordinal = resource.status.ordinal();

                HomeFragment fragment = (HomeFragment) this.owner;
                if (ordinal == 0) {
                    RecentsAdapter recentsAdapter = fragment.recentsAdapter;
                    if (recentsAdapter != null) {
                        recentsAdapter.setLoading(false);
                        CallLogViewModel viewModel = fragment.getViewModel();
                        List list = (List) resource.data;
                        // The grouping into dated sections runs on the IO dispatcher in the view
                        // model's scope, so it is cancelled with the view model. Its result
                        // reaches the UI through the view model's results LiveData rather than
                        // through this handler.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GroupRecentsContinuation(viewModel, list, null));
                    } else {
                        // The Kotlin intrinsic always throws, so the throw null after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                        throw null;
                    }
                } else if (ordinal != 1) {
                    if (ordinal == 2) {
                        RecentsAdapter recentsAdapter = fragment.recentsAdapter;
                        if (recentsAdapter != null) {
                            recentsAdapter.setLoading(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                            throw null;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    Toast.makeText(fragment.requireContext(), (currentTimeMillis - startTime) + "ms ", 0).show();
                    RecentsAdapter recentsAdapter = fragment.recentsAdapter;
                    if (recentsAdapter != null) {

                        // String.valueOf turns a null message into the text "null" instead of
                        // failing.
                        String valueOf = String.valueOf(resource.message);
                        // The error texts are stored on the adapter before setLoading(false) is
                        // called on it.
                        recentsAdapter.errorAction = "Retry";
                        recentsAdapter.errorTitle = "Something went wrong";
                        recentsAdapter.errorMessage = valueOf;
                        RecentsAdapter recentsAdapter2 = fragment.recentsAdapter;
                        if (recentsAdapter2 != null) {
                            recentsAdapter2.setLoading(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                        throw null;
                    }

                }
            }
            default -> {
                Resource resource2 = (Resource) value;
                int ordinal = resource2.status.ordinal();

                NotificationsFragment fragment = (NotificationsFragment) this.owner;
                Object data = resource2.data;

                // For contacts, ordinal 0 only switches loading off and stores the list.
                if (ordinal == 0) {
                    ContactListAdapter contactListAdapter = fragment.contactItemsAdapter;
                    if (contactListAdapter != null) {

                        ContactListAdapter contactItemsAdapter = fragment.contactItemsAdapter;
                        if (contactItemsAdapter != null) {
                            contactItemsAdapter.setLoading(false);
                            // The contact list goes straight to the view model, with no background
                            // grouping as in mode 0.
                            fragment.getViewModel().setContacts((List) data);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
                        throw null;
                    }

                } else if (ordinal != 1) {
                    if (ordinal == 2) {

                        ContactListAdapter contactItemsAdapter = fragment.contactItemsAdapter;
                        if (contactItemsAdapter != null) {
                            contactItemsAdapter.setLoading(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
                            throw null;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }

                } else {
                    // The failure branch still hands over the data, then shows the message with
                    // the elapsed time, for example "fetch: timeout-- 420ms".
                    ContactListAdapter contactItemsAdapter = fragment.contactItemsAdapter;
                    if (contactItemsAdapter != null) {

                        ContactListAdapter contactItemsAdapter2 = fragment.contactItemsAdapter;
                        if (contactItemsAdapter2 != null) {
                            contactItemsAdapter2.setLoading(false);
                            fragment.getViewModel().setContacts((List) data);

                            long currentTimeMillis2 = System.currentTimeMillis();
                            Toast.makeText(fragment.requireContext(), "fetch: " + resource2.message + "-- " + (currentTimeMillis2 - startTime) + "ms", 0).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
                        throw null;
                    }

                }

                // Both modes return Unit, since Function1 must return a value.
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
