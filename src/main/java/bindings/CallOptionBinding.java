/*
 * Stores the row's root, icon and title as given, with no lookup or checks; getRoot returns that
 * same root field, and the constructor's last argument is not kept.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the in-call option row (layout 2131492905, item_call_option): icon and title.
 * ContactAdapter kind 6 looks the views up itself; tag is the merge tag the code passes (unused).
 */
public final class CallOptionBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public CallOptionBinding(ConstraintLayout root, ImageView icon, TextView title, int tag) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
