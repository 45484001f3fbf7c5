/*
 * Loads groups, device accounts and raw contact accounts concurrently in the given scope. It
 * stores the first two on the model, then sets each stored account's count to the number of raw
 * entries with the same name.
 */
package app.contacts.group

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactAccount
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AccountGroupingTask(private val model: NotificationsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val prefetch = scope.async { ContactPrefetchTask(model).run() }
            val sort = scope.async { ContactSortTask(model).run() }
            val async = scope.async { ContactAsyncTask(model).run() }
            model.groups = prefetch.await() as List<ContactGroup>
            model.accounts = sort.await() as List<ContactAccount>
            val all = async.await() as List<ContactAccount>
            // An account with no raw entry of the same name gets a count of 0.
            val grouped = all.groupBy { it.name }
            (model.accounts as List<ContactAccount>).parallelStream().forEach { it.count = grouped[it.name]?.size ?: 0 }
        } catch (e: Exception) {
            // failures while grouping are ignored
        }
    }
}
