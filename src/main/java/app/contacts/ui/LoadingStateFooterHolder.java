package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialer.contact.ContactManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Footer variant of the loading state row. Fields and casts match LoadingStateHolder, so both need
 * the same binding layout.
 */
public final class LoadingStateFooterHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationView stateLottie;
    public final ConstraintLayout infoLayout;
    public final TextView infoText;
    public final TextView infoBodyText;
    public final MaterialButton infoButton;

    public LoadingStateFooterHolder(LoadingStateBinding binding) {
        super((RelativeLayout) binding.root);
        this.stateLottie = (LottieAnimationView) binding.loadingStateLottie;
        this.infoLayout = (ConstraintLayout) binding.loadingInfo;
        this.infoText = (TextView) binding.loadingInfoTv;
        this.infoBodyText = (TextView) binding.loadingInfoBodyTv;
        this.infoButton = (MaterialButton) binding.loadingInfoButton;
    }
}
