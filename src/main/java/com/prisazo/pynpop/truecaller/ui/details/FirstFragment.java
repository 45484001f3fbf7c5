/*
 * Inflates the details layout into a binding that exists only between onCreateView and
 * onDestroyView, wires a ContactDetailAdapter and the toolbar's navigation button, and observes
 * the ViewModel's item list and screen state with the view's lifecycle. LiveData values, the
 * permission result and the rationale request all go to FirstFragmentCallbacks, told apart by the
 * kind number passed to it.
 */
package com.prisazo.pynpop.truecaller.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bridge.DelegateHolder;
import app.callerid.lookup.DetailsViewModel;
import app.callerid.lookup.FirstFragmentCallbacks;
import app.callerid.lookup.FirstFragmentClickListener;
import app.callerid.lookup.FragmentActionHandler;
import app.contacts.ui.ContactDetailAdapter;
import app.contactsearch.CallbackAction;
import app.contactsearch.CallbackBridge;
import app.profile.query.ProfileDao;

import binding.DetailBinding;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

/**
 * Contact details (start destination of the details graph in DetailsActivity): header with the
 * contact, its sections (calls, numbers, emails, events, groups, notes) in a ContactDetailAdapter.
 * The contact is looked up once the contacts permissions are granted (FirstFragmentCallbacks
 * kind 2), from the activity's extras source, id, number and normalized.
 */
public final class FirstFragment extends Fragment {
    public DetailBinding binding;
    public ContactDetailAdapter contactDetailAdapter;
    private DetailsViewModel viewModel;

    /**
     * Created on first use and cached; ViewModelProvider(this) scopes it to this fragment, so it
     * outlives configuration changes, and every call returns the same instance.
     */
    public final DetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DetailsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built each time the view is created, so a view rebuilt from the back
        // stack starts with an empty list until LiveData delivers its latest value again.
        contactDetailAdapter = new ContactDetailAdapter();
        // Section actions (expand, phone icons, ...) go to FragmentActionHandler via dispatchAction.
        contactDetailAdapter.setClickListener(new DelegateHolder(new FragmentActionHandler(this), 24));
        binding.detailList.setAdapter(contactDetailAdapter);
        binding.toolbar.setNavigationOnClickListener(new FirstFragmentClickListener(this, 2));
        // The view lifecycle owner, not the fragment, owns these observers, so they are dropped at
        // onDestroyView and a recreated view does not get duplicate observers.
        getViewModel().detailItems.observe(getViewLifecycleOwner(), new CallbackBridge(0, new FirstFragmentCallbacks(this, 0)));
        getViewModel().detailsState.observe(getViewLifecycleOwner(), new CallbackBridge(0, new FirstFragmentCallbacks(this, 1)));
        // A fresh permission helper is built with each view; rationaleCallback is set before
        // requestPermissions so it is already in place if the request needs a rationale.
        ProfileDao permissions = new ProfileDao(this);
        permissions.rationaleCallback = new FirstFragmentCallbacks(this, 3);
        permissions.requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"},
                new FirstFragmentCallbacks(this, 2));
    }

    /**
     * Tap on the phone icon of a number row, once checkViewPermission let it through: calls that
     * number on the SIM that checkPhonePermissions picks (CallbackAction kind 3).
     */
    public final void onViewPermissionChecked(TrueCallUtil.PhoneNumber phoneNumber) {
        // A row may carry only the normalized form; getNumber wins when present, so a null number
        // with normalized "+15551234" makes "+15551234" the number that is checked and dialled.
        String number = phoneNumber.getNumber() != null ? phoneNumber.getNumber() : phoneNumber.getNormalized();
        // requireContext throws if the fragment is no longer attached, so this must only run while
        // the fragment is added.
        getViewModel().repository.checkPhonePermissions(number, requireContext(), new CallbackAction(this, 3, phoneNumber));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view tree, which the fragment outlives on the back
        // stack; any code touching binding after this point sees null.
        binding = null;
    }
}
