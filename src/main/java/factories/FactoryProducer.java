/*
 * Supplies the ViewModelProvider.Factory for a fragment's view model when the factory is first
 * needed. invoke resolves the lazy owner and uses that owner's default factory when it provides
 * one; otherwise it falls back to the fragment's own default factory.
 */
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory producer of viewModels(): the lazy owner's default factory when it has one,
 * else the fragment's. kind is the merge tag the caller passes (unused).
 */
public final class FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public FactoryProducer(Fragment fragment, int kind, Lazy owner) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Reading the lazy value runs the owner's initializer on the first call, so the owner is
        // created here if nothing has read it before.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
