package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The dial-pad fragment binding (binding.ActivityMainBinding) under the name DialPadFragment builds it with.
 */
public final class ActivityMainBinding extends binding.ActivityMainBinding {
    public ActivityMainBinding(ConstraintLayout root, MaterialCardView dialpadCardview, MaterialButton callButton,
            RecyclerView searchRecycler, TextInputEditText numberInput, RecyclerView dialpadRecycler,
            RecyclerView simRecycler) {
        super(root, dialpadCardview, callButton, searchRecycler, numberInput, dialpadRecycler, simRecycler);
    }
}
