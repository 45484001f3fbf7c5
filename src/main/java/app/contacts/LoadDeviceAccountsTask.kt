/*
 * Lists the device accounts whose type is one of three fixed types, as a new list of
 * ContactAccount entries.
 */
package app.contacts

import android.accounts.AccountManager
import app.dialer.contact.ContactManager
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactAccount

/** Device accounts. */
class LoadDeviceAccountsTask(private val repository: ContactManager) {
    /**
     * Contains no suspending call, so it runs entirely on the caller's context and thread.
     */
    suspend operator fun invoke(): java.util.ArrayList<ContactAccount> {
        val res = java.util.ArrayList<ContactAccount>()
        val am = repository.context.getSystemService(android.content.Context.ACCOUNT_SERVICE) as AccountManager
        val accounts = am.accounts.toList()
        // Only an exact type match passes, so an account of type com.example is dropped and the
        // result may be empty.
        val allowed = listOf("com.google", "org.telegram", "com.whatsapp")
        val valid = accounts.filter { allowed.contains(it.type) }
        // Each entry gets the account name twice plus its type, in the order AccountManager
        // returned the accounts.
        res.addAll(valid.map { ContactAccount(it.name.toString(), it.name, it.type) })
        return res
    }
}
