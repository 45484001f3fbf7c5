/*
 * Shows the device contacts in a fast-scroll list and offers two multi-choice filter dialogs, one
 * for contact accounts and one for contact groups. A NotificationsViewModel, created on first use,
 * carries the preferences, account and group lists, contacts LiveData and saved list scroll state.
 * onCreateView builds the binding and a ContactListAdapter. onViewCreated sets the "fetch_type"
 * preference, attaches the adapter, observes contactsData, sets the item click handler and
 * requests contacts and accounts permissions. loadContacts runs ContactFetchCollector through a
 * LiveData and hands its output, with the start time, to CallLogStateHandler. onDestroyView stores
 * the list's scroll state on the view model before the binding is dropped.
 */
package com.prisazo.pynpop.truecaller.ui.notifications;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.collections.CollectionsKt;

import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;
import app.contactsearch.ItemActionHandler;
import app.contactsearch.SearchItemMapper;

import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.ItemEventDispatcher;

import app.profile.query.ProfileDao;

import app.dialpad.ViewModelStoreSupplier;

import support.NotificationsBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;

import app.calls2.CallLogStateHandler;

import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import com.l4digital.fastscroll.FastScrollRecyclerView;

import app.contacts.group.AccountPickerConfirmListener;
import app.contacts.group.ContactFetchCollector;
import app.contacts.group.ContactMultiChoiceListener;
import app.contacts.group.ContactsResultHandler;
import app.contacts.group.DismissClickListener;
import app.contacts.group.GroupSelectionListener;
import app.contacts.group.NotificationsViewModel;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.coroutines.EmptyCoroutineContext;

public final class NotificationsFragment extends Fragment {
    public NotificationsBinding binding;
    public ContactListAdapter contactItemsAdapter;
    public final Lazy viewModel;
    public final Lazy sharedViewModel;
    public boolean initialLoad = true;

