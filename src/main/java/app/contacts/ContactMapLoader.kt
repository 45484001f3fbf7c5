/*
 * Loads the contact map from the repository with an empty bundle and returns it untyped.
 */
package app.contacts

import app.dialer.contact.ContactManager
import android.os.Bundle

class ContactMapLoader(private val repository: ContactManager) {

    suspend fun load(): Any = repository.loadContactMap(Bundle())
}
