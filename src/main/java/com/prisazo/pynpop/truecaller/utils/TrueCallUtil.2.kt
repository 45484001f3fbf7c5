package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep
import app.contacts.ContactConnectedApp

class TrueCallUtil {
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
    data class ContactAccount(var accountName: String? = null, var accountLabel: String? = null, var defaultValue: String? = null)

    @Keep
    data class ContactGroup(var id: String? = null, var group: String? = null)

    @Keep
    data class ContactEvent(var id: String? = null, var name: String? = null, var date: String? = null)

    /**
     * Unlike the other types, every field here is a non-null String defaulting to empty.
     */
    @Keep
    data class RecentItem(var recentLabel: String = "", var recentCount: String = "", var lastCallTime: String = "", var lastCallDuration: String = "")

    @Keep
    data class ContactNote(var id: String? = null, var note: String? = null)

    @Keep
    data class Email(var address: String? = null, var label: String? = null, var defaults_label: String? = null, var defaults_value: String? = null)

    @Keep
    data class PhoneNumber(var number: String? = null, var label: String? = null, var defaults_label: String? = null, var defaults_number: String? = null)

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
}
