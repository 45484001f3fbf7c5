/*
 * Copies the "number" argument into the dial field and into the view model's dialed number.
 * Setting the view model value runs the dial-pad search for that number.
 */
package util;

import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;

/**
 * Runnable posted by a fragment. Kind 6
 * (DialPadFragment, posted when the destination got a non-empty "number" argument): the number goes
 * into the dial field and into the view model's dial text, which runs the dial-pad search.
 */
public final class FragmentTask implements Runnable {
    public final DialPadFragment fragment;
    public final int kind;

    public FragmentTask(DialPadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // requireArguments throws if the fragment has no arguments; a missing "number" key gives
        // null.
        String number = fragment.requireArguments().getString("number");
        fragment.binding.numberInput.setText(number);
        // Puts the caret after the text just set, so any further typing is appended to the number.
        fragment.binding.numberInput.setSelection(fragment.binding.numberInput.length());
        fragment.getViewModel().dialedNumber.setValue(number);
    }
}
