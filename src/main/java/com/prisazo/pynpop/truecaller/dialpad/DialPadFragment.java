/*
 * Runs the dial pad screen. onCreateView inflates fragment_dial_pad, checks that seven required
 * child views exist, builds the binding and creates the SIM, key and search adapters.
 * onViewCreated relies on all of these: it slides the pad into place, restores the dialed number
 * from the ContactViewModel and fills the key grid. It then requests phone-state permissions and
 * attaches click, long-click, scroll and LiveData listeners. Because the binding and adapters are
 * set in onCreateView, that method must run before onViewCreated, and the binding is cleared again
 * in onDestroyView.
 */
package com.prisazo.pynpop.truecaller.dialpad;

import androidx.recyclerview.widget.AsyncListDiffer;
import listing.RecyclerCallback;

import viewmodel.LazyViewModelHolder;
import kotlin.Lazy;

import util.FragmentTask;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.collections.CollectionsKt;

import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;

import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.ContactAdapter;
import app.contacts.ui.ItemEventDispatcher;
import app.contacts.ui.SearchItemEventDispatcher;
import app.contacts.ui.SearchResultAdapter;

import app.dialpad.DialPadItemActionHandler;
import app.dialpad.DialPadLongClickListener;
import app.dialpad.DialPadNoOpCallback;
import app.dialpad.DialPadSearchCallback;
import app.dialpad.ViewModelStoreSupplier;

import app.profile.query.ProfileDao;

import app.ui.ThemeUtilsKt;

import keys.DialPadKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.clicks.FabClickListener;

import views.ViewTask;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.pynpop.truecaller.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.fragment.app.Fragment;

import binding.ActivityMainBinding;

