/*
 * Returns the recent items whose contact id equals the given one. It reads all of them through
 * syncContacts with the display type forced to ALL. As a coroutine block, it just calls load.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import app.dialer.contact.syncContacts
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem
import kotlinx.coroutines.CoroutineScope

class ContactRecentsFilter(
    private val args: Bundle,
    private val repository: ContactManager,
    private val contactId: String,
) : suspend (CoroutineScope) -> List<RecentItem> {
    // As a block of withContext(...) (ContactLoadCollector) it runs load().
    override suspend fun invoke(scope: CoroutineScope): List<RecentItem> = load()

    suspend fun load(): List<RecentItem> {
        // The caller's bundle is changed in place, so this key stays set after load returns.
        args.putString("display_type", "ALL")
        return repository
            .syncContacts(args)
            .filter { it.contactId == contactId }
            .toMutableList()
    }
}
