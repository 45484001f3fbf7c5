package app.contacts.ui;

import android.view.View;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$SearchItem;

/**
 * Shared by search, badged search, email and SIM rows. Only search rows go through
 * onSearchItemAction; the others call the callback directly.
 */
public final class SearchItemEventDispatcher {
    public final Z3.q callback;

    public SearchItemEventDispatcher(Z3.q callback) {
        this.callback = callback;
    }

    public void onSearchItemAction(SearchAction searchAction, TrueCallUtil$SearchItem searchItem, View view) {
        a4.i_2.f(searchItem, "item");
        a4.i_2.f(view, "view");
        callback.f(searchAction, searchItem, view);
    }
}
