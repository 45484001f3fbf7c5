/*
 * Forwards search-row events to one three-argument callback as (action, item, view) after
 * null-checking the item and view. ItemLongClickListener also calls the callback directly with an
 * Integer position for email and SIM rows, so the callback receives both shapes.
 */
package app.contacts.ui;

import android.view.View;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemEventDispatcher {
    public final Function3 callback;
    /** The same callback under the name the row click listeners read. */
    public final Function3 onAction;

    public SearchItemEventDispatcher(Function3 callback) {
        this.callback = callback;
        this.onAction = callback;
    }

    public void onSearchItemAction(SearchAction searchAction, TrueCallUtil.SearchItem searchItem, View view) {
        Intrinsics.checkNotNullParameter(searchItem, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        callback.invoke(searchAction, searchItem, view);
    }
}
