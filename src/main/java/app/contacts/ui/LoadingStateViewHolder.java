/*
 * Holds the views of a loading-state row, taken from a ContactManager whose root becomes the
 * holder's itemView.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.dialer.contact.ContactManager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateViewHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationView loadingStateLottie;

    public final ConstraintLayout loadingInfo;
    public final TextView loadingInfoTv;
    public final TextView loadingInfoBodyTv;
    public final MaterialButton loadingInfoButton;

    /**
     * Every view is cast and null-checked at construction. A missing view throws
     * NullPointerException naming its field, and a view of another type throws ClassCastException,
     * both before the holder can be bound.
     */
    public LoadingStateViewHolder(ContactManager contactManager) {
        // The root must be a RelativeLayout, and RecyclerView.ViewHolder itself rejects a null
        // itemView with IllegalArgumentException.
        super((RelativeLayout) contactManager.root);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) contactManager.loadingStateLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingStateLottie");
        this.loadingStateLottie = lottieAnimationView;

        ConstraintLayout constraintLayout = (ConstraintLayout) contactManager.loadingInfo;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loadingInfo");
        this.loadingInfo = constraintLayout;

        TextView contactTextView = (TextView) contactManager.loadingInfoTv;
        Intrinsics.checkNotNullExpressionValue(contactTextView, "loadingInfoTv");
        this.loadingInfoTv = contactTextView;

        TextView observerView = (TextView) contactManager.loadingInfoBodyTv;
        Intrinsics.checkNotNullExpressionValue(observerView, "loadingInfoBodyTv");
        this.loadingInfoBodyTv = observerView;

        MaterialButton materialButton = (MaterialButton) contactManager.loadingInfoButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "loadingInfoButton");
        this.loadingInfoButton = materialButton;
    }

}
