/*
 * Adds no behaviour of its own: the constructor passes the binding and the search dispatcher
 * unchanged to sim.SimAccountViewHolder, where all binding and click handling lives.
 */
package callscreen;

import app.contacts.ui.SearchItemEventDispatcher;

import holders.LazyViewModelHolder;

/**
 * The SIM account row holder under the name ContactAdapter builds it with; the row holder itself
 * is sim.SimAccountViewHolder (ItemClickListener's name), which this only extends.
 */
public final class SimAccountViewHolder extends sim.SimAccountViewHolder {
    public SimAccountViewHolder(LazyViewModelHolder binding, SearchItemEventDispatcher listener) {
        super(binding, listener);
    }
}
