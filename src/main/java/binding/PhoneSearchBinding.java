/*
 * Subclass adding only a constructor: it forwards the root and four row views to
 * LazyViewModelHolder in that order and drops tag, so the instance behaves exactly as the base
 * holder.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.LazyViewModelHolder;

/**
 * The search row binding (viewmodel.LazyViewModelHolder) under the name SearchResultAdapter builds it
 * with; SearchResultAdapter looks the views up itself. tag is the merge tag the code passes (unused).
 */
public final class PhoneSearchBinding extends LazyViewModelHolder {
    public PhoneSearchBinding(ConstraintLayout root, ImageView searchAvatar, ImageView searchCallButton,
            TextView searchSubtitle, TextView searchTitle, int tag) {
        super(root, searchAvatar, searchCallButton, searchSubtitle, searchTitle);
    }
}
