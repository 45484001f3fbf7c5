package com.prisazo.pynpop.truecaller.utils

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import app.contacts.ContactConnectedApp

class TrueCallUtil {

    @Keep
    data class ContactGroup(
        var contact_id: String,
        var group_row_id: String? = null,
        var group_source_id: String? = null,
        var group_name: String? = null,
        var group_notes: String? = null,
        var group_visible: String? = null,
        var group_data: String? = null,
        var group_icon: Int? = null,
        var summary_count: Int? = null,
        var summary_phone_count: Int? = null,
        var is_selected: Boolean = false
    )

    @Keep
    data class ContactNameStructure(
        var id: String? = null,
        var prefix: String? = null,
        var given_name: String? = null,
        var middle_name: String? = null,
        var family_name: String? = null,
        var suffix: String? = null
    )

    @Keep
    data class ContactNote(var id: String? = null, var note: String? = null)

    @Keep
    data class Email(var address: String? = null, var label: String? = null, var defaults_label: String? = null, var defaults_value: String? = null)

    /**
     * Only id and title must be supplied. Each list defaults to null rather than empty, so readers
     * must handle both. Equality and hashing include these mutable lists, so changing one alters
     * both.
     */
    @Keep
    data class DetailExtra(
        var id: String,
        var title: String?,
        var expandButton: String? = null,
        var numbers: MutableList<PhoneNumber>? = null,
        var emails: MutableList<Email>? = null,
        var note: MutableList<ContactNote>? = null,
        var connected_apps: MutableList<ContactConnectedApp>? = null,
        var recents: MutableList<RecentItem>? = null,
        var event: MutableList<ContactEvent>? = null,
        var group: MutableList<ContactGroup>? = null,
        var accounts: MutableList<ContactAccount>? = null,
        var viewType: Int = 1
    )

    /**
     * Container for the nested recent-call types. Their data-class equals and hashCode cover every
     * field, including letter_drawable and subsequents. Because the fields are mutable vars, changing
     * one alters the hash. copy() shares the same subsequents list.
     */
    // Represents a recent call item that can be displayed in the UI
    @Keep
    data class RecentItem(
        var id: String,
        var number: String? = null,
        var normalized_number: String? = null,
        var is_read: String? = null,
        var is_new: String? = null,
        var cache_name: String? = null,
        var name: String? = null,
        var label: String? = null,
        var contactId: String? = null,
        var photo: String? = null,
        var cache_photo: String? = null,
        var letter_drawable: Drawable? = null,
        var duration: String? = null,
        var date: String? = null,
        var location: String? = null,
        var iso: String? = null,
        var phone_account: String? = null,
        var call_type: Int? = null,
        var subsequents: MutableList<Subsequent> = mutableListOf(),
        var sim_icon: Int? = null,
        var call_type_icon: Int? = null,
        var itemType: Int = 1,
    ) {
        // Represents an item in the history of calls
        @Keep
        data class Subsequent(
            var id: String,
            var date: String? = null,
            var duration: String? = null,
            var is_new: String? = null,
            var call_type: Int? = null
        )
    }

    /**
     * Keep stops R8 renaming or removing this class and its property names.
     */
    @Keep
    data class PhoneNumber(
        var id: String?,
        var number: String?,
        var normalized: String? = null,
        var is_primary: Boolean? = false,
        var type: Int? = null,
        var label: String? = null,
        var defaults_label: String? = null,
        var defaults_value: String? = null,
    )

    /**
     * Every field defaults to null, so ContactEvent() builds an empty event.
     */
    @Keep
    data class ContactEvent(
        var id: String? = null,
        var event_id: String? = null,
        var start_date: String? = null,
        var label: String? = null
    )

    /**
     * New accounts start checked with a count of zero unless given otherwise.
     */
    @Keep
    data class ContactAccount(
        var id: String,
        var name: String,
        var type: String,
        var drawable: Drawable? = null,
        var small_icon: Int? = null,
        var large_icon: Int? = null,
        var type_data: String? = null,
        var checked: Boolean = true,
        var count: Int = 0
    )

    @Keep
    data class ContactItem(
        var id: String,
        var number: String? = null,
        var normalized_number: String? = null,
        var is_voicemail: String? = null,
        var name: String = "",
        var photo: String? = null,
        var label: String? = null,
        var letter_drawable: Drawable? = null,
        var starred: String? = null, // is a favorite or not
        var is_offline: Boolean? = true,

        var numbers: MutableList<TrueCallUtil.PhoneNumber>? = null,
        var emails: MutableList<TrueCallUtil.Email>? = null,
        var structuredName: MutableList<TrueCallUtil.ContactNameStructure>? = null,

        var note: MutableList<TrueCallUtil.ContactNote>?= null,
        var groups: MutableList<TrueCallUtil.ContactGroup>? = null,
        var event: MutableList<TrueCallUtil.ContactEvent>? = null,
        var connected_apps: MutableList<ContactConnectedApp>? = null,
        var accounts: MutableList<TrueCallUtil.ContactAccount>? = null,
        var ringtone: String? = null,

        var itemType: Int = 1,
    )

    @Keep
    data class SearchItem(
        var id: String,
        var refId: String? = null,
        var contactId: String? = null,
        var name: String? = null,
        var photo: String? = null,
        var number: String? = null,
        var normalized: String? = null,
        var label: String? = null,
        var location: String? = null,
        var date: String? = null,
        var search_keyword: String? = null,
        var search_type: String? = null,
        var numbers: MutableList<PhoneNumber>? = null,
        var emails: MutableList<Email>? = null,
        var itemType: Int = 1,
    )

    /**
     * Unlike ContactItem, number is required here; the other optional fields default to null.
     */
    @Keep
    data class ContactLookupItem(
        var id: String,
        var number: String,
        var normalized_number: String? = null,
        var name: String? = null,
        var photo: String? = null,
        var label: String? = null,
    )

    @Keep
    data class CallTypeIcon(
        var type: Int,
        var name: String,
        var color: String,
        var icon: Int
    )
}
