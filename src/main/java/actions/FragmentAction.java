/*
 * Runs a fragment's follow-up once a submitted list has been committed, casting fragment to the
 * class that kind selects. Kinds 1 and 2 both scroll to the top on the first committed list of a
 * load and clear the fragment's initialLoad flag, so later lists keep their position. Kind 2 also
 * rebinds its trailing row and, on later commits, restores a scroll state its view model holds,
 * clearing it after one use. Other kinds do nothing.
 */
package actions;

import com.prisazo.pynpop.truecaller.ui.home.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a list was submitted to a fragment's adapter (the commit callback of submitList);
 * kind picks the fragment and what it does.
 */
public final class FragmentAction implements Function0 {
    /**
     * Cast to DetailsFragment for kind 1 and to NotificationsFragment for kind 2, so a mismatched
     * pair throws ClassCastException in invoke.
     */
    public final Object fragment;
    public final int kind;

    public FragmentAction(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // each kind's owner adds its case here
            case 1 -> {
                // DetailsFragment: the first list of a load starts at the top.
                DetailsFragment detailsFragment = (DetailsFragment) fragment;
                // With no binding the flag stays set, so the first commit that finds a view still
                // scrolls to the top.
                if (detailsFragment.initialLoad && detailsFragment.binding != null) {
                    detailsFragment.initialLoad = false;
                    detailsFragment.binding.recyclerView.scrollToPosition(0);
                }
            }
            case 2 -> {
                // NotificationsFragment: the trailing row is bound again for the list it now ends
                // (empty state only under an empty list); the first list of a load starts at the
                // top; a recreated view gets back the scroll position saved in onDestroyView.
                com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment notificationsFragment =
                        (com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment) fragment;
                app.contacts.ui.ContactListAdapter adapter = notificationsFragment.contactItemsAdapter;
                // The position equals the list size, one past the last item: a list of 5 items
                // rebinds position 5.
                adapter.notifyItemChanged(adapter.getDiffer().getCurrentList().size());
                app.contacts.group.NotificationsViewModel viewModel = notificationsFragment.getViewModel();
                if (notificationsFragment.binding != null && notificationsFragment.binding.recyclerView.getLayoutManager() != null) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = notificationsFragment.binding.recyclerView.getLayoutManager();
                    // The first load wins over a saved state, which stays stored for a later
                    // commit; without a binding or layout manager neither branch runs and both
                    // values stay as they are.
                    if (notificationsFragment.initialLoad) {
                        notificationsFragment.initialLoad = false;
                        layoutManager.scrollToPosition(0);
                    } else if (viewModel.savedState != null) {
                        layoutManager.onRestoreInstanceState(viewModel.savedState);
                        viewModel.savedState = null;
                    }
                }
            }
            default -> {
            }
        }
        return Unit.INSTANCE;
    }
}
