/*
 * Runs a newly built SyncContactsJob with the held repository and extras inside the C_2.b
 * coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

/** Triggers contact sync. */
class SyncContactsTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * A new job is made on every call, and whatever its invoke returns is returned here.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { SyncContactsJob(repository, extras).invoke() }
}
