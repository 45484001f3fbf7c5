/*
 * Inflates the spacer / section-title row and resolves its two child views by id. If either view
 * is missing, it throws a NullPointerException naming the id that was looked up last.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of the spacer / section-title row (layout item_space): the height is set by the
 * adapter on spaceLayout, the section title goes into spaceTitle.
 */
public final class SpaceBinding {
    public final RelativeLayout root;
    public final RelativeLayout spaceLayout;
    public final TextView spaceTitle;

    public SpaceBinding(RelativeLayout root, RelativeLayout spaceLayout, TextView spaceTitle) {
        this.root = root;
        this.spaceLayout = spaceLayout;
        this.spaceTitle = spaceTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching to parent; the caller adds the row to its container.
     */
    public static SpaceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_space, parent, false);
        // id is reassigned before each lookup, so the message at the throw names the view that was
        // not found: if space_layout is missing, the message names space_layout and space_title is
        // never looked up.
        int id = R.id.space_layout;
        RelativeLayout spaceLayout = ViewBindings.findChildViewById(view, id);
        if (spaceLayout != null) {
            id = R.id.space_title;
            TextView spaceTitle = ViewBindings.findChildViewById(view, id);
            if (spaceTitle != null) {
                // The cast expects the layout's root to be a RelativeLayout, the same type as
                // spaceLayout.
                return new SpaceBinding((RelativeLayout) view, spaceLayout, spaceTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
