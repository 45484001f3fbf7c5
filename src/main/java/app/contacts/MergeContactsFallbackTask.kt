/*
 * Runs a newly built MergeContactsJob with the given repository and extras inside the C_2.b
 * coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

class MergeContactsFallbackTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * Each call makes its own job and returns whatever that job's invoke returns.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { MergeContactsJob(repository, extras).invoke() }
}
