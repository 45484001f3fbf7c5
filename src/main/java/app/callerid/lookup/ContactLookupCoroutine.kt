/*
 * Resolves the contact for a details screen and its recent call entries, chosen by the view
 * model's source string, then publishes the result. The view model supplies source, repository and
 * saved-state bundle; this coroutine writes selectedRecent and callLogs back into it before
 * posting a SUCCESS resource. "contact" loads through the saved state, "recent" looks up a stored
 * contact by number or else assembles one from matching recents, and any other source posts a null
 * item.
 */
package app.callerid.lookup

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.callerid.lookup.DetailsViewModel
import app.contacts.Resource
import app.contacts.ResourceStatus
import app.dialer.contact.getContactByNumber
import app.dialer.contact.getContactRecents
import app.dialer.contact.getRecentsByNumbers
import app.dialer.contact.loadContacts
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.PhoneNumber
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem

/**
 * Background contact lookup coroutine
 */
suspend fun ContactLookupCoroutine(p: DetailsViewModel, resultLiveData: MutableLiveData<Resource<ContactItem>>) {
    var list: List<RecentItem> = ArrayList()
    val source = p.source
    val repository = p.repository
    val savedState = p.savedState
    val selectedItem: ContactItem?

    if (source == "contact") {
        // Written into the view model's own bundle before loadContacts receives it, so the entry
        // stays there afterwards.
        savedState.putString("fetch_type", "ADVANCED")
        selectedItem = repository.loadContacts(savedState).firstOrNull()
        if (selectedItem != null) {
            // fetch the contact's recent activities
            list = repository.getContactRecents(bundleOf("item_type" to 5), selectedItem.id)
        }
    } else if (source == "recent") {
        val contactItem = repository.getContactByNumber(savedState.getString("number"))
        if (contactItem != null) {
            selectedItem = contactItem
            // fetch contact's recent activities
            list = repository.getContactRecents(bundleOf("item_type" to 5, "limit" to 3), contactItem.id)
        } else {
            // no stored contact: build one from the recent calls of this number
            val numbers = arrayListOf(
                savedState.getString("number", "-1").trim(),
                savedState.getString("normalized", "-1").trim()
            )
            // Both the raw and normalized numbers are queried, each trimmed and defaulting to "-1"
            // when its key is absent.
            list = repository.getRecentsByNumbers(bundleOf("item_type" to 5, "limit" to 3), numbers)
            p.selectedRecent = list.firstOrNull()

            // Fields fall back from the first recent entry to the saved number, so with no
            // matching recents the name becomes the saved number, or "Private Number" if none was
            // saved.
            val name = p.selectedRecent?.name
                ?: p.selectedRecent?.number
                ?: savedState.getString("number")
                ?: "Private Number"
            val number = p.selectedRecent?.number
                ?: p.selectedRecent?.normalized_number
                ?: savedState.getString("number")
            val location = p.selectedRecent?.location
                ?: p.selectedRecent?.label
                ?: "Mobile"
            val photo = p.selectedRecent?.photo
            val normalizedNumber = p.selectedRecent?.normalized_number

            // The built item has id "-1"; its number can still be null when neither the recent
            // entry nor the saved state holds one.
            val fallbackItem = ContactItem(
                "-1",
                number,
                normalizedNumber,
                name = name,
                photo = photo,
                label = location
            )

            val number1 = p.selectedRecent?.number ?: savedState.getString("number")
            // A PhoneNumber entry is attached only when some number exists; otherwise numbers is
            // left as constructed.
            if (!number1.isNullOrEmpty()) {
                val number2 = p.selectedRecent?.number ?: savedState.getString("number") ?: ""
                val normalized = p.selectedRecent?.normalized_number
                val label = p.selectedRecent?.label
                fallbackItem.numbers = mutableListOf(PhoneNumber("-1", number2, normalized, label = label))
            }
            selectedItem = fallbackItem
        }
    } else {
        // An unknown source still clears callLogs and posts SUCCESS, with a null item.
        selectedItem = null
    }

    p.callLogs.clear()
    // Keeps at most the first two entries: 3 recents give 2, 1 gives 1, an empty list gives none.
    p.callLogs.addAll(list.subList(0, if (list.size <= 2) list.size else 2))
    resultLiveData.postValue(Resource(ResourceStatus.SUCCESS, selectedItem, null))
}
