/*
 * Runs the main screen: onCreate builds the view binding by hand, wires the bottom navigation, the
 * search bar and search view, the results list and the floating button, then starts view-model
 * loads gated on the READ_CALL_LOG and READ_CONTACTS permissions. A phone number can arrive as a
 * VIEW intent with a tel: URI, handled by handleIntent from onCreate and onNewIntent, or as a
 * "tel" extra read once in onCreate; both paths navigate to the dial-pad destination under the key
 * "number". Back presses go first to the dial pad, then to the search view, then to default
 * handling. The fields binding, navView, navController and searchAdapter stay null until onCreate
 * assigns them.
 */
package com.prisazo.pynpop.truecaller;

import androidx.lifecycle.ViewModelLazy;

import app.contactsearch.MenuListener;
import app.contactsearch.TextWatcherListener;
import com.google.android.material.search.SearchView.TransitionState;

import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

import androidx.navigation.Navigation;

import app.contactsearch.ActivityHolder;
import app.contactsearch.AdvancedRecentFetchKt;
import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;
import app.contactsearch.DestinationChangeListener;
import app.contactsearch.ItemActionHandler;
import app.contactsearch.SearchItemMapper;
import app.contactsearch.ValueSupplier;

import app.contacts.ui.SearchItemEventDispatcher;
import app.contacts.ui.SearchResultAdapter;

import app.ui.avatar.LetterAvatarDrawable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import androidx.activity.EdgeToEdge;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.clicks.FabClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.databinding.ActivityMainBinding;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;

