/*
 * Acts only in afterTextChanged, rebuilding the results from scratch on every edit. The text is
 * lowercased with Locale.ROOT, the view model's selection list is matched with one filter and its
 * filtered list with another, and each hit is mapped to a search item. Contact matches always come
 * before recent-call matches.
 */
package app.contactsearch;

import android.text.Editable;
import android.text.TextWatcher;

import com.prisazo.pynpop.truecaller.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Text listener of the main screen's search view (kind 1): every change filters the loaded
 * contacts (all their fields) and recent calls (name and numbers) by the lowercased text and
 * shows the matches in the search result list.
 */
public final class TextWatcherListener implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextWatcherListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MainActivity activity = (MainActivity) this.target;
        ContactViewModel viewModel = activity.getViewModel();
        String text = s.toString();
        String query = text.toLowerCase(Locale.ROOT);
        ArrayList results = new ArrayList();
        // An empty query sends an empty list with the empty text, so the adapter receives no
        // matches.
        if (!query.isEmpty()) {
            ContactFilter contactFilter = new ContactFilter(query, 1);
            SearchItemMapper contactMapper = new SearchItemMapper(0);
            for (Object contact : viewModel.selection) {
                if ((Boolean) contactFilter.invoke(contact)) {
                    results.add(contactMapper.invoke(contact));
                }
            }
            ContactFilter recentFilter = new ContactFilter(query, 4);
            SearchItemMapper recentMapper = new SearchItemMapper(1);
            for (Object recent : viewModel.filtered) {
                if ((Boolean) recentFilter.invoke(recent)) {
                    results.add(recentMapper.invoke(recent));
                }
            }
        }
        // The adapter gets the text as typed, not the lowercased query: typing "Ann" filters by
        // "ann" but passes "Ann".
        activity.searchAdapter.updateResults(results, text);
    }
}
