/*
 * Runs ContactAccountsLoader on Dispatchers.IO through withContextOf, giving it the repository and
 * a null second argument.
 */
package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import app.dialer.contact.withContextOf
import kotlinx.coroutines.Dispatchers

class RefreshProfileTask(
    private val repository: ContactManager,
    private val extras: Bundle,
) {
    /**
     * The loader's result comes back typed as Any? and is returned unchanged.
     */
    suspend operator fun invoke() =
        withContextOf<Any?>(Dispatchers.IO, ContactAccountsLoader(repository, null))
}
