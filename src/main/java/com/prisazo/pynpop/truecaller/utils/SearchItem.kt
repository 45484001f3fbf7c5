package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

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
