package com.prisazo.pynpop.truecaller.utils

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import app.contacts.ContactConnectedApp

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
