/*
 * Runs a newly built SyncAccountsJob with the held repository and extras inside the C_2.b
 * coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

/** Triggers account sync. */
class SyncAccountsTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * A fresh job is made per call, so one call carries no job state into the next.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { SyncAccountsJob(repository, extras).invoke() }
}
