package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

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
