/*
 * Reads every contact group that is not deleted, together with its member counts, from the
 * contacts provider on the IO dispatcher. It returns them as group records whose contact id is
 * empty. ContactLoader loads this list to turn wanted titles into row ids and to complete
 * membership rows. The second constructor drops its first argument and forwards the rest.
 */
package app.contacts

import android.os.Bundle
import android.provider.ContactsContract
import app.dialer.contact.ContactManager
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The contact groups of the device (ContactsContract.Groups with their summary counts), ordered by
 * title: row id, source id, title, notes, visibility, number of contacts and of contacts with a
 * phone number. Deleted groups are left out. The groups list of the contacts tab and the
 * reference list that completes a contact's group memberships. [args] selects nothing yet (the
 * callers pass an empty bundle).
 */
class ContactListQuery(private val repository: ContactManager, private val args: Bundle) {

    /** The decompiled call form `ContactListQuery(null, repository, bundle)` (the first argument is an unused completion). */
    constructor(completion: Any?, repository: ContactManager, args: Bundle) : this(repository, args)

    /**
     * Runs on Dispatchers.IO, so a caller on the main thread only suspends. A null cursor from
     * query gives an empty list, not an error.
     */
    suspend fun load(): List<ContactGroup> = withContext(Dispatchers.IO) {
        val groups = ArrayList<ContactGroup>()
        val projection = arrayOf(
            ContactsContract.Groups._ID,
            ContactsContract.Groups.SOURCE_ID,
            ContactsContract.Groups.TITLE,
            ContactsContract.Groups.NOTES,
            ContactsContract.Groups.GROUP_VISIBLE,
            ContactsContract.Groups.SUMMARY_COUNT,
            ContactsContract.Groups.SUMMARY_WITH_PHONES,
        )
        repository.context.contentResolver.query(
            ContactsContract.Groups.CONTENT_SUMMARY_URI,
            projection,
            ContactsContract.Groups.DELETED + " = ?",
            arrayOf("0"),
            ContactsContract.Groups.TITLE + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by index, so their order must match the projection: 0 is the
                // row id and 6 the count of members with phones.
                groups.add(
                    ContactGroup(
                        contact_id = "",
                        group_row_id = cursor.getString(0),
                        group_source_id = cursor.getString(1),
                        group_name = cursor.getString(2),
                        group_notes = cursor.getString(3),
                        group_visible = cursor.getString(4),
                        summary_count = cursor.getInt(5),
                        summary_phone_count = cursor.getInt(6),
                    )
                )
            }
        }
        groups
    }
}
