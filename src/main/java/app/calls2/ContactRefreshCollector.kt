/*
 * Re-syncs contacts from the repository and publishes them as LOADING, then SUCCESS with the
 * synced list or ERROR with the message. While it runs, model.loading stays true, so
 * ContactListLoader returns without syncing.
 */
package app.calls2

import androidx.lifecycle.LiveDataScope
import app.contacts.Resource
import app.contacts.ResourceStatus
import app.dialer.contact.syncContacts
import kotlinx.coroutines.CancellationException

class ContactRefreshCollector(private val model: CallLogViewModel) : suspend (LiveDataScope<Resource<List<Any?>>>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Resource<List<Any?>>>) = collect(collector)

    suspend fun collect(collector: LiveDataScope<Resource<List<Any?>>>) {
        collector.emit(Resource(ResourceStatus.LOADING, null, null))
        // Set only after LOADING is emitted; every path resets it so ContactListLoader is not
        // blocked afterwards.
        model.loading = true
        try {
            val repository = model.repository
            val contacts = repository.syncContacts(model.extras)
            collector.emit(Resource(ResourceStatus.SUCCESS, contacts, null))
            model.loading = false
        } catch (e: CancellationException) {
            // The flag is cleared before cancellation is rethrown, so the LiveData scope can still
            // stop.
            model.loading = false
            throw e
        } catch (e: Exception) {
            // Unlike ContactLoadCollector, the message is passed through unchanged and may be
            // null.
            collector.emit(Resource(ResourceStatus.ERROR, null, e.message))
            model.loading = false
        }
    }
}
