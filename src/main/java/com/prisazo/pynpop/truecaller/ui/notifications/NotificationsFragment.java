package com.prisazo.pynpop.truecaller.ui.notifications;

import recycler.LayoutManager;

import holders.LazyViewModelHolder;

import viewmodels.FragmentViewModels;

import collections.CollectionJoiner;
import collections.MapperFunction;

import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;
import app.contactsearch.ItemActionHandler;
import app.contactsearch.SearchItemMapper;

import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.ItemEventDispatcher;

import app.profile.query.ProfileDao;

import app.dialpad.ViewModelStoreSupplier;

import support.NotificationsBinding;

import jvm.ClassReference;
import jvm.Intrinsics;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.CoroutineLiveDataKt;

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

import fragment.Fragment;

import dialogs.AlertParams;

import java.util.ArrayList;

import material.DialogBuilder;

/**
 * Contact list with account and group filter dialogs. It holds a NotificationsViewModel and a
 * ContactViewModel, each with its own store, extras and factory suppliers.
 */
public final class NotificationsFragment extends Fragment {
    public NotificationsBinding binding;
    public ContactListAdapter contactItemsAdapter;
    public final LazyViewModelHolder viewModel;
    public final LazyViewModelHolder sharedViewModel;
    public boolean initialLoad = true;

    public NotificationsFragment() {
        this.viewModel = FragmentViewModels.viewModels$default(this, ClassReference.classOf(NotificationsViewModel.class), new ViewModelStoreSupplier(22, this), new ViewModelStoreSupplier(23, this), new ViewModelStoreSupplier(24, this));
        this.sharedViewModel = FragmentViewModels.viewModels$default(this, ClassReference.classOf(ContactViewModel.class), new ViewModelStoreSupplier(25, this), new ViewModelStoreSupplier(26, this), new ViewModelStoreSupplier(27, this));
    }

