/*
 * Runs ClearCacheJob with the given repository and extras inside the C_2.b coroutine context.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

class ClearHistoryTask(private val repository: ContactManager, private val extras: Bundle) {
    /**
     * A new job is made on each call, and its invoke result becomes this call's result.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { ClearCacheJob(repository, extras).invoke() }
}
