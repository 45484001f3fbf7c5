/*
 * Holds the three views of a compact contact row so callers reach them without repeated lookups,
 * with the card as the root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the compact contact row (layout row_recents_contact_list), written by hand; the
 * contacts list looks the views up itself and builds it.
 */
public final class ContactBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView leadingView;
    public final TextView title;

    public ContactBinding(MaterialCardView root, ImageView leadingView, TextView title) {
        this.root = root;
        this.leadingView = leadingView;
        this.title = title;
    }

    /**
     * Returns the card given to the constructor, so the whole row is that card.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
