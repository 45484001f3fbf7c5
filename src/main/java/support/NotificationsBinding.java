/*
 * Holds the contacts tab's root layout and its fast-scroll list as a ViewBinding, with both views
 * supplied by the caller.
 */
package support;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.l4digital.fastscroll.FastScrollRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the contacts tab (layout fragment_contacts_list), written by hand; the fragment
 * looks the list up itself and builds it.
 */
public final class NotificationsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FastScrollRecyclerView recyclerView;

    public NotificationsBinding(ConstraintLayout root, FastScrollRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Fulfils the ViewBinding contract, so code that accepts any ViewBinding can obtain the tab's
     * root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
