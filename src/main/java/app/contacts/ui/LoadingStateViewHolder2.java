package app.contacts.ui;

import B0.t0_2;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialer.contact.ContactManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Loading state row with a Lottie animation and an info block holding a title, body text and a
 * button. The root must be a RelativeLayout and the info block a ConstraintLayout, or the casts
 * throw. It has no listener field.
 */
public final class LoadingStateViewHolder2 extends t0_2 {
    public final MaterialButton loadingInfoButton;
    public final ConstraintLayout loadingInfo;
    public final TextView loadingInfoBodyTv;
    public final TextView loadingInfoTv;
    public final LottieAnimationView loadingStateLottie;

    public LoadingStateViewHolder2(ContactManager contactManager) {
        super((RelativeLayout) contactManager.root);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) contactManager.loadingStateLottie;
        a4.i_2.e(lottieAnimationView, "loadingStateLottie");
        this.loadingStateLottie = lottieAnimationView;
        ConstraintLayout constraintLayout = (ConstraintLayout) contactManager.loadingInfo;
        a4.i_2.e(constraintLayout, "loadingInfo");
        this.loadingInfo = constraintLayout;
        TextView textView = (TextView) contactManager.loadingInfoTv;
        a4.i_2.e(textView, "loadingInfoTv");
        this.loadingInfoTv = textView;
        TextView textView2 = (TextView) contactManager.loadingInfoBodyTv;
        a4.i_2.e(textView2, "loadingInfoBodyTv");
        this.loadingInfoBodyTv = textView2;
        MaterialButton materialButton = (MaterialButton) contactManager.loadingInfoButton;
        a4.i_2.e(materialButton, "loadingInfoButton");
        this.loadingInfoButton = materialButton;
    }
}
