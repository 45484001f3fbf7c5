/*
 * Handles a click in a choice dialog in one of two ways, fixed by which constructor built the
 * listener. The HomeFragment form stores the clicked call type in the shared IntRef. When call log
 * access is granted, it then marks the toolbar filter in the contact view model, rewrites the call
 * log view model's extras to describe the filter and reloads the recents. The Function3 form hands
 * the item at the stored index to the callback. Either way the dialog is dismissed afterwards.
 */
package app.calls2;

import app.contactsearch.ContactViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;
import java.util.Map;

public final class CallFilterClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Shared with whoever built the listener, so a value written here is still visible to it after
     * the dialog closes.
     */
    public final IntRef selectedType;
    public final ArrayList items;
    public final Object target;

    public CallFilterClickListener(Function3 callback, ArrayList arrayList, IntRef intRef) {
        this.mode = 1;
        this.target = callback;
        this.items = arrayList;
        this.selectedType = intRef;
    }

    public CallFilterClickListener(IntRef intRef, ArrayList arrayList, HomeFragment homeFragment) {
        this.mode = 0;
        this.selectedType = intRef;
        this.items = arrayList;
        this.target = homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (mode) {
            case 0 -> {
                // The type is stored before the permission check, so it is kept even when the
                // filter is not applied.
                int type = ((TrueCallUtil.CallTypeIcon) items.get(n)).getType();
                IntRef typeRef = selectedType;
                typeRef.element = type;
                HomeFragment homeFragment = (HomeFragment) target;

                if (androidx.core.content.ContextCompat.checkSelfPermission(homeFragment.requireContext(), "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED) {
                    // type 0 shows all calls, any other type filters the call log by it
                    if (typeRef.element != 0) {
                        ContactViewModel viewModel = (ContactViewModel) homeFragment.contactViewModel.getValue();
                        Integer filterFlag = 1;
                        Map cache = viewModel.cache;
                        cache.put("toolbar_callfilter", filterFlag);
                        viewModel.progress.postValue(cache);
                        // Clearing first drops keys left by an earlier choice; for example picking
                        // type 3 leaves exactly filter_column "type" and call_type "3".
                        homeFragment.getViewModel().extras.clear();
                        homeFragment.getViewModel().extras.putString("filter_column", "type");
                        CallLogViewModel viewModel2 = homeFragment.getViewModel();
                        String callType = String.valueOf(typeRef.element);
                        viewModel2.extras.putString("call_type", callType);
                    } else {
                        ContactViewModel viewModel = (ContactViewModel) homeFragment.contactViewModel.getValue();
                        Integer filterFlag = 1;
                        Map cache = viewModel.cache;
                        cache.put("toolbar_callfilter", filterFlag);
                        viewModel.progress.postValue(cache);
                        homeFragment.getViewModel().extras.clear();
                    }

                    homeFragment.loadRecents();
                } else {
                    // Without the permission nothing is filtered or reloaded, and a short toast
                    // (duration 0) is shown instead.
                    Toast.makeText(homeFragment.requireContext(), "Calllog permission required", 0).show();
                }

                dialogInterface.dismiss();
            }
            default -> {
                // passes on the item stored in selectedType, not the clicked position
                Object item = items.get(selectedType.element);
                ((Function3) target).invoke(item, Boolean.FALSE, Boolean.FALSE);

                dialogInterface.dismiss();
            }
        }
    }
}
