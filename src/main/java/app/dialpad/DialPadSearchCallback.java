/*
 * One Function1 serving three dial pad callbacks, chosen by kind: 0 receives a Resource with the
 * SIM list, 1 receives the search text and rebuilds the result list, and any other value receives
 * a permission result. A granted permission starts a LiveData that loads SIMs and feeds each
 * emission into a new instance of kind 0, so the two branches form a chain. The fragment's
 * adapters must be initialised before kinds 0 and 1 run.
 */
package app.dialpad;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import app.contactsearch.BooleanPredicate;
import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactFilter;
import app.contactsearch.ContactViewModel;
import app.contactsearch.SearchItemFunction;
import app.contactsearch.SearchItemMapper;
import app.contactsearch.SimListLoader;

import app.contacts.Resource;

import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.ContactAdapter;
import app.contacts.ui.SearchResultAdapter;

import androidx.recyclerview.widget.AsyncListDiffer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DialPadSearchCallback implements Function1 {
    public final int kind;
    public final DialPadFragment fragment;

    public DialPadSearchCallback(DialPadFragment fragment, int i) {
        this.kind = i;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Resource result = (Resource) obj;
                // Status ordinal 0 carries data, 1 an error message shown as a long toast, 2 is
                // ignored, and any other ordinal throws.
                int ordinal = result.status.ordinal();
                if (ordinal == 0) {
                    // data must be an ArrayList or null; null leaves the adapter unchanged.
                    List sims = (ArrayList) result.data;
                    if (sims != null) {
                        ContactAdapter simAdapter = this.fragment.simAdapter;
                        if (simAdapter != null) {
                            int size = sims.size();

                            CallbackRunnable callback = new CallbackRunnable(null, 10);
                            AsyncListDiffer items = (AsyncListDiffer) simAdapter.items;
                            // AsyncListDiffer computes the diff off the main thread and runs the
                            // callback once the new list is committed.
                            items.submitList(sims, callback);
                        } else {
                            // An unset simAdapter raises UninitializedPropertyAccessException, the
                            // Kotlin lateinit failure.
                            Intrinsics.throwUninitializedPropertyAccessException("simAdapter");
                            throw null;
                        }
                    }
                } else {

                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // String.valueOf turns a null message into the text null.
                        Toast.makeText(this.fragment.requireContext(), String.valueOf(result.message), Toast.LENGTH_LONG).show();
                    }

                }
                return Unit.INSTANCE;
            }

            case 1: {
                String str = (String) obj;
                ContactViewModel viewModel = this.fragment.getViewModel();
                String query = str;
                if (query != null) {
                    // Locale.ROOT keeps lowercasing the same whatever the device locale is.
                    query = query.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
                }
                // A null query becomes the four-letter text null here, and that text is then used
                // as the filter.
                String query2 = String.valueOf(query);
                // The filtered list supplies the recents section and the selection list the
                // contacts section; each is filtered, mapped to SearchItem and de-duplicated.
                // Collectors.toList keeps encounter order even on a parallel stream.
                Stream stream = viewModel.filtered.parallelStream();
                ContactFilter predicate = new ContactFilter(query2, 2);
                Stream stream2 = stream.filter(new BooleanPredicate(3, predicate));
                SearchItemMapper mapper = new SearchItemMapper(3);
                List list = (List) stream2.map(new SearchItemFunction(3, mapper)).distinct().collect(Collectors.toList());
                Collection recentItems = list;
                Stream stream3 = viewModel.selection.parallelStream();
                ContactFilter predicate2 = new ContactFilter(query2, 3);
                Stream stream4 = stream3.filter(new BooleanPredicate(4, predicate2));
                SearchItemMapper mapper2 = new SearchItemMapper(4);
                List list2 = (List) stream4.map(new SearchItemFunction(4, mapper2)).distinct().collect(Collectors.toList());
                Collection contactItems = list2;
                if (!recentItems.isEmpty()) {
                    // The recents header is prepended only when there are recent matches.
                    List recentsHeader = CollectionsKt.listOf(new SearchItem[]{new SearchItem("medium_space", null, null, "recents", null, null, null, null, null, null, null, null, null, null, 2)});
                    recentItems = CollectionsKt.plus((Collection) recentsHeader, (Iterable) recentItems);
                }
                Collection collection = recentItems;
                // The contacts header is added only when contact matches exist.
                if (!contactItems.isEmpty()) {
                    List contactsHeader = CollectionsKt.listOf(new SearchItem[]{new SearchItem("medium_space", null, null, "contacts", null, null, null, null, null, null, null, null, null, null, 2)});
                    contactItems = CollectionsKt.plus((Collection) contactsHeader, (Iterable) contactItems);
                }
                // Recents come before contacts; for example two recent and three contact matches
                // give seven items: header, two recents, header, three contacts.
                ArrayList results = (ArrayList) CollectionsKt.plus(collection, (Iterable) contactItems);
                SearchResultAdapter searchAdapter = this.fragment.searchAdapter;
                if (searchAdapter != null) {
                    // The adapter gets the original text, not the lowercased query.
                    SearchResultAdapter.updateResults(searchAdapter, results, str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                return Unit.INSTANCE;
            }

            default: {
                boolean granted = ((Boolean) obj).booleanValue();
                if (granted) {
                    DialPadFragment dialPadFragment = this.fragment;
                    ContactViewModel viewModel2 = dialPadFragment.getViewModel();
                    // The 5000 ms timeout keeps the loader running for five seconds after the last
                    // observer goes inactive, so short interruptions do not cancel it at once.
                    LiveData simData = CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new SimListLoader(viewModel2, null));
                    DialPadSearchCallback simAdapter = new DialPadSearchCallback(this.fragment, 0);
                    // Observing with the view lifecycle owner stops delivery when the fragment's
                    // view is destroyed; each granted result adds another observer on a fresh
                    // LiveData.
                    simData.observe(dialPadFragment.getViewLifecycleOwner(), new CallbackBridge(2, simAdapter));
                } else {

                    Toast.makeText(this.fragment.requireContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
