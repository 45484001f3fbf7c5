/*
 * Inflates the subheader card and resolves its title, expand button and nested list by id,
 * checking them in that order. The first one that is missing stops the lookups and is reported in
 * the NullPointerException, so the id in the message is always the view that was not found.
 */
package subheader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of the subheader card of the contact-details list (layout item_subheader): a
 * title, an expand button and the nested list of the section's rows.
 */
public final class SubheaderBinding {
    public final MaterialCardView root;
    public final TextView subheaderTitle;
    public final MaterialButton subheaderButton;
    public final RecyclerView subheaderRv;

    public SubheaderBinding(MaterialCardView root, TextView subheaderTitle, MaterialButton subheaderButton, RecyclerView subheaderRv) {
        this.root = root;
        this.subheaderTitle = subheaderTitle;
        this.subheaderButton = subheaderButton;
        this.subheaderRv = subheaderRv;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * The card is inflated detached from parent; the caller attaches it.
     */
    public static SubheaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_subheader, parent, false);
        // Order of lookups: title, then button, then list. id holds the id of the current step, so
        // the exception reports the first view that is absent.
        int id = R.id.subheader_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.subheader_button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.subheader_rv;
                // The nested RecyclerView that will show the section's rows; this binding only
                // resolves it and configures nothing on it.
                RecyclerView list = ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    // The layout's root must be a MaterialCardView for this cast; any other root
                    // fails with a ClassCastException.
                    return new SubheaderBinding((MaterialCardView) view, title, button, list);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
