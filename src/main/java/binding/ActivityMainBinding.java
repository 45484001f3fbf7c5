/*
 * Plain holder of views found elsewhere: the constructor takes seven views and fills nine fields,
 * aliasing two of them, and does no lookup, inflation or null check of its own.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the dial-pad fragment (layout fragment_dial_pad). DialPadFragment looks the views up
 * itself and builds it. The dial-pad card is also read as `b` (MainActivity.onBackPressed) and the
 * number field as `dialInput` (DialPadItemActionHandler, DialPadLongClickListener): same views.
 */
public class ActivityMainBinding {
    public final ConstraintLayout root;
    public final MaterialCardView dialpadCardview;
    /**
     * Always the same instance as dialpadCardview, so code reading either name acts on one card.
     */
    public final MaterialCardView b;
    public final MaterialButton callButton;
    public final RecyclerView searchRecycler;
    public final TextInputEditText numberInput;
    /**
     * Set from numberInput, so text or listeners set through either field act on the one input
     * field.
     */
    public final TextInputEditText dialInput;
    public final RecyclerView dialpadRecycler;
    public final RecyclerView simRecycler;

    public ActivityMainBinding(ConstraintLayout root, MaterialCardView dialpadCardview, MaterialButton callButton,
            RecyclerView searchRecycler, TextInputEditText numberInput, RecyclerView dialpadRecycler,
            RecyclerView simRecycler) {
        this.root = root;
        this.dialpadCardview = dialpadCardview;
        this.b = dialpadCardview;
        this.callButton = callButton;
        this.searchRecycler = searchRecycler;
        this.numberInput = numberInput;
        this.dialInput = numberInput;
        this.dialpadRecycler = dialpadRecycler;
        this.simRecycler = simRecycler;
    }

    /**
     * Same value as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
