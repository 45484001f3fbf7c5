/*
 * Stores activity_main's views as plain View fields, some under two names. The FAB is both dialFab
 * and c, and the search bar both searchBar and e, so either name reaches the same view. The
 * navigation view, search view and result list are kept only as d, f and g.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

/**
 * View binding of activity_main. MainActivity reads the views as c (FAB), d (bottom navigation),
 * e (search bar), f (search view) and g (result list); DestinationChangeListener reads them by name.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final View appbar;
    public final View bannerLayout;
    public final View dialFab;
    public final View searchBar;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    /**
     * The parameters carry the widget types but the fields are typed View, so a reader casts back
     * before using widget methods.
     */
    public ActivityMainBinding(ConstraintLayout root, AppBarLayout appbar, android.widget.LinearLayout bannerLayout,
            FloatingActionButton dialFab, BottomNavigationView navView, SearchBar searchBar,
            SearchView searchView, RecyclerView results) {
        this.root = root;
        this.appbar = appbar;
        this.bannerLayout = bannerLayout;
        this.dialFab = dialFab;
        this.searchBar = searchBar;
        this.c = dialFab;
        this.d = navView;
        this.e = searchBar;
        this.f = searchView;
        this.g = results;
    }
}
