/*
 * Base row holder: the constructor hands the row view to RecyclerView.ViewHolder and keeps the
 * dispatcher in a final field, so subclasses can read it but never replace it.
 */
package app.sim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.SearchItemEventDispatcher;

/**
 * The SIM account row holder under the name ItemLongClickListener casts to; the row holder itself
 * is sim.SimAccountViewHolder (a subclass). listener receives the row's taps and long presses and
 * may be null.
 */
public abstract class SimAccountHolder extends RecyclerView.ViewHolder {
    public final SearchItemEventDispatcher listener;

    protected SimAccountHolder(View itemView, SearchItemEventDispatcher listener) {
        super(itemView);
        this.listener = listener;
    }
}
