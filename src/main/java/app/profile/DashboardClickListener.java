package app.profile;

import android.view.View;

import androidx.lifecycle.Z_2;

import com.prisazo.pynpop.truecaller.ui.dashboard.DashboardFragment;

import a4.Intrinsics;
import app.dialer.contact.DialpadBinding;
import k4.C_2;
import k4.u_2;

/**
 * clickAction picks which view-model task a click starts; any value other than 0 to 4 takes the
 * default branch.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final int clickAction;
    public final DashboardViewModel viewModel;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardViewModel viewModel, DashboardFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.c(binding);
                String name = binding.numberInput.getText().toString();
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.f(name, "name");
                // Every branch launches its task the same way and differs only in the task object
                // and its arguments.
                u_2.k(Z_2.i(viewModel), C_2.b, new ProfileCreator(viewModel, name, null), 2);
            }
            case 1 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.c(binding);
                // Empty or non-numeric text makes parseLong throw NumberFormatException, and
                // nothing in this method catches it.
                long id = Long.parseLong(binding.numberInput.getText().toString());
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                u_2.k(Z_2.i(viewModel), C_2.b, new ProfileDeleter(viewModel, id, null), 2);
            }
            case 2 -> {
                DashboardFragment fragment = this.fragment;
                DialpadBinding binding = fragment.binding;
                Intrinsics.c(binding);
                String number = binding.numberInput.getText().toString();
                DialpadBinding binding2 = fragment.binding;
                Intrinsics.c(binding2);
                // Case 2 reads the id from nameInput and the number from numberInput, the reverse
                // of the other branches.
                long id = Long.parseLong(binding2.nameInput.getText().toString());
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.f(number, "number");
                u_2.k(Z_2.i(viewModel), C_2.b, new NumbersLoader(viewModel, id, number, null), 2);
            }
            case 3 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.c(binding);
                String number = binding.numberInput.getText().toString();
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.f(number, "number");
                u_2.k(Z_2.i(viewModel), C_2.b, new NumbersLogger(viewModel, number, null), 2);
            }
            case 4 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.c(binding);
                String number = binding.numberInput.getText().toString();
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.f(number, "number");
                u_2.k(Z_2.i(viewModel), C_2.b, new NumberDeleter(viewModel, number, null), 2);
            }
            default -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.c(binding);
                // Like case 1, the default branch parses numberInput as a long id.
                long id = Long.parseLong(binding.numberInput.getText().toString());
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                u_2.k(Z_2.i(viewModel), C_2.b, new ProfileDetailsLogger(viewModel, id, null), 2);
            }
        }
    }
}
