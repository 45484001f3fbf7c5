/*
 * Holds the five views of the SIM account row. The binding does no inflation or lookup of its own;
 * the caller finds the views and passes them in.
 */
package holders;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the SIM account row (layout 2131493011, item_sim_account): card, inner
 * container, superscript icon, label and SIM id. ContactAdapter kind 7 looks the views up itself;
 * tag is the merge tag it passes (unused). (Elsewhere this name meant kotlin.Lazy.)
 */
public final class LazyViewModelHolder {
    public final MaterialCardView root;
    public final ConstraintLayout container;
    public final ImageView superscript;
    public final TextView label;
    public final TextView simId;

    /**
     * tag is accepted but never stored, so it has no effect on the binding.
     */
    public LazyViewModelHolder(MaterialCardView root, ConstraintLayout container, ImageView superscript, TextView label, TextView simId, int tag) {
        this.root = root;
        this.container = container;
        this.superscript = superscript;
        this.label = label;
        this.simId = simId;
    }

    /**
     * The card is the row's item view; the adapter's view holder is built on it.
     */
    public MaterialCardView getRoot() {
        return root;
    }
}