public final class DialPadFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use in this class assumes a live
     * view.
     */
    public ActivityMainBinding binding;

    /**
     * These adapters are recreated on every onCreateView, so the listeners set in onViewCreated
     * belong to the current view only.
     */
    public ContactAdapter simAdapter;
    public ContactAdapter dialPadAdapter;
    public SearchResultAdapter searchAdapter;

    /**
     * Resolved lazily on the first getValue; the three suppliers fill the store, creation-extras
     * and factory slots of the AndroidX helper, in that order.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class),
            new ViewModelStoreSupplier(0, this),
            new ViewModelStoreSupplier(1, this),
            new ViewModelStoreSupplier(2, this));

    public final ContactViewModel getViewModel() {
        return (ContactViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Delegates to the overload below, which ignores the saved state.
        onViewCreated(view);
    }

    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View dialpadCardview = (MaterialCardView) binding.dialpadCardview;
        // Posted to the card's message queue, so the task runs later on the UI thread rather than
        // inside this callback.
        dialpadCardview.post(new ViewTask(dialpadCardview, 1));
        // Animating to translationY 0 brings the card to its laid-out position.
        animateDialpad(true);
        // An optional number from the fragment arguments; null when there are no arguments or no
        // such key.
        final String number = (getArguments() != null) ? getArguments().getString("number") : null;
        // Only a non-empty number schedules the task, which is again posted to run after this
        // method returns.
        if (number != null && number.length() != 0) {
            FragmentTask task = new FragmentTask(this, 6);
            ((MaterialCardView) binding.dialpadCardview).post(task);
        }

        // Restores the last dialed number, using an empty string while the LiveData holds no
        // value, and puts the cursor at its end; setShowSoftInputOnFocus(false) keeps the system
        // keyboard from opening when the field gains focus.
        String current = getViewModel().dialedNumber.getValue();
        ((TextInputEditText) binding.numberInput).setText(current == null ? "" : current);
        ((TextInputEditText) binding.numberInput).setSelection(((TextInputEditText) binding.numberInput).length());
        ((TextInputEditText) binding.numberInput).setShowSoftInputOnFocus(false);

        // Twelve keys are submitted in this order: 1 to 9, then the key using the starred strings,
        // then 0, then the key using the hashed strings. Only the first key carries a drawable,
        // and only the 0 key has a non-null third argument (81). The last arguments are 4, 32 or
        // 36, as given. The list is diffed asynchronously, and the CallbackRunnable is passed as
        // the commit callback of submitList.
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");

        ((AsyncListDiffer) dialPadAdapter.items).submitList(
                CollectionsKt.listOf(new DialPadKey[]{
                        new DialPadKey(1, 8, null, res.getString(R.string.characters1),
                                "", R.drawable.ic_voice_dial_pad, 4),
                        new DialPadKey(2, 9, null, res.getString(R.string.characters2_1),
                                res.getString(R.string.characters2_2), null, 36),
                        new DialPadKey(3, 10, null, res.getString(R.string.characters3_1),
                                res.getString(R.string.characters3_2), null, 36),
                        new DialPadKey(4, 11, null, res.getString(R.string.characters4_1),
                                res.getString(R.string.characters4_2), null, 36),
                        new DialPadKey(5, 12, null, res.getString(R.string.characters5_1),
                                res.getString(R.string.characters5_2), null, 36),
                        new DialPadKey(6, 13, null, res.getString(R.string.characters6_1),
                                res.getString(R.string.characters6_2), null, 36),
                        new DialPadKey(7, 14, null, res.getString(R.string.characters7_1),
                                res.getString(R.string.characters7_2), null, 36),
                        new DialPadKey(8, 15, null, res.getString(R.string.characters8_1),
                                res.getString(R.string.characters8_2), null, 36),
                        new DialPadKey(9, 16, null, res.getString(R.string.characters9_1),
                                res.getString(R.string.characters9_2), null, 36),
                        new DialPadKey(10, 17, null, res.getString(R.string.characters_starred_1),
                                res.getString(R.string.characters_starred_2), null, 36),
                        new DialPadKey(0, 7, 81, res.getString(R.string.characters0_1),
                                res.getString(R.string.characters0_2),
                                null, 32),
                                new DialPadKey(11, 18, null,
                                        res.getString(R.string.characters_hashed_1),
                                        res.getString(R.string.characters_hashed_2),
                                        null, 36)
                }), new CallbackRunnable(new DialPadNoOpCallback(), 9)

        );


        // Listener for SIM rows. All three adapters wrap the same handler class, told apart by the
        // values 2, 0 and 1.
        simAdapter.listener =
                new SearchItemEventDispatcher(new DialPadItemActionHandler(this, 2));


        // Asks for the phone-state and phone-number permissions; any exception is swallowed, so
        // the listeners below are still attached.
        try {
            new ProfileDao(this)
                    .requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS}, new DialPadSearchCallback(this, 2));

        } catch (Exception e) {
            // ignore
        }

        dialPadAdapter.listener =
                new ItemEventDispatcher(new DialPadItemActionHandler(this, 0));

        ((MaterialButton) binding.callButton).setOnClickListener(new FabClickListener(this, 9));

        ((MaterialButton) binding.callButton).setOnLongClickListener(new DialPadLongClickListener(0, this));

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not end up with a second one.
        getViewModel().dialedNumber.observe(getViewLifecycleOwner(), new CallbackBridge(2, new DialPadSearchCallback(this, 1)));

        ((RecyclerView) binding.searchRecycler).addOnScrollListener(new RecyclerCallback(this, 1));

        searchAdapter.listener = new SearchItemEventDispatcher(
                new DialPadItemActionHandler(this, 1));

    }

    /**
     * Slides the card vertically over 300 ms with ease-in-out timing. Showing moves it to offset
     * 0; hiding moves it down by its own height, so a card 640 px tall ends at translationY 640,
     * fully below its laid-out bounds. Before layout the height is 0, so hiding has no visible
     * effect.
     */
    public final void animateDialpad(boolean show) {
        View dialpadCardview = (MaterialCardView) binding.dialpadCardview;
        ObjectAnimator animation = ObjectAnimator.ofFloat(dialpadCardview, "translationY", show ? 0f : dialpadCardview.getHeight());
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * Looks up seven child views in order; any null stops the chain and falls through to the
     * exception at the end.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_dial_pad, container, false);
        int i = R.id.dialpad_cardview;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.fabCall;
            MaterialButton fab = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (fab != null) {
                i = R.id.search_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.et;
                    TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        // The root itself is the ConstraintLayout, cast without a lookup.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.dialpad_recycler;
                        RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView1 != null) {
                            i = R.id.rvoptions;
                            // The rvoptions button is checked for presence but not passed into the
                            // binding.
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                            if (materialButton != null) {
                                i = R.id.simRecycler;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView2 != null) {
                                    this.binding = new ActivityMainBinding(constraintLayout, materialCardView, fab, recyclerView, editText, recyclerView1, recyclerView2);
                                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)"); // Apply insets padding
                                    ThemeUtilsKt.applyInsetsPadding(view);
                                    // Adapters are created here, with the values 7 and 5 as given,
                                    // before onViewCreated uses them.
                                    simAdapter = new ContactAdapter(7);
                                    dialPadAdapter = new ContactAdapter(5);
                                    searchAdapter = new SearchResultAdapter();
                                    ((RecyclerView) binding.simRecycler).setAdapter(simAdapter);
                                    try {
                                        // The position passed is the current list size, one past
                                        // the last item; any exception from the call is ignored.
                                        dialPadAdapter.notifyItemChanged(((AsyncListDiffer) dialPadAdapter.items).getCurrentList().size());
                                    } catch (Exception e) {
                                        // ignore
                                    }
                                    // Set to false before the adapter is attached to its recycler.
                                    searchAdapter.loading = false;
                                    try {
                                        searchAdapter.notifyItemChanged(searchAdapter.differ.getCurrentList().size());
                                    } catch (Exception e) {
                                        // ignore
                                    }
                                    ((RecyclerView) binding.dialpadRecycler).setAdapter(dialPadAdapter);
                                     ((RecyclerView) binding.searchRecycler).setAdapter(searchAdapter);

                                    // Returns the same root view that was inflated, now held by
                                    // the binding.
                                    return (ConstraintLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID of the first view whose lookup returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; the adapters are kept until the next
        // onCreateView replaces them.
        binding = null;
    }
}
