package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the call-log details screen (layout activity_details): the list of calls and
 * the toolbar. DetailsFragment looks the views up itself; tag is the merge tag it passes (unused).
 */
public final class DetailsBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public DetailsBinding(CoordinatorLayout root, RecyclerView recyclerView, MaterialToolbar toolbar, int tag) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
