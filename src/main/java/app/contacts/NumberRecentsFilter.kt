/*
 * Returns the recent items whose trimmed number or trimmed normalized number appears in the given
 * list. It reads all of them through syncContacts with the display type forced to ALL. As a
 * coroutine block, it just calls load.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import app.dialer.contact.syncContacts
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem
import kotlinx.coroutines.CoroutineScope

class NumberRecentsFilter(
    private val args: Bundle,
    private val repository: ContactManager,
    private val numbers: ArrayList<String>,
) : suspend (CoroutineScope) -> List<RecentItem> {
    // As a block of withContext(...) (ContactLoadCollector) it runs load().
    override suspend fun invoke(scope: CoroutineScope): List<RecentItem> = load()

    suspend fun load(): List<RecentItem> {
        args.putString("display_type", "ALL")
        return repository
            .syncContacts(args)
            .filter {
                // Entries in numbers are compared as stored, without trimming. A match on either
                // field keeps the item.
                numbers.contains(it.number?.trim()) || numbers
                    .contains(it.normalized_number?.trim())
            }
            .toMutableList()
    }
}
