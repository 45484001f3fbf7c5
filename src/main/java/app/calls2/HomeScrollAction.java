package app.calls2;

import recycler.LayoutManager;
import recycler.RecyclerBinding;

import core.Unit;

import app.contactsearch.ContactViewModel;

import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;

import internal.Intrinsics;

import functions.Supplier;

/**
 * Action for the home screen: mode 0 scrolls the list to the top, and any other mode reloads
 * contacts.
 */
public final class HomeScrollAction implements Supplier {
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
                // Scrolls only when initialLoad is set and a layout manager is attached; otherwise
                // it does nothing.
                if (fragment.initialLoad) {
                    RecyclerBinding binding = fragment.binding;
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
