/*
 * Holds the five views of the search result row: avatar, call button, subtitle, title, and the
 * root layout. It is supplied with views already found.
 */
package viewmodel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the search result row (layout 2131493007, item_phone_search), as SearchItemHolder
 * takes it; SearchResultAdapter builds it under the name binding.PhoneSearchBinding.
 */
public class LazyViewModelHolder {
    public final ConstraintLayout root;
    public final ImageView searchAvatar;
    public final ImageView searchCallButton;
    public final TextView searchSubtitle;
    public final TextView searchTitle;

    public LazyViewModelHolder(ConstraintLayout root, ImageView searchAvatar, ImageView searchCallButton,
            TextView searchSubtitle, TextView searchTitle) {
        this.root = root;
        this.searchAvatar = searchAvatar;
        this.searchCallButton = searchCallButton;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
    }

    /**
     * The row's root; the adapter's holder uses it as the item view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
