package app.contacts

import app.dialer.contact.ContactManager
import android.os.Bundle
import app.dialer.contact.loadContactMap

class ContactMapLoader(private val repository: ContactManager) {

    /**
     * Loads the number-keyed contact map (ContactManager.loadContactMap) with an empty bundle.
     */
    suspend fun load(): Any = repository.loadContactMap(Bundle())
}
