/*
 * Turns a click into a background database task chosen by a fixed action code. The listener reads
 * the fragment's dialpad input fields, checks and converts the text, then launches a coroutine on
 * the view model's scope with the IO dispatcher, which calls one of six top-level suspend
 * functions. Every branch asserts that the fragment's binding is non-null, so a click must not
 * arrive after the binding is cleared. Branches that need a numeric ID return silently when the
 * text does not parse as a long.
 */
package app.profile;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.prisazo.pynpop.truecaller.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.dialer.contact.DialpadBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 4 map to fixed tasks, and any other value,
     * negative ones included, falls to the default branch.
     */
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
        // Each case reads the input text at click time, not at construction, so the field's
        // current contents are used.
        switch (this.clickAction) {
            case 0 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                String name = binding.numberInput.getText().toString();
                DashboardViewModel viewModel = this.viewModel;
                // Calling getClass() only forces a null check on the view model before the
                // coroutine lambda captures it.
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(name, "name");
                // The coroutine runs on the IO dispatcher and belongs to the view model's scope,
                // so it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> CountryInserterKt.insertCountry(viewModel, name, cont));
            }
            case 1 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Empty or non-numeric text starts no task, so parseLong below is given a number.
                if (StringsKt.toLongOrNull(binding.numberInput.getText().toString()) == null) return;
                long id = Long.parseLong(binding.numberInput.getText().toString());
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ProfileDeleterKt.deleteProfile(viewModel, id, cont));
            }
            case 2 -> {
                DashboardFragment fragment = this.fragment;
                DialpadBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String number = binding.numberInput.getText().toString();
                DialpadBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The ID comes from the name field and the number from the number field. For
                // example, name 7 and number 555 load with id 7 and number "555", while a
                // non-numeric name field ends the click before any task starts.
                if (StringsKt.toLongOrNull(binding2.nameInput.getText().toString()) == null) return;
                long id = Long.parseLong(binding2.nameInput.getText().toString());
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(number, "number");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> NumbersLoaderKt.loadNumbers(viewModel, id, number, cont));
            }
            case 3 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                String number = binding.numberInput.getText().toString();
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(number, "number");
                // Any text is passed on as is, including an empty string, because this branch does
                // no parsing.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> NumbersLoggerKt.logNumbers(viewModel, number, cont));
            }
            case 4 -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                String number = binding.numberInput.getText().toString();
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(number, "number");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> NumberDeleterKt.deleteNumber(viewModel, number, cont));
            }
            default -> {
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // This uses the same guard as action 1: text like 12a yields null and the click
                // does nothing, while 12 logs the details for id 12.
                if (StringsKt.toLongOrNull(binding.numberInput.getText().toString()) == null) return;
                long id = Long.parseLong(binding.numberInput.getText().toString());
                DashboardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ProfileDetailsLoggerKt.logProfileDetails(viewModel, id, cont));
            }
        }
    }
}
