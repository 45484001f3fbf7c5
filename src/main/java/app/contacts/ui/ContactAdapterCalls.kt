/*
 * Each extension passes its receiver as the first argument to ContactAdapter's matching static
 * helper and returns that helper's result.
 */
package app.contacts.ui

/**
 * Kotlin forms of ContactAdapter's static call-option helpers (viewType 6 adapters only), so that
 * Kotlin callers write `adapter.replaceItems(list)` and `adapter.refreshItem(id)`.
 */
fun ContactAdapter.replaceItems(list: List<*>) = ContactAdapter.replaceItems(this, list)

fun ContactAdapter.refreshItem(id: String) = ContactAdapter.refreshItem(this, id)
