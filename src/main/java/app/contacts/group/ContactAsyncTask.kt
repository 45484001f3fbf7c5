/*
 * Loads raw contact accounts on the IO dispatcher. AccountGroupingTask casts the untyped result to
 * List<ContactAccount> and counts the entries by name.
 */
package app.contacts.group

import androidx.core.os.bundleOf
import app.contacts.RawContactAccountsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactAsyncTask(private val model: NotificationsViewModel) {
    suspend fun run(): Any? {
        val repository = model.repository
        val bundle = bundleOf()
        return withContext(Dispatchers.IO, RawContactAccountsLoader(repository))
    }
}
