/*
 * Runs a recents filter for either one contact or a list of numbers and publishes the outcome to a
 * LiveData block as LOADING, then SUCCESS or ERROR. A non-empty contact_id extra selects
 * ContactRecentsFilter on that id; otherwise NumberRecentsFilter runs on the numbers extra. Both
 * filters get the same display arguments and run on the IO dispatcher.
 */
package app.calls2

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveDataScope
import app.contacts.ContactRecentsFilter
import app.contacts.NumberRecentsFilter
import app.contacts.Resource
import app.contacts.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactLoadCollector(private val model: CallLogViewModel) : suspend (LiveDataScope<Resource<List<Any?>>>) -> Unit {
    // As a liveData { } block (DetailsStateHandler) it runs collect().
    override suspend fun invoke(collector: LiveDataScope<Resource<List<Any?>>>) = collect(collector)

    suspend fun collect(collector: LiveDataScope<Resource<List<Any?>>>) {
        collector.emit(Resource(ResourceStatus.LOADING, null, null))
        try {
            val contactId = model.extras.getString("contact_id")
            val repository = model.repository
            // A null or empty contact_id takes the number branch; if the numbers extra is also
            // missing, a one-element fallback list is passed in its place.
            val filter = if (contactId.isNullOrEmpty()) {
                val numbers = model.extras.getStringArrayList("numbers") ?: arrayListOf("-1-1")
                val args = bundleOf("display_type" to "ALL", "item_type" to 5)
                withContext(Dispatchers.IO, NumberRecentsFilter(args, repository, numbers))
            } else {
                val id = model.extras.getString("contact_id").toString()
                val args = bundleOf("display_type" to "ALL", "item_type" to 5)
                withContext(Dispatchers.IO, ContactRecentsFilter(args, repository, id))
            }
            collector.emit(Resource(ResourceStatus.SUCCESS, filter as List<Any?>, null))
        } catch (e: Exception) {
            // An exception from either filter, or from the list cast, becomes an ERROR resource; a
            // null message is turned into the text "null" by toString().
            collector.emit(Resource(ResourceStatus.ERROR, null, e.message.toString()))
        }
    }
}
