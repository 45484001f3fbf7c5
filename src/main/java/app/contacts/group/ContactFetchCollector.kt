/*
 * Loads contacts using the model's preferences and reports them to a LiveData block as LOADING,
 * then SUCCESS with the list or ERROR with the exception message.
 */
package app.contacts.group

import androidx.lifecycle.LiveDataScope
import app.contacts.Resource
import app.contacts.ResourceStatus
import app.dialer.contact.loadContacts

class ContactFetchCollector(private val model: NotificationsViewModel) {
    suspend fun collect(collector: LiveDataScope<Resource<List<Any?>>>) {
        collector.emit(Resource(ResourceStatus.LOADING, null, null))
        try {
            val contacts = model.repository.loadContacts(model.preferences)
            collector.emit(Resource(ResourceStatus.SUCCESS, contacts, null))
        } catch (e: Exception) {
            collector.emit(Resource(ResourceStatus.ERROR, null, e.message))
        }
    }
}
