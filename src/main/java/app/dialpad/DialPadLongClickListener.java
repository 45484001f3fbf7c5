/*
 * Long-press handler shared by two screens, with kind choosing the fragment type: 0 clears the
 * dial pad input, and any other value opens the assistant screen from the dashboard.
 */
package app.dialpad;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.prisazo.pynpop.truecaller.ui.dashboard.DashboardFragment;
import com.google.android.material.textfield.TextInputEditText;

import binding.ActivityMainBinding;

public final class DialPadLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment must be a DialPadFragment for kind 0 and a DashboardFragment otherwise, or
     * onLongClick throws ClassCastException.
     */
    public DialPadLongClickListener(int i, Fragment fragment) {
        this.kind = i;

        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (this.kind) {
            case 0: {

                // Constant 0 is HapticFeedbackConstants.LONG_PRESS.
                view.performHapticFeedback(0);
                DialPadFragment dialPadFragment = (DialPadFragment) this.fragment;
                ActivityMainBinding activityMainBinding = dialPadFragment.binding;
                Intrinsics.checkNotNull(activityMainBinding);
                ((TextInputEditText) activityMainBinding.dialInput).setText("");
                MutableLiveData query = dialPadFragment.getViewModel().dialedNumber;
                ActivityMainBinding activityMainBinding2 = dialPadFragment.binding;
                Intrinsics.checkNotNull(activityMainBinding2);
                query.setValue(String.valueOf(((TextInputEditText) activityMainBinding2.dialInput).getText()));
                // Returning true consumes the long click.
                return true;
            }

            default: {
                androidx.navigation.fragment.NavHostFragment.findNavController((DashboardFragment) this.fragment).navigate(R.id.navigation_assistant, BundleKt.bundleOf(), null);
                // Returning false reports the long click as not consumed, even though navigation
                // has already been requested.
                return false;
            }
        }
    }
}
