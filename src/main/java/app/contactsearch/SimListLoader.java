/*
 * Adapts a Java object to the suspend block form liveData takes. invoke receives the LiveDataScope
 * and continuation and forwards both, with the stored view model, to loadStatus, returning its
 * result or the suspension marker.
 */
package app.contactsearch;

import androidx.lifecycle.LiveDataScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The SIM-list load as a liveData block (what DialPadSearchCallback passes to liveData): runs
 * `loadStatus` of LoadStateCollector.kt on the view model, emitting LOADING, then SUCCESS or ERROR.
 * completion is the unused continuation slot of the call form (always null).
 */
public final class SimListLoader implements Function2<LiveDataScope, Continuation, Object> {
    public final ContactViewModel viewModel;

    public SimListLoader(ContactViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(LiveDataScope scope, Continuation continuation) {
        return LoadStateCollectorKt.loadStatus(viewModel, scope, continuation);
    }
}
