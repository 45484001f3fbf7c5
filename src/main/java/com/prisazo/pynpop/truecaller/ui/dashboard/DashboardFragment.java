package com.prisazo.pynpop.truecaller.ui.dashboard;

import F3.a_2;

import a4.d_2;
import a4.i_2;
import a4.p_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import calllog.CallLogViewModel;

import com.google.android.material.button.MaterialButton;

import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;

import app.profile.DashboardClickListener;
import app.profile.DashboardTextBinder;
import app.profile.DashboardViewModel;

import app.dialpad.DialPadLongClickListener;
import app.dialpad.ViewModelStoreSupplier;

import app.dialer.contact.DialpadBinding;

import extras.ModelExtras;

import fragments.FragmentHolder;
import fragments.ViewOwner;

import lazymodels.SharedModels;

import viewmodels.ModelProvider;

public final class DashboardFragment extends FragmentHolder {
   public DialpadBinding binding;

   public DashboardFragment() {
      SharedModels.lazyShared(this, p_2.a(ContactViewModel.class), new ViewModelStoreSupplier(3, this), new ViewModelStoreSupplier(4, this), new ViewModelStoreSupplier(5, this));
      SharedModels.lazyShared(this, p_2.a(CallLogViewModel.class), new ViewModelStoreSupplier(6, this), new ViewModelStoreSupplier(7, this), new ViewModelStoreSupplier(8, this));
   }

   @Override
   public final void onDestroy() {
      this.called = true;
      this.binding = null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      i_2.f(inflater, "inflater");
      // Store, factory and extras all come from this fragment, so the view model is scoped to it
      // rather than to the activity.
      j0_2 store = this.viewModelStore();
      h0_2 factory = this.providerFactory();
      ModelExtras extras = this.creationExtras();
      i_2.f(factory, "factory");
      ModelProvider provider = new ModelProvider(store, factory, extras);
      d_2 modelClass = p_2.a(DashboardViewModel.class);
      String qualifiedName = com.bumptech.glide.d_2.k(modelClass);
      // Local and anonymous classes have no qualified name, so no key can be built for them.
      if (qualifiedName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }
      // The key uses the same prefix as ViewModelProvider's default key, so a plain provider
      // lookup of DashboardViewModel on this store yields this same instance.
      DashboardViewModel viewModel = (DashboardViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
      // The view model is fetched before inflation; if that throws, no view is inflated.
      View view = inflater.inflate(2131492933, group, false);
      // missingId always holds the ID being looked up, so the exception names the first of the ten
      // required views that is missing.
      int missingId = 2131296431;
      EditText inputField = (EditText) a_2.j(view, 2131296431);
      if (inputField != null) {
         missingId = 2131296475;
         MaterialButton startButton = (MaterialButton) a_2.j(view, 2131296475);
         if (startButton != null) {
            missingId = 2131296476;
            MaterialButton secondButton = (MaterialButton) a_2.j(view, 2131296476);
            if (secondButton != null) {
               missingId = 2131296597;
               TextView headerLabel = (TextView) a_2.j(view, 2131296597);
               if (headerLabel != null) {
                  missingId = 2131296778;
                  MaterialButton firstOption = (MaterialButton) a_2.j(view, 2131296778);
                  if (firstOption != null) {
                     missingId = 2131296779;
                     MaterialButton secondOption = (MaterialButton) a_2.j(view, 2131296779);
                     if (secondOption != null) {
                        missingId = 2131296781;
                        MaterialButton thirdOption = (MaterialButton) a_2.j(view, 2131296781);
                        if (thirdOption != null) {
                           missingId = 2131296782;
                           MaterialButton fourthOption = (MaterialButton) a_2.j(view, 2131296782);
                           if (fourthOption != null) {
                              missingId = 2131296837;
                              EditText secondField = (EditText) a_2.j(view, 2131296837);
                              if (secondField != null) {
                                 missingId = 2131296922;
                                 TextView footerLabel = (TextView) a_2.j(view, 2131296922);
                                 if (footerLabel != null) {
                                    ConstraintLayout root;
                                    this.binding = new DialpadBinding(root = (ConstraintLayout) view, inputField, startButton,
                                          secondButton, headerLabel, firstOption, secondOption, thirdOption, fourthOption, secondField,
                                          footerLabel);
                                    i_2.e(root, "getRoot(...)");
                                    DialpadBinding currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    // The header label takes both a long click and a plain click.
                                    currentBinding.headerLabel.setOnLongClickListener(new DialPadLongClickListener(1, this));
                                    currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    // The last argument selects the action: 0 to 5 go to the
                                    // header, the first three options, the input field and the
                                    // start button. The fourth option, second button, second field
                                    // and footer label get no listener here.
                                    currentBinding.headerLabel.setOnClickListener(new DashboardClickListener(viewModel, this, 0));
                                    currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    currentBinding.firstOption.setOnClickListener(new DashboardClickListener(viewModel, this, 1));
                                    currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    currentBinding.secondOption.setOnClickListener(new DashboardClickListener(viewModel, this, 2));
                                    currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    currentBinding.thirdOption.setOnClickListener(new DashboardClickListener(viewModel, this, 3));
                                    currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    currentBinding.inputField.setOnClickListener(new DashboardClickListener(viewModel, this, 4));
                                    currentBinding = this.binding;
                                    i_2.c(currentBinding);
                                    currentBinding.startButton.setOnClickListener(new DashboardClickListener(viewModel, this, 5));
                                    // invalidationTracker may be null, in which case nothing is
                                    // attached to it. profiles is used without a check, so it must
                                    // be set.
                                    F_2 invalidationTracker = viewModel.invalidationTracker;
                                    if (invalidationTracker != null) {
                                       // Both attachments use the view's lifecycle owner, not the
                                       // fragment itself, so they follow this view instance.
                                       ViewOwner owner = this.viewLifecycleOwner();
                                       DashboardTextBinder textBinder = new DashboardTextBinder(this, 0);
                                       invalidationTracker.d(owner, new CallbackBridge(4, textBinder));
                                    }
                                    F_2 profiles = viewModel.profiles;
                                    ViewOwner owner = this.viewLifecycleOwner();
                                    DashboardTextBinder textBinder = new DashboardTextBinder(this, 1);
                                    profiles.d(owner, new CallbackBridge(4, textBinder));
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
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
