package sim;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.SearchItemEventDispatcher;

import holders.LazyViewModelHolder;

/**
 * Holder of a SIM account row: the SIM id and label views. Taps and long presses go to listener
 * (ItemClickListener / ItemLongClickListener), which may be null.
 */
public final class SimAccountViewHolder extends RecyclerView.ViewHolder {
    public final TextView simIdView;
    public final TextView label;
    public final SearchItemEventDispatcher listener;

    public SimAccountViewHolder(LazyViewModelHolder binding, SearchItemEventDispatcher listener) {
        super(binding.root);
        this.simIdView = binding.simId;
        this.label = binding.label;
        this.listener = listener;
    }
}
