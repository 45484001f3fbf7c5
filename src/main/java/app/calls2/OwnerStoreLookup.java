/*
 * Supplies view model plumbing from a lazily resolved ViewModelStoreOwner, resolving the Lazy on
 * every call. Mode 0 returns the owner's ViewModelStore. Any other mode returns the owner's
 * default creation extras when it provides a default factory, and CreationExtras.Empty otherwise.
 */
package app.calls2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerStoreLookup extends Lambda implements Function0 {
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
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
            default: {
                Lazy lazy = this.lazyVar;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                // An owner that is not a HasDefaultViewModelProviderFactory gets empty extras
                // rather than an error.
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
