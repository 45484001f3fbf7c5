/*
 * Wraps the loading-state layout of a ContactManager binding in a RecyclerView holder. It keeps
 * typed references to the Lottie view and to the info block's title, body and button, so a binder
 * can show, hide and fill them without view lookups. The constructor first hands the binding root
 * to the base holder, then copies each child view after a null check.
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

/**
 * Loading state row with a Lottie animation and an info block holding a title, body text and a
 * button. The root must be a RelativeLayout and the info block a ConstraintLayout, or the casts
 * throw. It has no listener field.
 */
public final class ContactListLoadingHolder extends RecyclerView.ViewHolder {
    public final MaterialButton loadingInfoButton;
    public final ConstraintLayout loadingInfo;
    public final TextView loadingInfoBodyTv;
    public final TextView loadingInfoTv;
    /**
     * Each of these fields is final and non-null once the constructor returns.
     */
    public final LottieAnimationView loadingStateLottie;

    public ContactListLoadingHolder(ContactManager contactManager) {
        super((RelativeLayout) contactManager.root);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) contactManager.loadingStateLottie;
        // checkNotNullExpressionValue throws a NullPointerException carrying the field name when
        // the binding lacks this view, so a layout without it fails when the holder is built, not
        // later when it is bound.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingStateLottie");
        this.loadingStateLottie = lottieAnimationView;
        ConstraintLayout constraintLayout = (ConstraintLayout) contactManager.loadingInfo;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loadingInfo");
        this.loadingInfo = constraintLayout;
        TextView textView = (TextView) contactManager.loadingInfoTv;
        Intrinsics.checkNotNullExpressionValue(textView, "loadingInfoTv");
        this.loadingInfoTv = textView;
        TextView textView2 = (TextView) contactManager.loadingInfoBodyTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "loadingInfoBodyTv");
        this.loadingInfoBodyTv = textView2;
        MaterialButton materialButton = (MaterialButton) contactManager.loadingInfoButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "loadingInfoButton");
        this.loadingInfoButton = materialButton;
    }
}
