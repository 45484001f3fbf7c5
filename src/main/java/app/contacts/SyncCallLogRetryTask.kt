/*
 * Runs a newly built SyncCallLogJob with the given repository and extras inside the C_2.b
 * coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

class SyncCallLogRetryTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * Each call builds its own job and passes that job's result straight back.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { SyncCallLogJob(repository, extras).invoke() }
}
