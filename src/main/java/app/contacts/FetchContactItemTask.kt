package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import app.dialer.contact.withContextOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/** Fetches contact item. */
class FetchContactItemTask(
    private val repository: ContactManager,
    private val contactId: String?,
) {
    companion object {
        /** The form ContactLookupTask calls: the contact of [number], or null. */
        suspend fun fetch(repository: ContactManager, number: String?): ContactItem? =
            FetchContactItemTask(repository, number)()
    }

    /**
     * Null when lookup is empty, the first item's id is null or empty, or anything throws; a
     * cancellation is passed on.
     */
    suspend operator fun invoke(): ContactItem? {
        return try {
            val baseItems = withContextOf<List<ContactItem>>(Dispatchers.IO, ContactLookupJob(null, repository, contactId))
            val baseItem = baseItems.firstOrNull() ?: return null
            
            val id = baseItem.id ?: return null
            if (id.isEmpty()) return null

            val selection = Bundle().apply {
                putString("id", id)
                putString("fetch_type", "ADVANCED")
            }

            // Reloads by id with fetch_type ADVANCED; first result only.
            repository.loadContacts(selection).firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
