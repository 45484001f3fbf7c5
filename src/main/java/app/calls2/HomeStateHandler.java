/*
 * Callback for the home screen, with its role set by mode. Mode 0 receives the grouped recents,
 * records in the contact view model whether any exist, submits them and scrolls to the top after
 * the commit. Mode 1 only shows a toast. Other modes handle a permission result by loading
 * contacts and, if no recents load is running, starting one plus a background contact list load.
 */
package app.calls2;

import kotlin.Unit;

import app.contactsearch.ContactViewModel;
import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.RecentsAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

public final class HomeStateHandler implements Function1 {

    public final int mode;
    public final HomeFragment fragment;

    public HomeStateHandler(HomeFragment homeFragment, int n) {
        this.mode = n;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0 -> {
                List list = (List) value;

                MutableLiveData status = ((ContactViewModel) fragment.contactViewModel.getValue()).status;

                Intrinsics.checkNotNull(list);
                // status becomes false for an empty list and true otherwise; setValue must be
                // called on the main thread.
                status.setValue(!((Collection) list).isEmpty());
                RecentsAdapter recentsAdapter = fragment.recentsAdapter;

                if (recentsAdapter != null) {
                    // After the adapter commits the list, this action scrolls to position 0, but
                    // only when initialLoad is set.
                    HomeScrollAction actionContainingToast = new HomeScrollAction(fragment, 0);

                    CallbackRunnable callbackRunnable = new CallbackRunnable(actionContainingToast, 7);
                    recentsAdapter.items.submitList(list, callbackRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                    throw null;
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                Toast.makeText(fragment.requireContext(), "yeees call logs rationale works", 0).show();
                return Unit.INSTANCE;
            }
            default -> {
                boolean booleanValue = (Boolean) value;

                HomeFragment fragment = this.fragment;

                if (booleanValue) {
                    ((ContactViewModel) fragment.contactViewModel.getValue()).loadContacts();

                    // The isLoading check keeps a second recents load from starting while one
                    // runs, while contacts are loaded regardless.
                    if (!fragment.getViewModel().isLoading) {
                        fragment.loadRecents();
                        CallLogViewModel viewModel = fragment.getViewModel();


                        HomeScrollAction action = new HomeScrollAction(fragment, 1);
                        // The mode 1 action passed here reloads contacts through the contact view
                        // model when invoked.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactListLoader(viewModel, action));

                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Logs permission denied", 0).show();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
