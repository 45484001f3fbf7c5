package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import k4.C_2
import kotlinx.coroutines.withContext

class RefreshProfileTask(
    private val repository: ContactManager,
    private val extras: Bundle,
) {
    /**
     * Runs ContactAccountsLoader with the repository only, inside C_2.b.
     */
    suspend operator fun invoke() =
        withContext(C_2.b) { ContactAccountsLoader(repository).invoke() }
}
