/*
 * Turns a click on a search result row into a call to the holder's search dispatcher, passing the
 * search item and the row's item view. The target given at construction picks NAV for 0 and PRESS
 * for anything else. No haptic feedback is given.
 */
package app.contacts.ui;

import android.view.View;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;

public final class SearchItemClickListener implements View.OnClickListener {
    /**
     * 0 maps to NAV; every other value, for example 1 or -1, maps to PRESS.
     */
    public final int clickTarget;
    public final SearchItemHolder holder;
    public final SearchItem searchItem;

    public SearchItemClickListener(SearchItemHolder item, SearchItem searchItem, int index) {
        this.clickTarget = index;
        this.holder = item;
        this.searchItem = searchItem;
    }

    @Override
    public final void onClick(View v) {
        SearchItemHolder holder = this.holder;
        SearchItemEventDispatcher listener = null;
        int position;
        View view;
        switch (this.clickTarget) {
            case 0:
                listener = holder.listener;
                // With a null dispatcher the click does nothing.
                if (listener != null) {
                    SearchAction action = SearchAction.NAV;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.onSearchItemAction(action, searchItem, view);
                }
                return;
            default:
                listener = holder.listener;
                if (listener != null) {
                    SearchAction action2 = SearchAction.PRESS;
                    position = holder.getAbsoluteAdapterPosition();
                    view = holder.itemView;
                    listener.onSearchItemAction(action2, searchItem, view);
                }
                return;
        }
    }
}
