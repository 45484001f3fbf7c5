package app.contacts.ui;

import B0.t0_2;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.dialer.contact.ContactManager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the loading animation and the info panel shown in place of list content.
 */
public final class LoadingStateViewHolder extends t0_2 {
    public final LottieAnimationView loadingStateLottie;

    public final ConstraintLayout loadingInfo;
    public final TextView loadingInfoTv;
    public final TextView loadingInfoBodyTv;
    public final MaterialButton loadingInfoButton;

    /**
     * Takes its views from ContactManager fields by casting. Each field must already hold the
     * matching view type, or this throws ClassCastException. A null field fails the check that
     * follows, which names the expected view.
     */
    public LoadingStateViewHolder(ContactManager contactManager) {
        super((RelativeLayout) contactManager.scope);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) contactManager.prefs;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingStateLottie");
        this.loadingStateLottie = lottieAnimationView;

        ConstraintLayout constraintLayout = (ConstraintLayout) contactManager.context;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loadingInfo");
        this.loadingInfo = constraintLayout;

        TextView contactTextView = (TextView) contactManager.contactMimeTypes;
        Intrinsics.checkNotNullExpressionValue(contactTextView, "loadingInfoTv");
        this.loadingInfoTv = contactTextView;

        TextView observerView = (TextView) contactManager.observers;
        Intrinsics.checkNotNullExpressionValue(observerView, "loadingInfoBodyTv");
        this.loadingInfoBodyTv = observerView;

        MaterialButton materialButton = (MaterialButton) contactManager.backgroundScope;
        Intrinsics.checkNotNullExpressionValue(materialButton, "loadingInfoButton");
        this.loadingInfoButton = materialButton;
    }

}
