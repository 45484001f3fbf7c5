/*
 * Holds the call-log tab's root layout and its list; the caller finds both views and passes them
 * to the constructor.
 */
package recycler;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.fragment_call_logs (the call-log tab): the root and its list.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public HomeBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
