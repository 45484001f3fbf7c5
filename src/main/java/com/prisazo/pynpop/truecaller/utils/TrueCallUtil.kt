/*
 * Defines plain mutable data holders for contacts, phone numbers, emails, groups, accounts, recent
 * calls, search results and call-type icons, all nested in TrueCallUtil so callers name them as
 * TrueCallUtil.X. The classes carry no logic beyond what data classes generate: equals, hashCode,
 * copy and componentN over every primary-constructor field. Larger records such as DetailExtra,
 * ContactItem and SearchItem hold nullable lists of the smaller ones (PhoneNumber, Email,
 * ContactGroup and the rest), and RecentItem holds a non-null list of its own Subsequent entries.
 * Several classes add a bit-mask constructor in which required parameters such as id ignore their
 * bit. In RecentItem's version, a clear bit 262144 sends subsequents through !!, so a null list
 * there throws.
 */
package com.prisazo.pynpop.truecaller.utils

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import app.contacts.ContactConnectedApp

/**
 * Holds no state or members of its own and serves only as a namespace. The nested classes are not
 * inner, so they are built without a TrueCallUtil instance, for example
 * TrueCallUtil.ContactNote("1", "text").
 */
class TrueCallUtil {

    /**
     * Only contact_id is required. Every other field defaults to null except is_selected, which
     * starts false. Because is_selected is a primary-constructor var, it takes part in equals and
     * hashCode. Toggling it on a group already stored in a HashSet, or used as a HashMap key,
     * leaves that entry filed under its old hash; the count fields behave the same way. Unlike
     * DetailExtra, no bit-mask constructor is declared here.
     */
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

    /**
     * All six parts default to null, so ContactNameStructure() is valid and readers must expect
     * any part to be missing. id is compared along with the name parts, so two structures with
     * equal names but different ids are unequal.
     */
    @Keep
    data class ContactNameStructure(
        var id: String? = null,
        var prefix: String? = null,
        var given_name: String? = null,
        var middle_name: String? = null,
        var family_name: String? = null,
        var suffix: String? = null
    )

    /**
     * Both fields are nullable with null defaults. Equality compares id and note together, so the
     * same text under two ids counts as two notes. DetailExtra and ContactItem keep notes as a
     * MutableList rather than a single value.
     */
    @Keep
    data class ContactNote(var id: String? = null, var note: String? = null)

