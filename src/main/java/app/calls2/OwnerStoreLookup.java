package app.calls2;

import androidx.lifecycle.k0_2;

import core.Lazy;

import extras.EmptyCreationExtras;

import internal.Lambda;

import functions.Supplier;

/**
 * Supplier over a lazily resolved owner: mode 0 returns the owner's f() value, any other mode its
 * creation extras.
 */
public final class OwnerStoreLookup extends Lambda implements Supplier {
    public final Lazy lazyVar;
    public final int mode;

    public OwnerStoreLookup(Lazy lazy, int n) {
        super(0);
        this.mode = n;
        this.lazyVar = lazy;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Lazy lazy = this.lazyVar;
                return ((k0_2) lazy.getValue()).f();
            }
            default: {
                Lazy lazy = this.lazyVar;
                k0_2 owner = (k0_2) lazy.getValue();
                // Owners that are not n_2 get EmptyCreationExtras instead.
                androidx.lifecycle.n_2 factoryOwner = null;
                if (owner instanceof androidx.lifecycle.n_2) {
                    factoryOwner = (androidx.lifecycle.n_2) owner;
                }
                if (factoryOwner != null) {
                    return factoryOwner.d();
                }
                return EmptyCreationExtras.INSTANCE;
            }
        }
    }
}
