package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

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
