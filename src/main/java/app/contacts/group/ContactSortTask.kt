/*
 * Loads device accounts on the IO dispatcher and returns them sorted by their toString text as a
 * mutable list. AccountGroupingTask stores this list as model.accounts and fills in the counts.
 */
package app.contacts.group

import androidx.core.os.bundleOf
import app.contacts.LoadDeviceAccountsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSortTask(private val model: NotificationsViewModel) {
    suspend fun run(): List<Any?> {
        val repository = model.repository
        val bundle = bundleOf()
        val accounts = withContext(Dispatchers.IO, LoadDeviceAccountsTask(repository))
        return (accounts as Iterable<Any?>).sortedWith(compareBy<Any?> { it.toString() }).toMutableList()
    }
}
