/*
 * Loads contacts and passes them to the model. Alongside that, it starts account grouping on the
 * view model's IO scope, then runs the optional callback on the main dispatcher.
 */
package app.contacts.group

import androidx.lifecycle.viewModelScope
import app.dialer.contact.loadContacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactGroupLoader(private val model: NotificationsViewModel, private val onDone: (() -> Unit)?) {
    suspend fun load(scope: CoroutineScope) {
        val repository = model.repository
        val contacts = repository.loadContacts(model.preferences)
        // Because grouping runs in viewModelScope, it is not tied to the caller's scope.
        model.viewModelScope.launch(Dispatchers.IO) {
            AccountGroupingTask(model).run(this)
        }
        model.loadContacts(contacts)
        scope.launch(Dispatchers.Main) {
            onDone?.invoke()
        }
    }
}
