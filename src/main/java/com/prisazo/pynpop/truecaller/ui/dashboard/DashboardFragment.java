/*
 * Builds a dashboard of two text fields, two buttons, four option buttons and header and footer
 * labels, and connects them to a DashboardViewModel. onCreateView fetches the view model from the
 * fragment's own store, inflates the layout and requires ten child views. It then attaches click
 * listeners that each receive the view model, the fragment and a distinct index, and observes the
 * view model's LiveData through text binders. The binding lives from onCreateView until
 * onDestroyView clears it.
 */
package com.prisazo.pynpop.truecaller.ui.dashboard;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.calls2.CallLogViewModel;

import com.google.android.material.button.MaterialButton;
import com.prisazo.pynpop.truecaller.R;

import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;

import app.profile.DashboardClickListener;
import app.profile.DashboardTextBinder;
import app.profile.DashboardViewModel;

import app.dialpad.DialPadLongClickListener;
import app.dialpad.ViewModelStoreSupplier;

import app.dialer.contact.DialpadBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;




public final class DashboardFragment extends Fragment {
   /**
    * Non-null only while the view exists; each access in onCreateView re-checks it.
    */
   public DialpadBinding binding;

   public DashboardFragment() {
      FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreSupplier(3, this), new ViewModelStoreSupplier(4, this), new ViewModelStoreSupplier(5, this));
      FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallLogViewModel.class), new ViewModelStoreSupplier(6, this), new ViewModelStoreSupplier(7, this), new ViewModelStoreSupplier(8, this));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The fragment's own store, so the view model outlives view recreation and later lookups
      // with the same key return it.
      ViewModelStore store = this.getViewModelStore();
      ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
      CreationExtras extras = this.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullParameter(factory, "factory");
      ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
      String qualifiedName = modelClass.getQualifiedName();
      // Local and anonymous classes have no qualified name to build the key from, so they are
      // rejected.
      if (qualifiedName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }
      // The key joins the library's default-key prefix with the class name; repeated calls on this
      // store return the existing instance instead of creating a new one.
      DashboardViewModel viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), DashboardViewModel.class);
      // Inflated against the container for layout parameters but not attached, since the fragment
      // attaches the returned view itself.
      View view = inflater.inflate(2131492933, group, false);
      // Tracks which lookup is in progress: if, for example, the input field and start button are
      // found but the second button is not, the throw reports the id set just before that third
      // lookup.
      int missingId = 2131296431;
      EditText inputField = ViewBindings.findChildViewById(view, R.id.dash_main_input);
      if (inputField != null) {
         missingId = 2131296475;
         MaterialButton startButton = ViewBindings.findChildViewById(view, R.id.dash_start_button);
         if (startButton != null) {
            missingId = 2131296476;
            MaterialButton secondButton = ViewBindings.findChildViewById(view, R.id.dash_second_button);
            if (secondButton != null) {
               missingId = 2131296597;
               TextView headerLabel = ViewBindings.findChildViewById(view, R.id.dash_header);
               if (headerLabel != null) {
                  missingId = 2131296778;
                  MaterialButton firstOption = ViewBindings.findChildViewById(view, R.id.dash_option1);
                  if (firstOption != null) {
                     missingId = 2131296779;
                     MaterialButton secondOption = ViewBindings.findChildViewById(view, R.id.dash_option2);
                     if (secondOption != null) {
                        missingId = 2131296781;
                        MaterialButton thirdOption = ViewBindings.findChildViewById(view, R.id.dash_option3);
                        if (thirdOption != null) {
                           missingId = 2131296782;
                           MaterialButton fourthOption = ViewBindings.findChildViewById(view, R.id.dash_option4);
                           if (fourthOption != null) {
                              missingId = 2131296837;
                              EditText secondField = ViewBindings.findChildViewById(view, R.id.dash_second_input);
                              if (secondField != null) {
                                 missingId = 2131296922;
                                 TextView footerLabel = ViewBindings.findChildViewById(view, R.id.dash_footer);
                                 if (footerLabel != null) {
                                    ConstraintLayout root;
                                    // All ten views are kept, with the inflated ConstraintLayout
                                    // as root.
                                    this.binding = new DialpadBinding(root = (ConstraintLayout) view, inputField, startButton,
                                          secondButton, headerLabel, firstOption, secondOption, thirdOption, fourthOption, secondField,
                                          footerLabel);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    DialpadBinding currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    // The header label gets both a long-click and a click
                                    // listener; the two are separate slots and do not replace each
                                    // other.
                                    currentBinding.headerLabel.setOnLongClickListener(new DialPadLongClickListener(1, this));
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    // Indices 0 to 5 give each listener its own action;
                                    // secondButton, fourthOption, secondField and footerLabel get
                                    // no listener here.
                                    currentBinding.headerLabel.setOnClickListener(new DashboardClickListener(viewModel, this, 0));
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    currentBinding.firstOption.setOnClickListener(new DashboardClickListener(viewModel, this, 1));
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    currentBinding.secondOption.setOnClickListener(new DashboardClickListener(viewModel, this, 2));
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    currentBinding.thirdOption.setOnClickListener(new DashboardClickListener(viewModel, this, 3));
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    currentBinding.inputField.setOnClickListener(new DashboardClickListener(viewModel, this, 4));
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    currentBinding.startButton.setOnClickListener(new DashboardClickListener(viewModel, this, 5));
                                    // profilesLiveData may be null, so it is observed only when
                                    // present; profiles is observed without that check.
                                    LiveData invalidationTracker = viewModel.profilesLiveData;
                                    if (invalidationTracker != null) {
                                       // Observing with the view lifecycle owner removes these
                                       // observers when the view is destroyed, so a recreated view
                                       // does not collect duplicates.
                                       LifecycleOwner owner = this.getViewLifecycleOwner();
                                       // Each source gets its own binder, distinguished only by
                                       // the index passed here.
                                       DashboardTextBinder textBinder = new DashboardTextBinder(this, 0);
                                       invalidationTracker.observe(owner, new CallbackBridge(4, textBinder));
                                    }
                                    LiveData profiles = viewModel.profiles;
                                    LifecycleOwner owner = this.getViewLifecycleOwner();
                                    DashboardTextBinder textBinder = new DashboardTextBinder(this, 1);
                                    profiles.observe(owner, new CallbackBridge(4, textBinder));
                                    return root;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup failed; the message names the resource stored in missingId.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
