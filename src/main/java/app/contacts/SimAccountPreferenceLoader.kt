/*
 * Loads the SIM accounts on the default dispatcher and reads the saved account id for the given
 * prefix. It finds that account's position and hands the accounts, their labels and the position
 * to SimSelectionJob.
 */
package app.contacts

import android.content.Context
import app.dialer.contact.ContactManager
import app.ui.SimAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SimAccountPreferenceLoader(
    private val repository: ContactManager,
    private val prefix: String?,
    private val ref: (SimAccount?, Boolean, Boolean) -> Unit,
    private val context: Context
) {

    suspend fun load() {
        val phoneAccounts =
            withContext(Dispatchers.Default){
                 SimAccountLoader(repository).load()
            }
        val list = phoneAccounts.map { it.label }.toTypedArray()

        // With a null prefix, the key is default_sim_account.
        val accountId = repository
            .prefs
            .getString(
                (prefix ?: "default") + "_sim_account",
                null)

        val accountExists =
            phoneAccounts
                .any{acc -> acc.handle.id == accountId }

        // The position is 0 when no id is saved or the id matches no account, so the first account
        // is the fallback.
        val position = if (accountExists)
            phoneAccounts.indexOfFirst {
                it.handle.id == accountId.toString()
            }
        else 0

        // The action runs on the main scope (it may show a dialog); load returns before it finishes.
        (repository.mainScope as CoroutineScope).launch {

            SimSelectionJob(
                accountExists,
                phoneAccounts,
                ref,
                position,
                context,
                list
            ).load()
        }

    }
}
