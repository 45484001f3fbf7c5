/*
 * Adapts the SIM row binding into a SimAccountHolder. It passes the card and the listener up to
 * the superclass and keeps the SIM id and label views so the adapter can fill them in when it
 * binds a row.
 */
package sim;

import android.widget.TextView;

import app.contacts.ui.SearchItemEventDispatcher;
import app.sim.SimAccountHolder;

import holders.LazyViewModelHolder;

/**
 * Holder of a SIM account row: the SIM id and label views. Taps and long presses go to listener
 * (ItemClickListener / ItemLongClickListener; field of SimAccountHolder), which may be null.
 * ContactAdapter builds it as callscreen.SimAccountViewHolder (a subclass that only carries that name).
 */
public class SimAccountViewHolder extends SimAccountHolder {
    public final TextView simIdView;
    public final TextView label;

    public SimAccountViewHolder(LazyViewModelHolder binding, SearchItemEventDispatcher listener) {
        // The card root becomes the holder's item view, and the listener goes with it to the
        // superclass, which receives the tap and long press.
        super(binding.root, listener);
        this.simIdView = binding.simId;
        this.label = binding.label;
    }
}
