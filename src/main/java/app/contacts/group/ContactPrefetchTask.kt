/*
 * Runs ContactListQuery with a null first argument and an empty bundle on the IO dispatcher. It
 * returns the untyped result, which AccountGroupingTask stores as the model's groups.
 */
package app.contacts.group

import androidx.core.os.bundleOf
import app.contacts.ContactListQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactPrefetchTask(private val model: NotificationsViewModel) {
    suspend fun run(): Any? {
        val repository = model.repository
        val bundle = bundleOf()
        // The result is untyped; AccountGroupingTask casts it to List<ContactGroup>.
        return withContext(Dispatchers.IO, ContactListQuery(null, repository, bundle))
    }
}
