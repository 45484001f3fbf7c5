/*
 * Runs a newly built DownloadContactsJob with the held repository and extras inside the C_2.b
 * coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

/** Downloads contacts. */
class DownloadContactsTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * Each call makes a new job, hands it the same extras bundle, and returns that job's result.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { DownloadContactsJob(repository, extras).invoke() }
}
