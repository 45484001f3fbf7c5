/*
 * Wraps the grouping step in a suspend function of a scope so that it can be passed where a launch
 * block is expected. The scope it receives is not used, and the work runs in the caller's
 * coroutine.
 */
package app.calls2

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of ContactListLoader: rebuilds the view model's grouped item list from [all]
 * (the job of GroupRecentsContinuation).
 */
class ContactListProcessor(private val model: CallLogViewModel, private val all: List<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GroupRecentsContinuation(model, all, null).invokeSuspend(Unit)
    }
}
