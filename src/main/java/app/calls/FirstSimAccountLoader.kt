/*
 * Loads the SIM accounts on the IO dispatcher and hands only the first one, or null, to the
 * callback. The callback runs on the main dispatcher as a new job in the caller's scope.
 */
package app.calls

import app.contacts.SimAccountLoader
import app.dialer.contact.ContactManager
import app.ui.SimAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirstSimAccountLoader (private val contactManager: ContactManager,
                          private val helper: (SimAccount?) -> Unit){

    suspend fun run(parent_coroutine: CoroutineScope): Unit {

        val result = withContext(Dispatchers.IO) { SimAccountLoader.load(contactManager) }

        // Null when the loader returns null; only the first account is passed on.
        val sim_account = result?.get(0)
        val coroutine_dispatcher = Dispatchers.Main

        // The first SIM account is handed back on the main thread
        parent_coroutine.launch(coroutine_dispatcher) { helper(sim_account) }

    }

}
