/*
 * Shows the call history for the numbers or contact passed in the fragment arguments, as a list
 * under a toolbar. The constructor sets up a CallLogViewModel that is created on first use.
 * onCreateView inflates the layout, builds the binding and attaches a RecentsAdapter.
 * onViewCreated then copies the arguments into the view model's extras, wires the toolbar's
 * navigation button, observes the view model's results and requests call log permissions. The
 * binding is shared by these callbacks and exists only between onCreateView and onDestroyView.
 */
package com.prisazo.pynpop.truecaller.ui.home;

import bindings.DetailsBinding;

import androidx.viewbinding.ViewBindings;

import app.clicks.FabClickListener;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.contactsearch.CallbackBridge;

import app.contacts.ui.RecentsAdapter;

import app.profile.query.ProfileDao;

import factories.FactoryProducer;

import app.dialpad.ViewModelStoreSupplier;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.calls2.CallLogViewModel;
import app.calls2.DetailsStateHandler;
import app.calls2.OwnerStoreLookup;

import app.ui.ThemeUtilsKt;

import initializers.InitializerWrapper;

import com.prisazo.pynpop.truecaller.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class DetailsFragment extends Fragment {
    public DetailsBinding binding;
    public RecentsAdapter recentsAdapter;
    public final Lazy viewModel;
    public boolean initialLoad;

    /**
     * The view model is created on the first getValue call, not here, so constructing the fragment
     * does no view model work.
     */
    public DetailsFragment() {
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(15, this);
        // One lazy value is shared by the store, extras and factory producers.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitializerWrapper(storeSupplier, 6));
        // The shared lazy uses LazyThreadSafetyMode.NONE, so its first read is not synchronised
        // across threads.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallLogViewModel.class), new OwnerStoreLookup(lazyOwner, 0), new OwnerStoreLookup(lazyOwner, 1), new FactoryProducer(this, 1, lazyOwner));
        this.initialLoad = true;
    }

    public final CallLogViewModel getViewModel() {
        return (CallLogViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * Looks up the list first and then the toolbar. Because id is reassigned before the second
     * lookup, the exception at the end names whichever required view was missing first.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_details, container, false);
        int id = 2131296386;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (materialToolbar != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                this.binding = new DetailsBinding(coordinatorLayout, recyclerView, materialToolbar, 14);
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                ThemeUtilsKt.applyInsetsMargins(coordinatorLayout, false, true, 7);
                this.recentsAdapter = new RecentsAdapter();
                DetailsBinding detailsBinding2 = this.binding;
                Intrinsics.checkNotNull(detailsBinding2);
                RecentsAdapter recentsAdapter = this.recentsAdapter;
                if (recentsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentsAdapter");
                    recentsAdapter = null;
                }
                ((RecyclerView) detailsBinding2.recyclerView).setAdapter(recentsAdapter);
                DetailsBinding detailsBinding3 = this.binding;
                Intrinsics.checkNotNull(detailsBinding3);
                return (CoordinatorLayout) detailsBinding3.root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    /**
     * Copies "numbers" and "contact_id" into the view model's extras only when the arguments hold
     * them, so a missing key leaves any earlier value in the extras in place. "display_time" is
     * reset to "ALL" on each call.
     */
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<String> stringArrayList = arguments.getStringArrayList("numbers");
            if (stringArrayList != null) {
                getViewModel().extras.putStringArrayList("numbers", stringArrayList);
            }
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString("contact_id");
            if (string != null) {
                getViewModel().extras.putString("contact_id", string);
            }
        }
        getViewModel().extras.putString("display_time", "ALL");
        DetailsBinding detailsBinding = this.binding;
        Intrinsics.checkNotNull(detailsBinding);
        ((MaterialToolbar) detailsBinding.toolbar).setNavigationOnClickListener(new FabClickListener(this, 12));
        // Observing with the view lifecycle owner stops delivery once this view is destroyed, and
        // a recreated view registers its own observer.
        getViewModel().results.observe(getViewLifecycleOwner(), new CallbackBridge(7, new DetailsStateHandler(this, 0)));
        try {
            new ProfileDao(this).requestPermissions(new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_NUMBERS", "android.permission.WRITE_CALL_LOG"}, new DetailsStateHandler(this, 1));
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view be collected. Code that reads binding after
        // this point hits the checkNotNull guards and throws.
        this.binding = null;
    }
}
