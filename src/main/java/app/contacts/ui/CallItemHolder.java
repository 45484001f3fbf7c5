/*
 * Holds the views of one recent-call row from an ItemRecentBinding rooted at a ConstraintLayout:
 * avatar, title, time, duration, call icon, SIM icon, a separator dot and a call button. It also
 * prepares per-holder helpers for binding: the colorOnSurface tint, a letter-avatar drawable and a
 * 12-hour time formatter. The click listeners read the dispatcher stored here.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.dialer.contact.ItemRecentBinding;

import app.ui.avatar.LetterAvatarDrawable;

import com.google.android.material.color.MaterialColors;

import com.prisazo.pynpop.truecaller.R;

public final class CallItemHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView title;
    public final TextView time;
    public final TextView duration;
    public final ImageView icon;
    public final ImageView sim;
    public final View splitDot;
    public final ImageView button;
    public final LetterAvatarDrawable painter;
    public final ItemEventDispatcher listener;
    public final int tintColor;
    public final SimpleDateFormat timeFormat;

    public CallItemHolder(ItemRecentBinding binding, ItemEventDispatcher listener) {
        // The same ItemRecentBinding class backs RecentItemHolder, where the root is a
        // MaterialCardView; only a layout with a ConstraintLayout root can be wrapped here.
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.avatar = (ImageView) binding.iconOrAvatar;
        this.title = (TextView) binding.typeOrTitle;
        this.time = (TextView) binding.nameOrTime;
        this.duration = (TextView) binding.dateOrDuration;
        this.icon = (ImageView) binding.arrowOrCallIcon;
        this.sim = (ImageView) binding.simIcon;
        // Kept as a plain View because only its visibility or tint is needed, not text or image
        // content.
        this.splitDot = (View) binding.backgroundOrDot;
        this.button = (ImageView) binding.navOrCallButton;
        // Looked up from the root's theme when the holder is created, not on each bind.
        this.tintColor = MaterialColors.getColor((ConstraintLayout) binding.root, R.attr.colorOnSurface);
        Resources resources = ((ConstraintLayout) binding.root).getResources();
        this.painter = new LetterAvatarDrawable(resources);
        // 12-hour pattern with the locale's AM/PM marker, for example 14:05 becomes 02:05 PM.
        this.timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    }
}