    /**
     * Every field is optional, so Email() gives an instance with all four values null. address,
     * label, defaults_label and defaults_value are carried as separate strings, and nothing here
     * relates them. DetailExtra, ContactItem and SearchItem each hold these in a nullable list.
     */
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
    ) {
        // The call form the Java callers write (decompiled Kotlin default-argument calls): bit i of
        // mask set means parameter i takes its default value; marker is unused.
        constructor(
            id: String, title: String?, expandButton: String?, numbers: MutableList<PhoneNumber>?, emails: MutableList<Email>?, note: MutableList<ContactNote>?, connected_apps: MutableList<ContactConnectedApp>?, recents: MutableList<RecentItem>?, event: MutableList<ContactEvent>?, group: MutableList<ContactGroup>?, accounts: MutableList<ContactAccount>?, viewType: Int,
            mask: Int, marker: Any?
        ) : this(
            id,
            title,
            if ((mask and 4) != 0) null else expandButton,
            if ((mask and 8) != 0) null else numbers,
            if ((mask and 16) != 0) null else emails,
            if ((mask and 32) != 0) null else note,
            if ((mask and 64) != 0) null else connected_apps,
            if ((mask and 128) != 0) null else recents,
            if ((mask and 256) != 0) null else event,
            if ((mask and 512) != 0) null else group,
            if ((mask and 1024) != 0) null else accounts,
            if ((mask and 2048) != 0) 1 else viewType
        )
    }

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
        // The call form the Java callers write (decompiled Kotlin default-argument calls): bit i of
        // mask set means parameter i takes its default value; marker is unused.
        constructor(
            id: String, number: String?, normalized_number: String?, is_read: String?, is_new: String?, cache_name: String?, name: String?, label: String?, contactId: String?, photo: String?, cache_photo: String?, letter_drawable: Drawable?, duration: String?, date: String?, location: String?, iso: String?, phone_account: String?, call_type: Int?, subsequents: MutableList<Subsequent>?, sim_icon: Int?, call_type_icon: Int?, itemType: Int,
            mask: Int, marker: Any?
        ) : this(
            id,
            if ((mask and 2) != 0) null else number,
            if ((mask and 4) != 0) null else normalized_number,
            if ((mask and 8) != 0) null else is_read,
            if ((mask and 16) != 0) null else is_new,
            if ((mask and 32) != 0) null else cache_name,
            if ((mask and 64) != 0) null else name,
            if ((mask and 128) != 0) null else label,
            if ((mask and 256) != 0) null else contactId,
            if ((mask and 512) != 0) null else photo,
            if ((mask and 1024) != 0) null else cache_photo,
            if ((mask and 2048) != 0) null else letter_drawable,
            if ((mask and 4096) != 0) null else duration,
            if ((mask and 8192) != 0) null else date,
            if ((mask and 16384) != 0) null else location,
            if ((mask and 32768) != 0) null else iso,
            if ((mask and 65536) != 0) null else phone_account,
            if ((mask and 131072) != 0) null else call_type,
            if ((mask and 262144) != 0) mutableListOf() else subsequents!!,
            if ((mask and 524288) != 0) null else sim_icon,
            if ((mask and 1048576) != 0) null else call_type_icon,
            if ((mask and 2097152) != 0) 1 else itemType
        )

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
    ) {
        // The call form the Java callers write (decompiled Kotlin default-argument calls): bit i of
        // mask set means parameter i takes its default value; marker is unused.
        constructor(
            id: String, name: String, type: String, drawable: Drawable?, small_icon: Int?, large_icon: Int?, type_data: String?, checked: Boolean, count: Int,
            mask: Int, marker: Any?
        ) : this(
            id,
            name,
            type,
            if ((mask and 8) != 0) null else drawable,
            if ((mask and 16) != 0) null else small_icon,
            if ((mask and 32) != 0) null else large_icon,
            if ((mask and 64) != 0) null else type_data,
            if ((mask and 128) != 0) true else checked,
            if ((mask and 256) != 0) 0 else count
        )
    }

    /**
     * name is the only non-null String here and defaults to empty; is_offline defaults to true
     * rather than null. In the mask constructor, a clear bit 16 passes name through !!, so a null
     * name then throws NullPointerException, while setting bit 16 gives the empty default. Worked
     * case: mask 528 (16 + 512) yields name "" and is_offline true whatever was passed, and every
     * other argument is kept. Bit 1 has no effect because id is always taken as given. Bits 1024
     * to 131072 null the nested lists, and bit 524288 resets itemType to 1.
     */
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
    ) {
        // The call form the Java callers write (decompiled Kotlin default-argument calls): bit i of
        // mask set means parameter i takes its default value; marker is unused.
        constructor(
            id: String, number: String?, normalized_number: String?, is_voicemail: String?, name: String?, photo: String?, label: String?, letter_drawable: Drawable?, starred: String?, is_offline: Boolean?, numbers: MutableList<TrueCallUtil.PhoneNumber>?, emails: MutableList<TrueCallUtil.Email>?, structuredName: MutableList<TrueCallUtil.ContactNameStructure>?, note: MutableList<TrueCallUtil.ContactNote>?, groups: MutableList<TrueCallUtil.ContactGroup>?, event: MutableList<TrueCallUtil.ContactEvent>?, connected_apps: MutableList<ContactConnectedApp>?, accounts: MutableList<TrueCallUtil.ContactAccount>?, ringtone: String?, itemType: Int,
            mask: Int, marker: Any?
        ) : this(
            id,
            if ((mask and 2) != 0) null else number,
            if ((mask and 4) != 0) null else normalized_number,
            if ((mask and 8) != 0) null else is_voicemail,
            if ((mask and 16) != 0) "" else name!!,
            if ((mask and 32) != 0) null else photo,
            if ((mask and 64) != 0) null else label,
            if ((mask and 128) != 0) null else letter_drawable,
            if ((mask and 256) != 0) null else starred,
            if ((mask and 512) != 0) true else is_offline,
            if ((mask and 1024) != 0) null else numbers,
            if ((mask and 2048) != 0) null else emails,
            if ((mask and 4096) != 0) null else structuredName,
            if ((mask and 8192) != 0) null else note,
            if ((mask and 16384) != 0) null else groups,
            if ((mask and 32768) != 0) null else event,
            if ((mask and 65536) != 0) null else connected_apps,
            if ((mask and 131072) != 0) null else accounts,
            if ((mask and 262144) != 0) null else ringtone,
            if ((mask and 524288) != 0) 1 else itemType
        )
    }

    /**
     * id is required; every other field defaults to null, and itemType defaults to 1. Nothing in
     * the mask constructor uses !!, so null arguments pass through unchanged wherever bits are
     * clear. Worked case: mask 12288 (4096 + 8192) drops numbers and emails to null and keeps the
     * rest. Mask 16384 keeps every value but forces itemType to 1. Bits above 16384 match no
     * parameter and change nothing.
     */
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
    ) {
        // The call form the Java callers write (decompiled Kotlin default-argument calls): bit i of
        // mask set means parameter i takes its default value; marker is unused.
        constructor(
            id: String, refId: String?, contactId: String?, name: String?, photo: String?, number: String?, normalized: String?, label: String?, location: String?, date: String?, search_keyword: String?, search_type: String?, numbers: MutableList<PhoneNumber>?, emails: MutableList<Email>?, itemType: Int,
            mask: Int, marker: Any?
        ) : this(
            id,
            if ((mask and 2) != 0) null else refId,
            if ((mask and 4) != 0) null else contactId,
            if ((mask and 8) != 0) null else name,
            if ((mask and 16) != 0) null else photo,
            if ((mask and 32) != 0) null else number,
            if ((mask and 64) != 0) null else normalized,
            if ((mask and 128) != 0) null else label,
            if ((mask and 256) != 0) null else location,
            if ((mask and 512) != 0) null else date,
            if ((mask and 1024) != 0) null else search_keyword,
            if ((mask and 2048) != 0) null else search_type,
            if ((mask and 4096) != 0) null else numbers,
            if ((mask and 8192) != 0) null else emails,
            if ((mask and 16384) != 0) 1 else itemType
        )
    }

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

    /**
     * All four fields are required and have no defaults, so every construction must give type,
     * name, color and icon. color is held as a String and icon as an Int, and no conversion
     * between them is done here.
     */
    @Keep
    data class CallTypeIcon(
        var type: Int,
        var name: String,
        var color: String,
        var icon: Int
    )
}
