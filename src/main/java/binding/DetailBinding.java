/*
 * Inflates the details layout and resolves its required child views in one pass, stopping at the
 * first one that is absent, then casts them into typed fields. The static inflate is the only
 * shown entry point; the constructor just stores what it is given.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of the contact-details screen (FirstFragment, layout fragment_first): the coloured
 * header with avatar, name, source line and label chip, the call/sms/edit/action buttons, the
 * toolbar and the list of detail sections.
 */
public final class DetailBinding {
    public final CoordinatorLayout root;
    public final View detailHeaderView;
    public final ShapeableImageView detailAvatar;
    public final TextView nameText;
    public final TextView sourceText;
    public final Chip detailChip;
    public final ShapeableImageView callButton;
    public final ShapeableImageView smsButton;
    public final ShapeableImageView editButton;
    public final ShapeableImageView actionButton;
    public final MaterialToolbar toolbar;
    public final RecyclerView detailList;

    public DetailBinding(CoordinatorLayout root, View detailHeaderView, ShapeableImageView detailAvatar, TextView nameText,
            TextView sourceText, Chip detailChip, ShapeableImageView callButton, ShapeableImageView smsButton,
            ShapeableImageView editButton, ShapeableImageView actionButton, MaterialToolbar toolbar, RecyclerView detailList) {
        this.root = root;
        this.detailHeaderView = detailHeaderView;
        this.detailAvatar = detailAvatar;
        this.nameText = nameText;
        this.sourceText = sourceText;
        this.detailChip = detailChip;
        this.callButton = callButton;
        this.smsButton = smsButton;
        this.editButton = editButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.detailList = detailList;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout params and the caller
     * decides when to attach the root.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_first, parent, false);
        // Order matters: each position in ids must match the index the constructor call below
        // reads, e.g. ids[5] (call_button) becomes views[5], the callButton argument; reordering
        // one without the other swaps or mis-casts views.
        int[] ids = {R.id.detail_header_view, R.id.detail_avatar, R.id.name_text, R.id.source_text, R.id.detail_chip,
                R.id.call_button, R.id.sms_button, R.id.edit_button, R.id.action_button, R.id.detail_first_toolbar,
                R.id.detail_sections};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches below the inflated root for each id.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first missing id aborts inflation with its resource name in the message, so
                // no binding is ever built with a null view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to CoordinatorLayout; a layout whose top view is another type fails
        // here with ClassCastException, as does any id bound to a view of a different class.
        return new DetailBinding((CoordinatorLayout) view, views[0], (ShapeableImageView) views[1], (TextView) views[2],
                (TextView) views[3], (Chip) views[4], (ShapeableImageView) views[5], (ShapeableImageView) views[6],
                (ShapeableImageView) views[7], (ShapeableImageView) views[8], (MaterialToolbar) views[9],
                (RecyclerView) views[10]);
    }
}
