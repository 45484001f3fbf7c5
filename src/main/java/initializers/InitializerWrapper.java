/*
 * A Function0 that forwards to the wrapped producer every time it is invoked. It caches nothing
 * itself, so the single creation of the owner depends on the Lazy that holds this initializer.
 */
package initializers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The initializer of the lazy view-model owner of viewModels(): it returns what the wrapped
 * owner producer returns. kind is the merge tag the caller passes (unused).
 */
public final class InitializerWrapper extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public InitializerWrapper(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