import androidx.navigation.ui.NavigationUI;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Created in the constructor but resolved lazily: the view model is obtained on the first
     * getValue and reused afterwards, so that first call must come after the activity is attached.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Like binding, navController and searchAdapter, this is null until onCreate sets it; every
     * read is preceded by a check that throws UninitializedPropertyAccessException naming the
     * field rather than a bare NullPointerException.
     */
    public BottomNavigationView navView;
    public NavController navController;
    public ActivityMainBinding binding;
    public SearchResultAdapter searchAdapter;

    public MainActivity() {
        ValueSupplier factory = new ValueSupplier(this, 3);
        // ViewModelLazy takes its producers in the order store, factory, extras, so the suppliers
        // built with 4, 3 and 5 fill those roles; swapping the numbers swaps the roles.
        ViewModelLazy supplier = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ValueSupplier(this, 4), factory, new ValueSupplier(this, 5));
        this.viewModelDelegate = supplier;
    }

    public final ContactViewModel getViewModel() {
        // Goes through the lazy delegate each time; the first call obtains the instance and later
        // calls return the same one.
        return (ContactViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Acts only on ACTION_VIEW intents whose data has the tel scheme; any other intent returns
     * without effect. Example: for tel:555 the scheme-specific part is 555, which is stored in
     * dialedNumber and sent to the dial pad under the key number.
     */
    public final void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && intent.getData() != null) {
            Uri data = intent.getData();
            if (data != null && Intrinsics.areEqual(data.getScheme(), "tel")) {
                String number = data.getSchemeSpecificPart();
                // Store the number and navigate with it
                getViewModel().dialedNumber.setValue(number);
                // onCreate assigns navController before its first handleIntent call, so this check
                // fails only if the method is called earlier.
                NavController navController = this.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // No NavOptions are passed, so this navigation uses whatever the graph defines for
                // the dial-pad destination.
                navController.navigate(R.id.navigation_dialpad, BundleKt.bundleOf(new Pair("number", number)), null);
            }
        }
    }

    public final void setNavViewVisible(boolean visible) {
        View view = this.navView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navView");
            throw null;
        }
        // Compares whether navView is currently GONE (8) with the flag and writes only when they
        // differ, so repeated calls with the same argument leave the view untouched.
        if (view.getVisibility() == 8 != visible) {
            View view2 = this.navView;
            if (view2 != null) {
                view2.setVisibility(visible ? 8 : 0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navView");
                throw null;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = null;
        // The screen shown is the nav host's primary navigation fragment; if the host or its child
        // manager is missing, fragment stays null and the dial-pad branch is skipped.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        if (navHostFragment != null) {
            FragmentManager r = navHostFragment.getChildFragmentManager();
            if (r != null) {
                fragment = r.getPrimaryNavigationFragment();
            }
        }
        // Check if we are inside the DialPadFragment
        if (fragment instanceof DialPadFragment) {
            DialPadFragment dialPadFragment = (DialPadFragment) fragment;
            var it = dialPadFragment.binding;
            // Throws NullPointerException if the dial pad's binding is null at the moment back is
            // pressed.
            Intrinsics.checkNotNull(it);

            // With the panel shown (translationY == 0) and a number entered, let the dial pad handle back
            if (((MaterialCardView) it.b).getTranslationY() == 0.0f) {
                // A value that was never set counts as no text, just like null.
                CharSequence s = getViewModel().dialedNumber.getValue();
                if (s != null && s.length() != 0) {
                    // Consumes the back press: neither the search-view check nor default handling
                    // runs on this path.
                    dialPadFragment.animateDialpad(false);
                    return;
                }
            }
        }


        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchView searchView = (SearchView) activityMainBinding.f;
        // Checking SHOWING as well lets a back press during the opening animation close the view
        // instead of falling through to default handling.
        if (searchView.getCurrentTransitionState().equals(TransitionState.SHOWN) || searchView.getCurrentTransitionState().equals(TransitionState.SHOWING)) {
            ActivityMainBinding activityMainBinding2 = this.binding;
            if (activityMainBinding2 != null) {
                ((SearchView) activityMainBinding2.f).hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached when neither the dial pad nor the search view took the press.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and without attaching; the root becomes the content view only at
        // setContentView below.
        View inflate = getLayoutInflater().inflate(2131492895, null, false);

        // i always holds the id of the view looked up next; when a lookup returns null the nested
        // ifs unwind to the end of the method, which reports the resource name of that id.
        int i = 2131296348;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appBarLayout != null) {
            i = 2131296357;
            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.bannerLayout);
            if (linearLayout != null) {
                // The root is cast without a check, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = 2131296505;
                FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(inflate, R.id.dialFab);
                if (floatingActionButton != null) {
                    i = 2131296706;
                    BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(inflate, R.id.nav_view);
                    if (bottomNavigationView != null) {
                        i = 2131296823;
                        SearchBar searchBar = ViewBindings.findChildViewById(inflate, R.id.searchBar);
                        if (searchBar != null) {
                            i = 2131296834;
                            SearchView searchView = ViewBindings.findChildViewById(inflate, R.id.searchView);
                            if (searchView != null) {
                                i = 2131296835;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.search_results);
                                if (recyclerView != null) {
                                    // Built only after all seven lookups succeed, so binding is
                                    // never left partly filled.
                                    this.binding = new ActivityMainBinding(constraintLayout, appBarLayout, linearLayout, floatingActionButton, bottomNavigationView, searchBar, searchView, recyclerView);
                                    setContentView(constraintLayout);
                                    // Init Adapter
                                    SearchResultAdapter adapter = new SearchResultAdapter();
                                    this.searchAdapter = adapter;
                                    adapter.loading = false;
                                    try {
                                        adapter.notifyItemChanged(adapter.getItemCount());
                                    } catch (Exception e) {
                                        // failures while refreshing are ignored
                                    }

                                    ActivityMainBinding activityMainBinding = this.binding;
                                    if (activityMainBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    BottomNavigationView bottomNavigationView2 = (BottomNavigationView) activityMainBinding.d;
                                    this.navView = bottomNavigationView2;
                                    // Must follow setContentView, because the nav host is found by
                                    // view id inside the activity's layout.
                                    NavController navHostController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
                                    this.navController = navHostController;
                                    // Links bottom-navigation taps to navController and keeps the
                                    // selected item in step with the current destination.
                                    NavigationUI.setupWithNavController(bottomNavigationView2, navHostController);
                                    NavController it = navHostController;
                                    Intent intent = getIntent();
                                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                    // Has to stay after the navController assignment; moved above
                                    // it, a tel: launch intent would make handleIntent throw.
                                    handleIntent(intent);

                                    // Touch the class so its static state is initialized
                                    Object colorArray = LetterAvatarDrawable.colorArray;
                                    Resources resources = getResources();
                                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                    new LetterAvatarDrawable(resources);

                                    ActivityMainBinding activityMainBinding2 = this.binding;
                                    if (activityMainBinding2 != null) {

                                        SearchBar searchBar2 = (SearchBar) activityMainBinding2.e;
                                        ((SearchView) activityMainBinding2.f).setupWithSearchBar(searchBar2);

                                        ActivityMainBinding activityMainBinding3 = this.binding;
                                        if (activityMainBinding3 != null) {

                                            SearchResultAdapter searchResultAdapter = this.searchAdapter;
                                            if (searchResultAdapter != null) {
                                                ((RecyclerView) activityMainBinding3.g).setAdapter(searchResultAdapter);

                                                // Only exceptions thrown synchronously here are
                                                // caught; launch returns at once, so a failure
                                                // inside fetchAdvanced happens later on an IO thread
                                                // and never reaches this catch.
                                                try {
                                                    Context applicationContext2 = getApplicationContext();
                                                    // Each permission is checked on its own: with both
                                                    // granted both loads start, with neither no load
                                                    // starts here.
                                                    if (ContextCompat.checkSelfPermission(applicationContext2, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED) {
                                                        getViewModel().loadContacts();
                                                    }
                                                    Context applicationContext3 = getApplicationContext();
                                                    if (ContextCompat.checkSelfPermission(applicationContext3, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                                                        ContactViewModel viewModel = getViewModel();
                                                        // Runs on Dispatchers.IO in the view model's scope,
                                                        // so it is cancelled when the view model is cleared,
                                                        // not when this activity is destroyed.
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AdvancedRecentFetchKt.fetchAdvanced(viewModel, continuation));
                                                    }
                                                } catch (Exception e) {
                                                    Context applicationContext4 = getApplicationContext();
                                                    // String.valueOf turns a null message into the text
                                                    // "null", so the toast still shows.
                                                    Toast.makeText(applicationContext4, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                                                }

                                                // distinctUntilChanged drops a status equal to the
                                                // previous one, and observing with this activity as
                                                // owner delivers only while it is at least started
                                                // and detaches on destroy.
                                                LiveData statusLiveData = Transformations.distinctUntilChanged(getViewModel().status);
                                                SearchItemMapper mapper = new SearchItemMapper(6);
                                                statusLiveData.observe(this, new CallbackBridge(1, mapper));
                                                ActivityMainBinding activityMainBinding4 = this.binding;
                                                if (activityMainBinding4 != null) {
                                                    ActivityHolder activityHolder = new ActivityHolder(this);
                                                    ((SearchView) activityMainBinding4.f).addTransitionListener(activityHolder);

                                                    ActivityMainBinding activityMainBinding5 = this.binding;
                                                    if (activityMainBinding5 != null) {
                                                        TextView editText = ((SearchView) activityMainBinding5.f).getEditText();
                                                        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
                                                        // Attached to the SearchView's own edit text, so it
                                                        // receives every change typed into the search field.
                                                        editText.addTextChangedListener(new TextWatcherListener(this, 1));

                                                        SearchResultAdapter searchResultAdapter2 = this.searchAdapter;
                                                        if (searchResultAdapter2 != null) {
                                                            ItemActionHandler itemActionHandler = new ItemActionHandler(this, 1);
                                                            // Item events from the results list are routed
                                                            // through this dispatcher to the handler built with
                                                            // this activity.
                                                            searchResultAdapter2.listener = new SearchItemEventDispatcher(itemActionHandler);

                                                            ActivityMainBinding activityMainBinding6 = this.binding;
                                                            if (activityMainBinding6 != null) {

                                                                SearchBar searchBar3 = (SearchBar) activityMainBinding6.e;
                                                                MenuListener menuListener = new MenuListener(this, 3);
                                                                searchBar3.setOnMenuItemClickListener(menuListener);

                                                                // Runs after handleIntent. An intent carrying both a
                                                                // tel: URI and a "tel" extra therefore reaches
                                                                // destination 2131296719 twice, both times with the
                                                                // key "number".
                                                                Bundle extras = getIntent().getExtras();
                                                                if (extras != null) {
                                                                    // getString returns null when the key is absent or
                                                                    // holds a non-String value; either way no navigation
                                                                    // happens.
                                                                    String tel = extras.getString("tel");
                                                                    if (tel != null) {
                                                                        NavController navController2 = this.navController;
                                                                        if (navController2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                                                                            throw null;
                                                                        }
                                                                        navController2.navigate(R.id.navigation_dialpad, BundleKt.bundleOf(new Pair("number", tel)), null);
                                                                    }
                                                                }

                                                                ActivityMainBinding activityMainBinding7 = this.binding;
                                                                if (activityMainBinding7 != null) {

                                                                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) activityMainBinding7.c;
                                                                    FabClickListener fabClickListener = new FabClickListener(this, 3);
                                                                    // Set after the binding is complete, so a tap can
                                                                    // never reach a half-built screen.
                                                                    floatingActionButton2.setOnClickListener(fabClickListener);

                                                                    NavController navController3 = this.navController;
                                                                    if (navController3 != null) {

                                                                        DestinationChangeListener destinationChangeListener = new DestinationChangeListener(this);
                                                                        // NavController calls a newly added listener at once
                                                                        // with the current destination, if there is one, so
                                                                        // it runs for the start screen as well as for later
                                                                        // changes.
                                                                        navController3.addOnDestinationChangedListener(destinationChangeListener);

                                                                        // Normal exit; every statement after this point
                                                                        // handles an unset field or a failed lookup.
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null, with i naming the missing
        // view; getResourceName itself throws Resources.NotFoundException if i is not a valid id.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent keeps returning the launch intent; only the tel:
        // VIEW path in handleIntent applies to new intents, and a "tel" extra on them is never
        // read.
        super.onNewIntent(intent);
        // Handle new Deep Links while app is open
        if (intent != null) {
            // navController already exists here, since onNewIntent is delivered only to an
            // activity that has been created.
            handleIntent(intent);
        }
    }
}
