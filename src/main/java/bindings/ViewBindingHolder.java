/*
 * Non-final base holding three views fixed at construction; it performs no lookup, so callers must
 * pass views already found. Subclasses inherit the fields and getRoot unchanged.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the call-log details screen (layout activity_details): the list of calls and the
 * toolbar. DetailsStateHandler reads the binding under this name; DetailsFragment builds it as
 * DetailsBinding (a subclass that only carries that name).
 */
public class ViewBindingHolder {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ViewBindingHolder(CoordinatorLayout root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Same object as the public root field.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
