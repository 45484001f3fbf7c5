/*
 * Looks up the contact for a phone number on the IO dispatcher and posts it to the holder's
 * stateLiveData; when no contact is found or the lookup throws, it posts a placeholder item with
 * id "-1" instead.
 */
package app.calls

import app.contacts.FetchContactItemTask
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactLookupTask(val holder: DialerViewModel, val number: String?) {

    suspend fun run(): Unit {

        val contactManager = holder.helper
        val number = number

        try {
            val item: ContactItem? = withContext(Dispatchers.IO) { FetchContactItemTask.fetch(contactManager, number) }

            if (item != null) {
                holder.stateLiveData.postValue(item)
            } else {
                // A null number is shown as "Private Number".
                holder.stateLiveData.postValue(ContactItem("-1", number, null, null, number ?: "Private Number"))
            }

        } catch (e: Exception) {
            holder.stateLiveData.postValue(ContactItem("-1", number, null, null, number ?: "Private Number"))
        }

    }
}
