package app.calls2;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import recycler.HomeBinding;

import kotlin.Unit;

import app.contactsearch.ContactViewModel;

import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Action for the home screen: mode 0 scrolls the list to the top, and any other mode reloads
 * contacts.
 */
public final class HomeScrollAction implements Function0 {
    public final int mode;
    public final HomeFragment fragment;

    public HomeScrollAction(HomeFragment homeFragment, int n) {
        this.mode = n;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                HomeFragment fragment = this.fragment;
                // Scrolls only when initialLoad is set, the view still exists (a list may commit
                // after the user has left the tab) and a layout manager is attached; otherwise it
                // does nothing.
                if (fragment.initialLoad && fragment.binding != null) {
                    HomeBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
                return Unit.INSTANCE;
            }
            default -> {
                ((ContactViewModel) this.fragment.contactViewModel.getValue()).loadContacts();
                return Unit.INSTANCE;
            }
        }
    }
}
