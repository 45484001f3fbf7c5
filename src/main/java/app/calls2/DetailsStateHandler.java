/*
 * Callback for the details screen, with its role fixed by mode. Mode 1 handles a permission
 * result: when granted and no load is running, it starts a contact load LiveData and observes it
 * with a mode 2 handler. Mode 2 handles each loading Resource, switching the recents adapter's
 * loading state and sending delivered data to background grouping. Mode 0 receives the grouped
 * list, titles the toolbar from its first call row and submits the list to the adapter.
 */
package app.calls2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.contacts.Resource;
import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.RecentsAdapter;
import app.contactsearch.CallbackBridge;

import kotlin.jvm.internal.Intrinsics;

import actions.FragmentAction;

import bindings.ViewBindingHolder;

import android.widget.Toast;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.prisazo.pynpop.truecaller.ui.home.DetailsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DetailsStateHandler implements Function1 {

    public final int mode;
    public final DetailsFragment fragment;

    public DetailsStateHandler(DetailsFragment detailsFragment, int n) {
        this.mode = n;
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0 -> {
                // A null list is rejected by checkNotNull with an exception rather than shown as
                // empty.
                List list = (List) value;

                Intrinsics.checkNotNull(list);
                // The first call row titles the screen; the date headers (itemType 2) before it do not.
                TrueCallUtil.RecentItem first = (TrueCallUtil.RecentItem) list.stream().filter(item -> ((TrueCallUtil.RecentItem) item).getItemType() != 2).findFirst().orElse(null);
                DetailsFragment fragment = this.fragment;
                ViewBindingHolder binding = fragment.binding;

                Intrinsics.checkNotNull(binding);
                // The title falls back from name to number to "Private number"; with no call row
                // at all, for example an empty list, it stays "Private number".
                String aString = "Private number";

                if (first != null) {
                    aString = first.getName();
                }

                if (aString == null && first != null) {
                    aString = first.getNumber();
                }

                if (aString == null) {
                    aString = "Private number";
                }
                ((MaterialToolbar) binding.toolbar).setTitle(aString);

                ViewBindingHolder binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                String string;

                boolean equals = false;
                if (first != null) {
                    aString = first.getName();
                } else {
                    aString = null;
                }

                if (first != null) {
                    string = first.getNumber();
                } else {
                    string = null;
                }

                // A row named "555" with number "555" gets its location as subtitle, while "Ann"
                // with "555" gets "555". areEqual treats two nulls as equal, so with no call row
                // the location branch runs and the subtitle is set to null.
                equals = Intrinsics.areEqual(aString, string);

                // without a separate name the number is already the title, so show the location instead
                if (equals) {
                    if (first != null) {
                        string = first.getLocation();
                    } else {
                        string = null;
                    }

                    ((MaterialToolbar) binding2.toolbar).setSubtitle(string);
                } else {
                    if (first != null) {
                        aString = first.getNumber();
                    } else {
                        aString = null;
                    }

                    // A missing number gives an empty subtitle instead of null.
                    if (aString == null) {
                        aString = "";
                    }
                    ((MaterialToolbar) binding2.toolbar).setSubtitle(aString);
                }

                RecentsAdapter recentsAdapter = fragment.recentsAdapter;

                if (recentsAdapter != null) {
                    FragmentAction actionContainingToast = new FragmentAction(fragment, 1);

                    // The wrapped action runs once the adapter has committed the list, through the
                    // runnable passed to submitList.
                    CallbackRunnable callbackRunnable = new CallbackRunnable(actionContainingToast, 7);
                    recentsAdapter.items.submitList(list, callbackRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                    throw null;
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                boolean booleanValue = (Boolean) value;
                DetailsFragment fragment = this.fragment;
                if (booleanValue) {

                    // A load already in progress is not restarted, and initialLoad is set only
                    // when a new load starts.
                    if (!fragment.getViewModel().isLoading) {
                        fragment.initialLoad = true;
                        // The liveData builder runs ContactLoadCollector while observed and
                        // cancels it after 5000 ms without active observers.
                        LiveData liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new ContactLoadCollector(fragment.getViewModel()));
                        // Observing with the view lifecycle owner stops delivery when the
                        // fragment's view is destroyed; each emitted Resource goes to a fresh mode
                        // 2 handler.
                        liveData.observe(fragment.getViewLifecycleOwner(), new CallbackBridge(7, new DetailsStateHandler(fragment, 2)));
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Permissions denied", 0).show();
                }

                return Unit.INSTANCE;
            }
            default -> {
                Resource resource = (Resource) value;
                int ordinal = resource.status.ordinal();
                DetailsFragment fragment = this.fragment;

                if (ordinal == 0) {

                    RecentsAdapter recentsAdapter = fragment.recentsAdapter;

                    if (recentsAdapter != null) {
                        recentsAdapter.setLoading(false);


                            CallLogViewModel viewModel = fragment.getViewModel();
                            List list = (List) resource.data;
                            // This is the same background grouping as the home screen; the grouped
                            // rows come back through the view model's results, not through this
                            // handler.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GroupRecentsContinuation(viewModel, list, null));


                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                        throw null;
                    }

                    return Unit.INSTANCE;
                } else if (ordinal != 1) {
                    if (ordinal == 2) {

                        RecentsAdapter recentsAdapter = fragment.recentsAdapter;

                        if (recentsAdapter != null) {
                            recentsAdapter.setLoading(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                            throw null;
                        }

                        return Unit.INSTANCE;
                    } else {
                        // Ordinals other than 0, 1 and 2 throw.
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // Reached only for ordinal 1: loading is turned off and the message, or "null"
                // when absent, is shown as a toast.
                RecentsAdapter recentsAdapter = fragment.recentsAdapter;

                if (recentsAdapter != null) {
                    recentsAdapter.setLoading(false);
                    Toast.makeText(fragment.requireContext(), String.valueOf(resource.message), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                    throw null;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