    /**
     * Both view models are created on their first getValue call, each with its own store, extras
     * and factory suppliers.
     */
    public NotificationsFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), new ViewModelStoreSupplier(22, this), new ViewModelStoreSupplier(23, this), new ViewModelStoreSupplier(24, this));
        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreSupplier(25, this), new ViewModelStoreSupplier(26, this), new ViewModelStoreSupplier(27, this));
    }

    /**
     * Static, so the caller passes in the fragment whose view model and context are used. Labels
     * and checked flags come from two separate passes over the same accounts, so item i and flag i
     * describe the same account only while the collection keeps its order between the passes. An
     * account "Work" with count 12 is shown as "Work (12)".
     */
    public static void showAccountsDialog(NotificationsFragment fragment) {
        Iterable accounts = (Iterable) fragment.getViewModel().accounts;
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
        // accounts is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (TrueCallUtil.ContactAccount contactAccount : (Iterable<TrueCallUtil.ContactAccount>) accounts) {
            arrayList.add(contactAccount.getName() + " (" + contactAccount.getCount() + ")");
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        Iterable accounts2 = (Iterable) fragment.getViewModel().accounts;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts2, 10));
        for (TrueCallUtil.ContactAccount contactAccount : (Iterable<TrueCallUtil.ContactAccount>) accounts2) {
            arrayList2.add(Boolean.valueOf(contactAccount.getChecked()));
        }
        boolean[] booleanArray = CollectionsKt.toBooleanArray(arrayList2);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
        String title = fragment.getResources().getString(2131886110);
        dialogBuilder.setTitle(title);
        CharSequence[] items = (CharSequence[]) strArr;
        ContactMultiChoiceListener choiceListener = new ContactMultiChoiceListener(fragment, 0);
        dialogBuilder.setMultiChoiceItems(items, booleanArray, choiceListener);
        AccountPickerConfirmListener confirmListener = new AccountPickerConfirmListener(fragment, null);
        dialogBuilder.setPositiveButton("Apply", confirmListener);
        DismissClickListener dismissListener = new DismissClickListener(0);
        dialogBuilder.setNegativeButton("Cancel", dismissListener);
        dialogBuilder.create().show();
    }

    /**
     * Each call makes a new LiveData observed by the view lifecycle owner, so it needs an existing
     * view. EmptyCoroutineContext adds no dispatcher, so ContactFetchCollector runs in the
     * liveData builder's default context rather than on the IO dispatcher that
     * HomeFragment.loadRecents passes.
     */
    public final void loadContacts() {
        this.initialLoad = true;
        final long currentTimeMillis = System.currentTimeMillis();
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (scope, continuation) -> new ContactFetchCollector(getViewModel()).collect((LiveDataScope) scope, continuation)).observe(getViewLifecycleOwner(), new CallbackBridge(9, new CallLogStateHandler(this, currentTimeMillis, 1)));
    }

    /**
     * Builds its dialog the same way as showAccountsDialog, but over groups. Labels and selected
     * flags come from two passes in the same order, so a group "Family" with summary count 3 shows
     * as "Family (3)" at the same index as its flag.
     */
    public final void showGroupsDialog() {
        Iterable groups = (Iterable) getViewModel().groups;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (TrueCallUtil.ContactGroup contactGroup : (Iterable<TrueCallUtil.ContactGroup>) groups) {
            arrayList.add(contactGroup.getGroup_name() + " (" + contactGroup.getSummary_count() + ")");
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        Iterable groups2 = (Iterable) getViewModel().groups;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups2, 10));
        for (TrueCallUtil.ContactGroup contactGroup : (Iterable<TrueCallUtil.ContactGroup>) groups2) {
            arrayList2.add(Boolean.valueOf(contactGroup.is_selected()));
        }
        boolean[] booleanArray = CollectionsKt.toBooleanArray(arrayList2);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        String title = getResources().getString(R.string.collection_filter_label_group_select);
        dialogBuilder.setTitle(title);
        CharSequence[] items = (CharSequence[]) strArr;
        ContactMultiChoiceListener choiceListener = new ContactMultiChoiceListener(this, 1);
        dialogBuilder.setMultiChoiceItems(items, booleanArray, choiceListener);
        GroupSelectionListener confirmListener = new GroupSelectionListener(this, 0);
        dialogBuilder.setPositiveButton("Apply", confirmListener);
        DismissClickListener dismissListener = new DismissClickListener(1);
        dialogBuilder.setNegativeButton("Cancel", dismissListener);
        dialogBuilder.create().show();
    }

    public final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModel.getValue();
    }

    /**
     * Here the adapter is only created; it is attached to the list in onViewCreated, which relies
     * on this method having run first. If the list view is missing, a NullPointerException naming
     * its resource is thrown.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_contacts_list, container, false);
        int id = 2131296454;
        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, id);
        if (fastScrollRecyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            this.binding = new NotificationsBinding(constraintLayout, fastScrollRecyclerView);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            this.contactItemsAdapter = new ContactListAdapter();
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The "fetch_type" preference is set to "LITE" on every view creation, before the contacts
        // observer and the permission request below.
        getViewModel().preferences.putString("fetch_type", "LITE");
        NotificationsBinding notificationsBinding = this.binding;
        Intrinsics.checkNotNull(notificationsBinding);
        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) notificationsBinding.recyclerView;
        ContactListAdapter contactListAdapter = this.contactItemsAdapter;
        if (contactListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
            contactListAdapter = null;
        }
        fastScrollRecyclerView.setAdapter(contactListAdapter);
        // initialLoad is true only while the view model holds no contacts yet.
        this.initialLoad = !getViewModel().hasContacts;
        // Observing with the view lifecycle owner stops delivery once this view is destroyed.
        getViewModel().contactsData.observe(getViewLifecycleOwner(), new CallbackBridge(9, new ContactsResultHandler(this, 0)));
        ContactListAdapter contactListAdapter2 = this.contactItemsAdapter;
        if (contactListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
            contactListAdapter2 = null;
        }
        contactListAdapter2.clickListener = new ItemEventDispatcher(new ItemActionHandler(this, 4));
        // The rationale callback is set before the request. Any exception is reported in a short
        // toast (duration 0 is Toast.LENGTH_SHORT).
        try {
            ProfileDao profileDao = new ProfileDao(this);
            profileDao.rationaleCallback = new SearchItemMapper(8);
            profileDao.requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"}, new ContactsResultHandler(this, 1));
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Initialization error " + e.getMessage(), 0).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        NotificationsViewModel viewModel = getViewModel();
        NotificationsBinding notificationsBinding = this.binding;
        Intrinsics.checkNotNull(notificationsBinding);
        // Keeps the list's scroll state for when the view is created again.
        LayoutManager layoutManager = ((FastScrollRecyclerView) notificationsBinding.recyclerView).getLayoutManager();
        // This read needs the binding, so it must happen before binding is set to null. A list
        // without a layout manager stores null.
        viewModel.savedState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