    /**
     * Static, so the fragment is passed in explicitly. Labels take the form "name (count)", for
     * example "Phone (12)". An empty account list gives a dialog with no rows.
     */
    public static void showAccountsDialog(NotificationsFragment fragment) {
        Iterable accounts = (Iterable) fragment.getViewModel().accounts;
        ArrayList arrayList = new ArrayList(MapperFunction.collectionSizeOrDefault(accounts, 10));
        for (TrueCallUtil.ContactAccount contactAccount : (Iterable<TrueCallUtil.ContactAccount>) accounts) {
            arrayList.add(contactAccount.getName() + " (" + contactAccount.getCount() + ")");
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        // Labels and checked flags are both built from accounts in the same iteration order, so
        // index i of items and of mCheckedItems refers to the same account.
        Iterable accounts2 = (Iterable) fragment.getViewModel().accounts;
        ArrayList arrayList2 = new ArrayList(MapperFunction.collectionSizeOrDefault(accounts2, 10));
        for (TrueCallUtil.ContactAccount contactAccount : (Iterable<TrueCallUtil.ContactAccount>) accounts2) {
            arrayList2.add(Boolean.valueOf(contactAccount.getChecked()));
        }
        boolean[] booleanArray = CollectionJoiner.toBooleanArray(arrayList2);
        DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
        String title = fragment.getResources().getString(2131886110);
        AlertParams params = (AlertParams) dialogBuilder.params;
        params.mTitle = title;
        CharSequence[] items = (CharSequence[]) strArr;
        ContactMultiChoiceListener choiceListener = new ContactMultiChoiceListener(fragment, 0);
        params.mItems = items;
        params.mOnCheckboxClickListener = choiceListener;
        params.mCheckedItems = booleanArray;
        // Checkbox toggles go to ContactMultiChoiceListener kind 0. Apply goes to
        // AccountPickerConfirmListener, and Cancel goes to DismissClickListener kind 0.
        params.mIsMultiChoice = true;
        AccountPickerConfirmListener confirmListener = new AccountPickerConfirmListener(fragment, null);
        params.mPositiveButtonText = "Apply";
        params.mPositiveButtonListener = confirmListener;
        DismissClickListener dismissListener = new DismissClickListener(0);
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = dismissListener;
        dialogBuilder.create().show();
    }

    /**
     * Unlike loadRecents, no dispatcher is passed, so the liveData runs in its default context.
     * The start time is handed to the handler together with the results.
     */
    public final void loadContacts() {
        this.initialLoad = true;
        final long currentTimeMillis = System.currentTimeMillis();
        CoroutineLiveDataKt.liveData(null, new ContactFetchCollector(getViewModel(), null), 3).observe(getViewLifecycleOwner(), new CallbackBridge(9, new CallLogStateHandler(this, currentTimeMillis, 1)));
    }

    /**
     * Same pattern as showAccountsDialog, but over groups. A label such as "Family (4)" combines
     * the group name and its summary count.
     */
    public final void showGroupsDialog() {
        Iterable groups = (Iterable) getViewModel().groups;
        ArrayList arrayList = new ArrayList(MapperFunction.collectionSizeOrDefault(groups, 10));
        for (TrueCallUtil.ContactGroup contactGroup : (Iterable<TrueCallUtil.ContactGroup>) groups) {
            arrayList.add(contactGroup.getGroup_name() + " (" + contactGroup.getSummary_count() + ")");
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        Iterable groups2 = (Iterable) getViewModel().groups;
        ArrayList arrayList2 = new ArrayList(MapperFunction.collectionSizeOrDefault(groups2, 10));
        // Checked flags come from is_selected in the same order as the labels, so index i of both
        // arrays refers to one group.
        for (TrueCallUtil.ContactGroup contactGroup : (Iterable<TrueCallUtil.ContactGroup>) groups2) {
            arrayList2.add(Boolean.valueOf(contactGroup.is_selected()));
        }
        boolean[] booleanArray = CollectionJoiner.toBooleanArray(arrayList2);
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        String title = getResources().getString(R.string.collection_filter_label_group_select);
        AlertParams params = (AlertParams) dialogBuilder.params;
        params.mTitle = title;
        CharSequence[] items = (CharSequence[]) strArr;
        ContactMultiChoiceListener choiceListener = new ContactMultiChoiceListener(this, 1);
        params.mItems = items;
        params.mOnCheckboxClickListener = choiceListener;
        params.mCheckedItems = booleanArray;
        params.mIsMultiChoice = true;
        // Apply goes to GroupSelectionListener, and Cancel goes to DismissClickListener kind 1.
        GroupSelectionListener confirmListener = new GroupSelectionListener(this, 0);
        params.mPositiveButtonText = "Apply";
        params.mPositiveButtonListener = confirmListener;
        DismissClickListener dismissListener = new DismissClickListener(1);
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = dismissListener;
        dialogBuilder.create().show();
    }

    public final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_contacts_list, container, false);
        // id is set before the lookup so that the exception below names the missing view.
        int id = 2131296454;
        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, id);
        if (fastScrollRecyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            this.binding = new NotificationsBinding(constraintLayout, fastScrollRecyclerView);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            // The adapter is created here but attached to the list only in onViewCreated.
            this.contactItemsAdapter = new ContactListAdapter();
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // fetch_type is set to LITE on every view creation, overwriting any earlier value.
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
        // If the view model already holds contacts, a recreated view does not count as an initial
        // load.
        this.initialLoad = !getViewModel().hasContacts;
        // The observer is bound to the view lifecycle and is registered again each time the view
        // is created.
        getViewModel().contactsData.observe(getViewLifecycleOwner(), new CallbackBridge(9, new ContactsResultHandler(this, 0)));
        ContactListAdapter contactListAdapter2 = this.contactItemsAdapter;
        if (contactListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
            contactListAdapter2 = null;
        }
        // The click listener is set after the adapter is attached. Clicks go through
        // ItemEventDispatcher to ItemActionHandler kind 4.
        contactListAdapter2.clickListener = new ItemEventDispatcher(new ItemActionHandler(this, 4));
        try {
            ProfileDao profileDao = new ProfileDao(this);
            // The rationale callback is set before requestPermissions, so it is already in place
            // when the request runs.
            profileDao.rationaleCallback = new SearchItemMapper(8);
            profileDao.requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"}, new ContactsResultHandler(this, 1));
        } catch (Exception e) {
            // Any exception during the request is shown as a short toast. The value 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), "Initialization error " + e.getMessage(), 0).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        NotificationsViewModel viewModel = getViewModel();
        NotificationsBinding notificationsBinding = this.binding;
        // The binding must still be set here because the scroll state is read from its list before
        // it is cleared.
        Intrinsics.checkNotNull(notificationsBinding);
        // Keeps the list's scroll state for when the view is created again.
        LayoutManager layoutManager = ((FastScrollRecyclerView) notificationsBinding.recyclerView).getLayoutManager();
        // With no layout manager, savedState becomes null and any earlier saved state is
        // discarded.
        viewModel.savedState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        // Cleared only after the scroll state has been saved, because saving it needs the binding.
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
