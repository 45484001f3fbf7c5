/*
 * Routes clicks from several screens through one listener class. Each owner builds it with itself
 * as target and a kind number, and onClick casts the target to the type that kind expects before
 * it acts. A target of the wrong type for its kind fails with ClassCastException only when the
 * click happens. Kinds with no case do nothing.
 */
package app.clicks;

import android.view.View;

import com.prisazo.pynpop.truecaller.R;

/**
 * One click listener for several buttons; kind picks the action for the given target.
 */
public final class FabClickListener implements View.OnClickListener {
    /**
     * Held as Object, and its real type is fixed only by kind, so the two constructor arguments
     * must be chosen together.
     */
    public final Object target;
    public final int kind;

    public FabClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases never fall through, so each kind runs exactly its own block.
        switch (this.kind) {
            // each kind's owner adds its case here
            case 9 -> {
                // DialPadFragment's call button: brings a slid-away dial pad back; with the
                // pad shown, calls the typed number on the SIM that checkPhonePermissions picks.
                com.prisazo.pynpop.truecaller.dialpad.DialPadFragment fragment =
                        (com.prisazo.pynpop.truecaller.dialpad.DialPadFragment) target;
                // A nonzero Y translation means the pad is away from its resting place, so the
                // first click only brings it back and places no call.
                if (fragment.binding.dialpadCardview.getTranslationY() != 0f) {
                    fragment.animateDialpad(true);
                    return;
                }
                app.dialer.contact.ContactManager repository = fragment.getViewModel().repository;
                String number = fragment.getViewModel().dialedNumber.getValue();
                // A null or empty number ends the click with no permission check and no call.
                if (number != null && number.length() != 0) {
                    // The call is placed only when the chosen account and its handle are both
                    // present; otherwise the callback returns without doing anything.
                    repository.checkPhonePermissions(number, fragment.requireContext(), (sim, granted, remember) -> {
                        app.ui.SimAccount account = (app.ui.SimAccount) sim;
                        if (account != null && account.handle != null) {
                            repository.placeCall(number, account.handle);
                        }
                        // The callback is a Kotlin function type, so from Java it must return
                        // Unit.INSTANCE explicitly.
                        return kotlin.Unit.INSTANCE;
                    });
                }
            }
            case 3 -> {
                // MainActivity's floating button: opens the dial pad.
                ((com.prisazo.pynpop.truecaller.MainActivity) target).navController.navigate(R.id.navigation_dialpad);
            }
            case 4 -> {
                // ContactDetailAdapter's empty-state button: its action is not in the code, and
                // the row shows no text for it, so the click does nothing.
            }
            case 5 -> {
                // ContactListAdapter's empty-state button: the list has no contacts, so
                // it opens the system screen that adds one.
                view.getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_INSERT,
                        android.provider.ContactsContract.Contacts.CONTENT_URI));
            }
            case 12 -> {
                // DetailsFragment's toolbar navigation (up): back to the previous
                // destination, or close the screen when there is none.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()) {
                    fragment.requireActivity().finish();
                }
            }
            case 8 -> {
                // ProfileEditorFragment's toolbar navigation (up): back to the previous
                // destination, or close the screen when there is none.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()) {
                    fragment.requireActivity().finish();
                }
            }
            // Any kind without a case here, such as 1 or 7, is ignored.
            default -> {
            }
        }
    }
}
