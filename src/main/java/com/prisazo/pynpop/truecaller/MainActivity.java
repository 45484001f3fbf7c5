package com.prisazo.pynpop.truecaller;

import C.LazyViewModelHolder;

import C3.MenuListener;
import C3.TextWatcherListener;
import C3.SearchViewState;

import F3.ViewBindings;

import O3.StringPair;

import Q2.NavHost;

import app.contactsearch.ActivityHolder;
import app.contactsearch.AdvancedRecentFetch;
import app.contactsearch.CallbackBridge;
import app.contactsearch.ContactViewModel;
import app.contactsearch.DestinationChangeListener;
import app.contactsearch.ItemActionHandler;
import app.contactsearch.SearchItemMapper;
import app.contactsearch.ValueSupplier;

import app.contacts.ui.SearchItemEventDispatcher;
import app.contacts.ui.SearchResultAdapter;

import app.ui.avatar.LetterAvatarDrawable;

import a4.ClassReference;
import a4.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import d.EdgeToEdgeHelper;

import g0.FragmentRecord;
import g0.FragmentHolder;

import I3.FabClickListener;

import i.AppCompatBase;

import java.lang.ref.WeakReference;

import k4.CoroutineBuilders;
import k4.DispatcherHolder;

import n.ActivityMainBinding;

import n0.NavController;

import R0.BundleUtil;

import r0.NavDestinationListener;

/**
 * Hosts the bottom navigation, the search bar with its result list, and the FAB. navView,
 * navController, binding and searchAdapter are all set in onCreate; reading one while it is still
 * unset ends in an exception.
 */
public final class MainActivity extends AppCompatBase {
    public static final int INITIAL_VALUE = 0;
    public final LazyViewModelHolder viewModelDelegate;
    public BottomNavigationView navView;
    public NavController navController;
    public ActivityMainBinding binding;
    public SearchResultAdapter searchAdapter;

    public MainActivity() {
        ValueSupplier factory = new ValueSupplier(this, 3);
        LazyViewModelHolder supplier = new LazyViewModelHolder(ClassReference.a(ContactViewModel.class), new ValueSupplier(this, 4), factory, new ValueSupplier(this, 5));
        this.viewModelDelegate = supplier;
    }

