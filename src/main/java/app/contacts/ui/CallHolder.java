/*
 * Holds the views of one call row, bound from a ContactManager binding whose infoOrRoot field is
 * the row's ConstraintLayout root. It also builds helpers once per holder: a letter-avatar
 * drawable from the root's resources, the theme's colorOnSurface tint, and a 12-hour time
 * formatter. Bind code can then reuse these for each row it shows.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.dialer.contact.ContactManager;

import app.ui.avatar.LetterAvatarDrawable;

import com.google.android.material.color.MaterialColors;

import com.prisazo.pynpop.truecaller.R;

public final class CallHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView title;
    public final TextView time;
    public final ImageView type;
    public final ImageView sim;
    public final LetterAvatarDrawable painter;
    public final ItemEventDispatcher listener;
    public final int tintColor;
    public final SimpleDateFormat timeFormat;

    public CallHolder(ContactManager binding, ItemEventDispatcher listener) {
        // In this layout infoOrRoot is the item root and rootOrAvatar the avatar;
        // LoadingStateHolder reads the same binding type the other way round.
        super((ConstraintLayout) binding.infoOrRoot);
        this.listener = listener;
        this.avatar = (ImageView) binding.rootOrAvatar;
        this.title = (TextView) binding.infoTextOrTitle;
        this.time = (TextView) binding.bodyTextOrTime;
        this.type = (ImageView) binding.lottieOrType;
        this.sim = (ImageView) binding.buttonOrSim;
        Resources resources = ((ConstraintLayout) binding.infoOrRoot).getResources();
        this.painter = new LetterAvatarDrawable(resources);
        // Resolved from the root view's theme at construction, so the tint follows the context the
        // row was inflated in.
        this.tintColor = MaterialColors.getColor((ConstraintLayout) binding.infoOrRoot, R.attr.colorOnSurface);
        // hh gives hours 01 to 12 and aa the AM/PM marker in the default locale, so 14:05 formats
        // as 02:05 PM.
        this.timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    }
}
