/*
 * Holds the views of one call-log row from a CallLogRowBinding: avatar, SIM icon, separator dot,
 * number, time and duration. It carries no dispatcher, so the row itself reports no clicks. It
 * also prepares the colorOnSurface tint and two formatters: a time-only one and a full
 * date-and-time one.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.prisazo.pynpop.truecaller.R;

import com.google.android.material.color.MaterialColors;

public final class CallLogHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final ImageView avatar;
    public final ImageView simIcon;
    public final View splitDot;
    public final TextView number;
    public final TextView time;
    public final TextView duration;
    public final int tintColor;
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dateTimeFormat;

    public CallLogHolder(CallLogRowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.avatar = (ImageView) binding.titleOrAvatar;
        this.simIcon = (ImageView) binding.startOrSimIcon;
        this.splitDot = (View) binding.endIconOrDot;
        this.number = (TextView) binding.endIconOrNumber;
        this.time = (TextView) binding.subtitleOrTime;
        this.duration = (TextView) binding.subtitleOrDuration;
        // Resolved once from the root view's theme.
        this.tintColor = MaterialColors.getColor((ConstraintLayout) binding.root, R.attr.colorOnSurface);
        // Short form, for example 14:05 gives 02:05 PM.
        this.timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        // Four-digit year, month and day, then the 12-hour time and marker; the pattern ends in a
        // space, so every formatted string carries a trailing space.
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm aa ", Locale.getDefault());
    }
}
