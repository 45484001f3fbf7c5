package app.calls2

import androidx.lifecycle.viewModelScope
import app.dialer.contact.syncContacts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactListLoader(private val model: CallLogViewModel, private val onDone: () -> Unit) : suspend (CoroutineScope) -> Unit {
    // A failed sync must not end the app: ContactRefreshCollector, which runs the same sync beside
    // this one, shows the failure in the list's error row.
    override suspend fun invoke(scope: CoroutineScope) = try {
        load(scope)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }

    suspend fun load(scope: CoroutineScope) {
        // Skips while ContactRefreshCollector has a sync in flight, so two syncs never overlap.
        if (model.loading) return
        val repository = model.repository
        val all = repository.syncContacts(model.extras)
        // Runs in viewModelScope, so onDone below does not wait for it.
        model.viewModelScope.launch(Dispatchers.IO, block = ContactListProcessor(model, all))
        scope.launch(Dispatchers.Main) {
            onDone()
        }
    }
}
