package app.contactsearch

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import app.dialer.contact.searchContactByNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When nothing is found or the lookup throws, the result is a placeholder with id "-1"; a null
 * number gives "Unknown" as name and "Private Number".
 */
suspend fun ContactsViewModel.lookupContact(number: String?) {
    try {
        // Look up the contact for the number on the dispatcher
        val contact = withContext(Dispatchers.IO) {
            repository.searchContactByNumber(number)
        }

        // Send the found contact to the UI, or a placeholder when none was found
        events.postValue(contact ?: ContactItem(
            id = "-1",
            name = number ?: "Unknown",  // If contact not found, use the number as name
            number = number ?: "Private Number"
        ))
    } catch (e: Exception) {
        // On any error, send the placeholder contact
        events.postValue(
            ContactItem(
                id = "-1",
                name = number ?: "Unknown",
                number = number ?: "Private Number"
            ))
    }
}
