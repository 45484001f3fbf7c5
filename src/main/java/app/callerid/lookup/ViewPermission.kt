/*
 * Runs onChecked only when the row has a number. The receiver and context are not used here.
 */
package app.callerid.lookup

import android.content.Context
import app.dialer.contact.ContactManager

/**
 * Gate of the phone icon of a number row in the contact details (FragmentActionHandler, action
 * PHONE_ITEM_START_ICON_PRESS): a row without any number has nothing to act on; otherwise
 * onChecked runs. The permissions the call needs are asked for by checkPhonePermissions, which
 * onChecked (FirstFragment.onViewPermissionChecked) goes through.
 */
fun ContactManager.checkViewPermission(number: String?, context: Context, onChecked: () -> Unit) {
    // A null or empty number returns here, so onChecked never runs for it.
    if (number.isNullOrEmpty()) return
    onChecked()
}
