/*
 * Runs a newly built MergeContactsJob with the held repository and extras inside the C_2.b
 * coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

/** Merges contacts. */
class MergeContactsTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * The extras bundle is handed to the job as is, and the job's invoke result is returned.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { MergeContactsJob(repository, extras).invoke() }
}
