/*
 * Shows the device call log as a list and lets the user filter it by call type through a
 * single-choice dialog. A CallLogViewModel, created on first use, holds the extras, results and
 * call type list. onCreateView builds the binding and a RecentsAdapter whose error callback
 * reloads through loadRecents. onViewCreated observes the view model's results, sets the item
 * click handler and requests call log and contacts permissions. loadRecents starts a load on the
 * IO dispatcher and hands its output, with the start time, to CallLogStateHandler. The binding
 * only exists between onCreateView and onDestroyView.
 */
package com.prisazo.pynpop.truecaller.ui.home;

import recycler.HomeBinding;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;
import app.contactsearch.ItemActionHandler;

import app.contacts.ui.ItemEventDispatcher;
import app.contacts.ui.RecentsAdapter;

import app.profile.query.ProfileDao;

import app.dialpad.ViewModelStoreSupplier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.recyclerview.widget.RecyclerView;

import app.calls2.CallFilterClickListener;
import app.calls2.CallLogStateHandler;
import app.calls2.ContactRefreshCollector;
import app.calls2.HomeStateHandler;
import app.calls2.CallLogViewModel;

import app.contacts.CallUiUtils;

import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class HomeFragment extends Fragment {
    public HomeBinding binding;
    public RecentsAdapter recentsAdapter;
    public boolean initialLoad = true;
    public final Lazy viewModel;
    public final Lazy contactViewModel;

    /**
     * Both view models are created on their first getValue call, each through its own store,
     * extras and factory suppliers.
     */
    public HomeFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallLogViewModel.class), new ViewModelStoreSupplier(16, this), new ViewModelStoreSupplier(17, this), new ViewModelStoreSupplier(18, this));
        this.contactViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreSupplier(19, this), new ViewModelStoreSupplier(20, this), new ViewModelStoreSupplier(21, this));
        // The created scope is not kept.
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    public final CallLogViewModel getViewModel() {
        return (CallLogViewModel) this.viewModel.getValue();
    }

    /**
     * Each call builds a new LiveData and a new observer bound to the view lifecycle, so it must
     * run while a view exists, because getViewLifecycleOwner throws when there is none. The start
     * time is captured before the load and passed to the handler along with the results.
     */
    public final void loadRecents() {
        this.initialLoad = true;
        final long currentTimeMillis = System.currentTimeMillis();
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ContactRefreshCollector(getViewModel())).observe(getViewLifecycleOwner(), new CallbackBridge(8, new CallLogStateHandler(this, currentTimeMillis, 0)));
    }

    /**
     * Reads the current filter from the "call_type" extra, defaulting to "0". The value must parse
     * as an int, or parseInt throws NumberFormatException. The IntRef is handed to
     * CallFilterClickListener so the chosen type can change after the dialog opens.
     */
    public final void showCallTypeDialog() {
        Object obj;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        final ArrayList callTypeIcons = CallUiUtils.getCallTypeIcons(resources);
        final IntRef intRef = new IntRef();
        String string = getViewModel().extras.getString("call_type", "0");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        intRef.element = Integer.parseInt(string);
        Iterator it = callTypeIcons.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((TrueCallUtil.CallTypeIcon) obj).getType() == intRef.element) {
                    break;
                }
            }
        }
        // If no icon has the stored type, obj stays null, indexOf finds nothing and returns -1,
        // and the dialog opens with no item checked. Example: with icon types 0, 1 and 2 and a
        // stored "2", the third item is checked; with a stored "7", none is.
        int indexOf = callTypeIcons.indexOf(obj);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        Object selected = null;
        Iterator it2 = callTypeIcons.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((TrueCallUtil.CallTypeIcon) next).getType() == intRef.element) {
                selected = next;
                break;
            }
        }
        TrueCallUtil.CallTypeIcon callTypeIcon2 = (TrueCallUtil.CallTypeIcon) selected;
        // Repeats the same search to pick the dialog icon; when no type matches, the dialog falls
        // back to all_call_ic.
        int iconId = callTypeIcon2 != null ? callTypeIcon2.getIcon() : R.drawable.all_call_ic;
        dialogBuilder.setIcon(iconId);
        dialogBuilder.setTitle(getResources().getString(R.string.collection_filter_label_call_type));
        // Names are built in the same order as callTypeIcons, so a clicked position maps directly
        // to the icon at that index in the list the listener received.
        ArrayList arrayList = new ArrayList(callTypeIcons.size());
        Iterator it3 = callTypeIcons.iterator();
        while (it3.hasNext()) {
            arrayList.add(((TrueCallUtil.CallTypeIcon) it3.next()).getName());
        }
        CharSequence[] items = (CharSequence[]) arrayList.toArray(new String[0]);
        CallFilterClickListener clickListener = new CallFilterClickListener(intRef, callTypeIcons, this);
        dialogBuilder.setSingleChoiceItems(items, indexOf, clickListener);
        dialogBuilder.create().show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_call_logs, container, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            this.binding = new HomeBinding(constraintLayout, recyclerView);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            this.recentsAdapter = new RecentsAdapter();
            // Lets the adapter start a fresh load through loadRecents.
            this.recentsAdapter.errorListener = this::loadRecents;
            HomeBinding homeBinding = this.binding;
            Intrinsics.checkNotNull(homeBinding);
            RecyclerView recyclerView2 = homeBinding.recyclerView;
            RecentsAdapter recentsAdapter = this.recentsAdapter;
            if (recentsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                recentsAdapter = null;
            }
            recyclerView2.setAdapter(recentsAdapter);
            // initialLoad starts true only while the view model has not yet loaded.
            this.initialLoad = !getViewModel().loaded;
            CallLogViewModel viewModel = getViewModel();
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The call type list is rebuilt from resources on every view creation and stored on
            // the view model.
            viewModel.callTypes = CallUiUtils.getCallTypeIcons(resources);
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Results are observed with the view lifecycle owner, so delivery stops when this view is
        // destroyed.
        getViewModel().results.observe(getViewLifecycleOwner(), new CallbackBridge(8, new HomeStateHandler(this, 0)));
        RecentsAdapter recentsAdapter = this.recentsAdapter;
        if (recentsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
            recentsAdapter = null;
        }
        recentsAdapter.clickListener = new ItemEventDispatcher(new ItemActionHandler(this, 3));
        // The rationale callback is set before requestPermissions so it is in place for that
        // request. An exception from either step is shown in a short toast with its message
        // (duration 0 is Toast.LENGTH_SHORT).
        try {
            ProfileDao profileDao = new ProfileDao(this);
            profileDao.rationaleCallback = new HomeStateHandler(this, 1);
            profileDao.requestPermissions(new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, new HomeStateHandler(this, 2));
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Initialization error " + e.getMessage(), 0).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view; later reads through it fail the
        // checkNotNull guards.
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
