/*
 * Checks whether any recent call number is also a key of the contact map. If one is, it launches a
 * UriUpdateJob for the given callback and uri on the repository scope. load returns without
 * waiting for that job.
 */
package app.contacts

import android.net.Uri
import app.dialer.contact.ContactManager
import com.prisazo.pynpop.truecaller.utils.RecentCallsLoader
import kotlinx.coroutines.launch
import android.os.Bundle
import app.contactsearch.CallbackAction
import app.dialer.contact.withContextOf
import kotlin.coroutines.EmptyCoroutineContext

class RecentCallsSyncer(
    private val repository: ContactManager,
    private val callback: CallbackAction,
    private val uri: Uri) {
    suspend fun load() {
       val contactsNumbers =
            repository
                .loadContactMap(Bundle()).keys.toList()


        val recentsNumbers =
            RecentCallsLoader(repository, Bundle()).run()
                .let {
                    it.map { item -> item.normalized_number ?: item.number }
                        .distinct()
                }

        // This is a copy, so retainAll changes neither the map's keys nor the recent list. What
        // remains are the contact numbers that were called, compared by normalized number when
        // present.
        val iterator = contactsNumbers.toMutableList()

        iterator.retainAll(recentsNumbers)

        val count = iterator.size

        // Only notify when some recent call numbers belong to known contacts
        if (count > 0)
            repository.scope.launch {
                withContextOf<Any?>(EmptyCoroutineContext, UriUpdateJob(callback, uri, null))
            }

    }
}
