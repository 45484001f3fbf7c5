package app.contactsearch

import app.contacts.SimAccountLoader
import app.dialer.contact.ContactManager
import app.ui.SimAccount

/** The call-capable SIM accounts of the device (SimAccountLoader), as LoadStateCollector.kt loads them. */
suspend fun loadSimAccounts(repository: ContactManager): ArrayList<SimAccount> = SimAccountLoader(repository).load()
