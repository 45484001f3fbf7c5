/*
 * Writes an incoming value into one of two text views of the fragment's binding, chosen by the
 * index given at construction. Index 0 expects a List and shows its toString form in the hint
 * text, and any other index expects a String for the status text. It always returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.dialer.contact.DialpadBinding;

import com.prisazo.pynpop.truecaller.ui.dashboard.DashboardFragment;

import java.util.List;

public final class DashboardTextBinder implements Function1 {
    public final int index;
    public final DashboardFragment fragment;

    public DashboardTextBinder(DashboardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0 -> {
                List list = (List) obj;
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // A list holding a and b shows as [a, b], the standard List toString form.
                binding.hintText.setText(list.toString());
            }
            default -> {
                String str = (String) obj;
                DialpadBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.statusText.setText(str.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
