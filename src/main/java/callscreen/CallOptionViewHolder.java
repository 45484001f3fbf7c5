/*
 * Keeps the title and icon views of one option row, the two icon tints resolved once from the
 * row's theme, and the dispatcher that both row listeners read on every event.
 */
package callscreen;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.ItemEventDispatcher;

import bindings.CallOptionBinding;

import com.google.android.material.color.MaterialColors;
import com.prisazo.pynpop.truecaller.R;

/**
 * Holder of an in-call option row (mute, hold, speaker, ...). The icon is tinted with
 * enabledColor while the option is selected and with disabledColor otherwise (ContactAdapter
 * kind 6). Clicks go to listener, which may be null.
 */
public final class CallOptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final int enabledColor;
    public final int disabledColor;
    /**
     * Read by CallOptionClickListener and CallOptionLongClickListener on each event; when it is
     * null, their actions are dropped.
     */
    public final ItemEventDispatcher listener;

    public CallOptionViewHolder(CallOptionBinding binding, ItemEventDispatcher listener) {
        super(binding.root);
        this.title = binding.title;
        this.icon = binding.icon;
        // Both colours are resolved from the row view's theme when the holder is built, so a theme
        // change only reaches holders built after it; MaterialColors.getColor throws if the
        // attribute cannot be resolved.
        this.enabledColor = MaterialColors.getColor(binding.root, R.attr.colorPrimary);
        this.disabledColor = MaterialColors.getColor(binding.root, R.attr.colorOnSurfaceVariant);
        this.listener = listener;
    }
}
