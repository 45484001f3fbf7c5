/*
 * Adds only a constructor that forwards root, list and toolbar to ViewBindingHolder in that order
 * and discards the last argument, so any code taking a ViewBindingHolder accepts it.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the call-log details screen (layout activity_details), under the name
 * DetailsFragment builds it with; the views are the fields of ViewBindingHolder. DetailsFragment
 * looks the views up itself; tag is the merge tag it passes (unused).
 */
public final class DetailsBinding extends ViewBindingHolder {
    public DetailsBinding(CoordinatorLayout root, RecyclerView recyclerView, MaterialToolbar toolbar, int tag) {
        super(root, recyclerView, toolbar);
    }
}
