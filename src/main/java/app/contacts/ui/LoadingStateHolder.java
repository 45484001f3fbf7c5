/*
 * Holds the views of a loading or info state row: a Lottie animation plus an info block with
 * heading, body text and a button. All come from a ContactManager binding whose rootOrAvatar field
 * is the RelativeLayout root.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialer.contact.ContactManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LoadingStateHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationView stateLottie;
    public final ConstraintLayout infoLayout;
    public final TextView infoText;
    public final TextView infoBodyText;
    public final MaterialButton infoButton;

    public LoadingStateHolder(ContactManager binding) {
        // Here rootOrAvatar is the root and infoOrRoot an inner ConstraintLayout, the reverse of
        // CallHolder's use of the same binding class.
        super((RelativeLayout) binding.rootOrAvatar);
        this.stateLottie = (LottieAnimationView) binding.lottieOrType;
        this.infoLayout = (ConstraintLayout) binding.infoOrRoot;
        this.infoText = (TextView) binding.infoTextOrTitle;
        this.infoBodyText = (TextView) binding.bodyTextOrTime;
        this.infoButton = (MaterialButton) binding.buttonOrSim;
    }
}
