/*
 * Zero-argument callback whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.dialpad;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialPadNoOpCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
