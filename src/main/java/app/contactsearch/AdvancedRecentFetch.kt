/*
 * Loads contacts with the ADVANCED fetch type and stores them in selection.
 */
package app.contactsearch

import androidx.core.os.bundleOf

suspend fun ContactViewModel.fetchAdvanced() {
    selection = repository.loadContacts(
        bundleOf(
            "fetch_type" to "ADVANCED"
        )
    )
}
