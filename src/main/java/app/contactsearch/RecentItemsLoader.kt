package app.contactsearch

import androidx.core.os.bundleOf
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem
import java.util.stream.Collectors
import kotlinx.coroutines.CancellationException

suspend fun ContactViewModel.loadRecentItems() {
    // Two entries are duplicates when they share a name and the normalized number, or the raw
    // number when none is normalized.
    val data = repository.syncContacts(
        bundleOf(
        )
    ).distinctBy { (it.normalized_number ?: it.number) to it.name }
    filtered = data

    // Items whose name occurs more than once
    contacts = data.groupBy { it.name }.filter { it.value.size > 1 }
        .flatMap { it.value }
        .sortedBy { it.name }
        .toMutableList()
        .parallelStream()
        .map {
            SearchItem(
                id = it.id,
                name = it.name,
                contactId = it.contactId,
                number = it.number,
            )

        }.distinct().collect(Collectors.toList()).toMutableList()
}

/**
 * loadRecentItems as ContactViewModel.refresh runs it: a failed load keeps the data of the last
 * one instead of ending the app (the Recents tab shows the failure in its error row).
 */
suspend fun ContactViewModel.refreshRecentItems() = try {
    loadRecentItems()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
}
