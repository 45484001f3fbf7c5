package app.contactsearch

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import k4.C_2
import kotlinx.coroutines.withContext

/**
 * When nothing is found or the lookup throws, the result is a placeholder with id "-1"; a null
 * number gives "Unknown" as name and "Private Number".
 */
suspend fun ContactLookupViewModel.lookupContact(number: String?) {
    try {
        // Look up the contact for the number on the dispatcher
        val contact = withContext(C_2.b) {
            repository.searchContactByNumber(number)
        }

        // Send the found contact to the UI, or a placeholder when none was found
        _contactState.h(contact ?: ContactItem(
            id = "-1",
            name = number ?: "Unknown",  // If contact not found, use the number as name
            number = number ?: "Private Number"
        ))
    } catch (e: Exception) {
        // On any error, send the placeholder contact
        _contactState.h(
            ContactItem(
                id = "-1",
                name = number ?: "Unknown",
                number = number ?: "Private Number"
            ))
    }
}
