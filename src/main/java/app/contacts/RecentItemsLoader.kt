package app.contacts

import android.os.Bundle
import app.dialer.contact.ContactManager
import com.prisazo.pynpop.truecaller.utils.RecentCallsLoader

class RecentItemsLoader(private val repository: ContactManager, private val bundle: Bundle) {
    /**
     * Returns the recent calls that RecentCallsLoader reads; callers cast it to a list of recent items.
     */
    suspend fun load(): Any = RecentCallsLoader(repository, bundle).run()
}