    public final ContactViewModel getViewModel() {
        return (ContactViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Acts only on ACTION_VIEW intents whose data URI has the tel scheme; every other intent is
     * ignored. For "tel:123" the scheme-specific part is "123". It is stored in the view model
     * first and then passed to destination 2131296719 under the key "number".
     */
    public final void handleIntent(Intent intent) {
        Intrinsics.f(intent, "intent");
        if (Intrinsics.a(intent.getAction(), "android.intent.action.VIEW") && intent.getData() != null) {
            Uri data = intent.getData();
            if (data != null && Intrinsics.a(data.getScheme(), "tel")) {
                String number = data.getSchemeSpecificPart();
                // Store the number and navigate with it
                getViewModel().errors.j(number);
                // navController is assigned in onCreate before the first call here. A call that
                // comes earlier ends in an exception.
                NavController navController = this.navController;
                if (navController == null) {
                    Intrinsics.h("navController");
                    throw null;
                }
                navController.n(2131296719, BundleUtil.e(new StringPair("number", number)), null);
            }
        }
    }

    /**
     * Calls setVisibility only when the view's GONE state would change, so repeated calls with the
     * same argument do nothing.
     */
    public final void setNavViewVisible(boolean visible) {
        View view = this.navView;
        if (view == null) {
            Intrinsics.h("navView");
            throw null;
        }
        if (view.getVisibility() == 8 != visible) {
            View view2 = this.navView;
            if (view2 != null) {
                view2.setVisibility(visible ? 8 : 0);
                return;
            } else {
                Intrinsics.h("navView");
                throw null;
            }
        }
    }

    /**
     * Back is offered in order to the dial pad, then to the search view, and only then to the
     * default handling.
     */
    @Override
    public final void onBackPressed() {
        FragmentHolder fragment = null;
        // Uses the same container id, 2131296701, that onCreate passes to NavHost.k, so the two
        // must stay equal. If the container or its record is absent, fragment stays null and the
        // dial pad branch is skipped.
        FragmentHolder navHostFragment = w().C(2131296701);
        if (navHostFragment != null) {
            FragmentRecord r = navHostFragment.j();
            if (r != null) {
                fragment = r.x;
            }
        }
        // Check if we are inside the DialPadFragment
        if (fragment instanceof DialPadFragment) {
            DialPadFragment dialPadFragment = (DialPadFragment) fragment;
            ActivityMainBinding it = dialPadFragment.binding;
            Intrinsics.c(it);

            // With the panel shown (translationY == 0) and a number entered, let the dial pad handle back
            if (((MaterialCardView) it.b).getTranslationY() == 0.0f) {
                Object value = getViewModel().errors.e;
                // A value equal to F_2.k counts as no text, just like null.
                CharSequence s = (CharSequence) (value == F_2.k ? null : value);
                // With no text entered, or with the panel moved away, back falls through to the
                // search view check.
                if (s != null && s.length() != 0) {
                    dialPadFragment.animateDialpad(false);
                    return;
                }
            }
        }


        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.h("binding");
            throw null;
        }
        SearchView searchView = (SearchView) activityMainBinding.f;
        // Both SHOWN and SHOWING count, so back pressed while the search view is still opening
        // also goes to the search view.
        if (searchView.K.equals(SearchViewState.SHOWN) || searchView.K.equals(SearchViewState.SHOWING)) {
            ActivityMainBinding activityMainBinding2 = this.binding;
            if (activityMainBinding2 != null) {
                ((SearchView) activityMainBinding2.f).g();
            } else {
                Intrinsics.h("binding");
                throw null;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.a(this);
        View inflate = getLayoutInflater().inflate(2131492895, null, false);

        // Views are looked up by hand, and i always holds the id of the lookup in progress, so the
        // exception at the end names the first missing view. For example, with the SearchBar
        // absent, i is 2131296823 and the message carries that resource name.
        int i = 2131296348;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.j(inflate, 2131296348);
        if (appBarLayout != null) {
            i = 2131296357;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.j(inflate, 2131296357);
            if (linearLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = 2131296505;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.j(inflate, 2131296505);
                if (floatingActionButton != null) {
                    i = 2131296706;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.j(inflate, 2131296706);
                    if (bottomNavigationView != null) {
                        i = 2131296823;
                        SearchBar searchBar = (SearchBar) ViewBindings.j(inflate, 2131296823);
                        if (searchBar != null) {
                            i = 2131296834;
                            SearchView searchView = (SearchView) ViewBindings.j(inflate, 2131296834);
                            if (searchView != null) {
                                i = 2131296835;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.j(inflate, 2131296835);
                                if (recyclerView != null) {
                                    // The casts below read .c as the FAB, .d as the bottom
                                    // navigation, .e as the SearchBar, .f as the SearchView and .g
                                    // as the RecyclerView. They rely on this argument order.
                                    this.binding = new ActivityMainBinding(constraintLayout, appBarLayout, linearLayout, floatingActionButton, bottomNavigationView, searchBar, searchView, recyclerView);
                                    setContentView(constraintLayout);
                                    // Init Adapter
                                    SearchResultAdapter adapter = new SearchResultAdapter();
                                    this.searchAdapter = adapter;
                                    // Cleared before the first updateItem, which receives the
                                    // current item count.
                                    adapter.loading = false;
                                    try {
                                        adapter.updateItem(adapter.dataHolder.items.size());
                                    } catch (Exception e) {
                                        // failures while refreshing are ignored
                                    }

                                    ActivityMainBinding activityMainBinding = this.binding;
                                    if (activityMainBinding == null) {
                                        Intrinsics.h("binding");
                                        throw null;
                                    }
                                    BottomNavigationView bottomNavigationView2 = (BottomNavigationView) activityMainBinding.d;
                                    this.navView = bottomNavigationView2;
                                    // Must run before handleIntent below, because handleIntent
                                    // needs navController.
                                    NavController navHostController = NavHost.k(this, 2131296701);
                                    this.navController = navHostController;
                                    bottomNavigationView2.setOnItemSelectedListener(new MenuListener(navHostController, 6));
                                    NavController it = navHostController;
                                    // The listener holds the navigation view only weakly, so
                                    // registering it with the controller does not keep the view
                                    // reachable.
                                    WeakReference weakReferenceNavView = new WeakReference(bottomNavigationView2);
                                    it.b(new NavDestinationListener(weakReferenceNavView, it));
                                    Intent intent = getIntent();
                                    Intrinsics.e(intent, "getIntent(...)");
                                    handleIntent(intent);

                                    // Touch the class so its static state is initialized
                                    Object colorArray = LetterAvatarDrawable.colorArray;
                                    Resources resources = getResources();
                                    Intrinsics.e(resources, "getResources(...)");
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

                                                // The two checks run independently, so either load,
                                                // both or neither may start. An exception thrown by
                                                // the first skips the second.
                                                try {
                                                    Context applicationContext2 = getApplicationContext();
                                                    if (com.bumptech.glide.d_2.f(applicationContext2, "android.permission.READ_CALL_LOG") == 0) {
                                                        getViewModel().loadContacts();
                                                    }
                                                    Context applicationContext3 = getApplicationContext();
                                                    if (com.bumptech.glide.d_2.f(applicationContext3, "android.permission.READ_CONTACTS") == 0) {
                                                        ContactViewModel viewModel = getViewModel();
                                                        CoroutineBuilders.k(Z_2.i(viewModel), DispatcherHolder.b, new AdvancedRecentFetch(viewModel, null), 2);
                                                    }
                                                } catch (Exception e) {
                                                    Context applicationContext4 = getApplicationContext();
                                                    // String.valueOf turns a null message into the text
                                                    // "null" instead of throwing.
                                                    Toast.makeText(applicationContext4, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                                                }

                                                F_2 statusLiveData = Z_2.f(getViewModel().status);
                                                SearchItemMapper mapper = new SearchItemMapper(6);
                                                // Observed with this activity as lifecycle owner.
                                                statusLiveData.d(this, new CallbackBridge(1, mapper));
                                                ActivityMainBinding activityMainBinding4 = this.binding;
                                                if (activityMainBinding4 != null) {
                                                    ActivityHolder activityHolder = new ActivityHolder(this);
                                                    ((SearchView) activityMainBinding4.f).B.add(activityHolder);

                                                    ActivityMainBinding activityMainBinding5 = this.binding;
                                                    if (activityMainBinding5 != null) {
                                                        TextView editText = ((SearchView) activityMainBinding5.f).getEditText();
                                                        Intrinsics.e(editText, "getEditText(...)");
                                                        editText.addTextChangedListener(new TextWatcherListener(this, 1));

                                                        SearchResultAdapter searchResultAdapter2 = this.searchAdapter;
                                                        if (searchResultAdapter2 != null) {
                                                            ItemActionHandler itemActionHandler = new ItemActionHandler(this, 1);
                                                            searchResultAdapter2.listener = new SearchItemEventDispatcher(itemActionHandler);

                                                            ActivityMainBinding activityMainBinding6 = this.binding;
                                                            if (activityMainBinding6 != null) {

                                                                SearchBar searchBar3 = (SearchBar) activityMainBinding6.e;
                                                                MenuListener menuListener = new MenuListener(this, 3);
                                                                searchBar3.setOnMenuItemClickListener(menuListener);

                                                                // Runs after handleIntent. An intent carrying both a
                                                                // tel: URI and a "tel" extra therefore reaches
                                                                // destination 2131296719 twice, once with the key
                                                                // "number" and once with the key "tel".
                                                                Bundle extras = getIntent().getExtras();
                                                                if (extras != null) {
                                                                    String tel = extras.getString("tel");
                                                                    if (tel != null) {
                                                                        NavController navController2 = this.navController;
                                                                        if (navController2 == null) {
                                                                            Intrinsics.h("navController");
                                                                            throw null;
                                                                        }
                                                                        navController2.n(2131296719, BundleUtil.e(new StringPair("tel", tel)), null);
                                                                    }
                                                                }

                                                                ActivityMainBinding activityMainBinding7 = this.binding;
                                                                if (activityMainBinding7 != null) {

                                                                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) activityMainBinding7.c;
                                                                    FabClickListener fabClickListener = new FabClickListener(this, 3);
                                                                    floatingActionButton2.setOnClickListener(fabClickListener);

                                                                    NavController navController3 = this.navController;
                                                                    if (navController3 != null) {

                                                                        // Registered after the weak-reference listener, so
                                                                        // both receive destination changes.
                                                                        DestinationChangeListener destinationChangeListener = new DestinationChangeListener(this);
                                                                        navController3.b(destinationChangeListener);

                                                                        return;
                                                                    }
                                                                    Intrinsics.h("navController");
                                                                    throw null;
                                                                }
                                                                Intrinsics.h("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.h("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.h("searchAdapter");
                                                        throw null;
                                                    }
                                                    Intrinsics.h("binding");
                                                    throw null;
                                                }
                                                Intrinsics.h("binding");
                                                throw null;
                                            }
                                            Intrinsics.h("searchAdapter");
                                            throw null;
                                        }
                                        Intrinsics.h("binding");
                                        throw null;
                                    }
                                    Intrinsics.h("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's id.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handle new Deep Links while app is open
        if (intent != null) {
            handleIntent(intent);
        }
    }
}
