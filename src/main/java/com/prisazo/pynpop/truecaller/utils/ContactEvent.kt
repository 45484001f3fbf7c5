package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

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
