/*
 * Lazily supplies the pieces a ViewModelProvider needs, reading each value from the fragment's
 * host activity when invoke runs. View models obtained this way are therefore scoped to the
 * activity and shared by its fragments. The kind picks the value: kinds 0 to 14 cycle through
 * store, creation extras and factory in groups of three, and 15 returns the fragment itself. Kinds
 * 16 to 26 resume the cycle, and every other value, negatives included, gets the factory.
 */
package app.dialpad;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Extends Kotlin's Lambda so it can stand wherever a Function0 is expected; the return type is
 * Object, so callers cast according to the kind they chose.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int kind;
    /**
     * Only the fragment is held; its activity is looked up on every call, never cached.
     */
    public final Fragment fragment;

    public ViewModelStoreSupplier(int i, Fragment fragment) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.kind = i;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For kinds 0 to 14, kind mod 3 picks the result: 0 store, 1 extras, 2 factory;
                // kind 13 gives 13 mod 3 = 1, the creation extras.
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                // The not-null check reports a null store at once, with this expression text in
                // the exception message.
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 1: {
                // Creation extras are returned without a null check, unlike the store and factory
                // branches.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 2: {
                // The factory comes from the activity, so view models it creates use the
                // activity's defaults, not the fragment's.
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 3: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 4: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 5: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 6: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 7: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 8: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 9: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 10: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 11: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 12: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 13: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 14: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            // The only branch that skips requireActivity; it returns the fragment object itself,
            // which works even when the fragment is detached.
            case 15: {
                return this.fragment;
            }

            // From 16 onward the cycle is shifted by one: (kind - 16) mod 3 picks store, extras or
            // factory, so kind 20 gives 4 mod 3 = 1, the creation extras.
            case 16: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 17: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 18: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 19: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 20: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 21: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 22: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 23: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 24: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            case 25: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }

            case 26: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            // Kind 27 completes the last group, but any unmatched value, larger or negative, also
            // lands here and gets the factory.
            default: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }

    }
}
