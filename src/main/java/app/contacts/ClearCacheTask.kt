/*
 * Runs a newly built ClearCacheJob with the held repository and extras inside the C_2.b coroutine
 * context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

/** Clears cache. */
class ClearCacheTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * The extras bundle goes to the job as is, and the job's result is returned.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { ClearCacheJob(repository, extras).invoke() }
}
