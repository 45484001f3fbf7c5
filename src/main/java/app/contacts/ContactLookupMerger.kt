/*
 * Loads recent calls and the contact map at the same time on the default dispatcher, waits for
 * both, then copies a matching contact's name, image, info and id onto each recent call. The call
 * objects are changed in place, and the same list is returned.
 */
package app.contacts

import android.os.Bundle
import java.util.function.Consumer
import app.dialer.contact.ContactManager
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ContactLookupMerger(private val repository: ContactManager, private val bundle: Bundle) {
    suspend fun load(): List<RecentItem> = coroutineScope {
        val recentsDeferredCalls = async(Dispatchers.Default) { RecentItemsLoader(repository, bundle).load() }
        val contactMapCalls = async(Dispatchers.Default) { ContactMapLoader(repository).load() }

        val recentCalls = recentsDeferredCalls.await() as List<RecentItem>
        val contactMap = contactMapCalls.await() as HashMap<String, Contact>

        // Items are updated from parallel stream threads, but each thread writes only to its own
        // item. When the normalized number is null, the lookup key falls back to the raw number.
        recentCalls.parallelStream().forEach(Consumer { call ->
            // Get the contact from the map using the call's normalized number
            val contact = contactMap[call.normalized_number ?: call.number]

            // Update the call object with contact information
            if (contact != null) {
                call.apply {
                    name = contact.name
                    image = contact.image
                    info = contact.info
                    contactId = contact.id.toString()
                }
            }
        })

        return@coroutineScope recentCalls
    }
}
