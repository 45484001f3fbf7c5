package app.contacts.ui

/**
 * The search list's empty-state button (SearchResultAdapter's footer): the code names no new-contact
 * screen or action for it, so the tap does nothing.
 */
fun SearchItemEventDispatcher.onNewContact() {
}
