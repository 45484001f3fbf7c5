package app.contactsearch

import androidx.lifecycle.LiveDataScope
import app.contacts.Resource
import app.contacts.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LOADING is always emitted first, then SUCCESS with the result or ERROR with the message.
 */
suspend fun ContactViewModel.loadStatus(loadingState: LiveDataScope<Resource<*>>) {
    loadingState.emit(Resource(ResourceStatus.LOADING, null, null)) // Set to loading state
    try {
        // Fetch the data on the dispatcher
        val result = withContext(Dispatchers.IO) {
            loadSimAccounts(repository)
        }

        loadingState.emit(Resource(ResourceStatus.SUCCESS, result, null)) // Update to success state

    } catch (e: Exception) {
        // A null message becomes the text "null" through toString.
        loadingState.emit(Resource(ResourceStatus.ERROR, null, e.message.toString())) // In case of any error loading state
    }
}
