package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

/**
 * isPatternMatch is a nullable Boolean, so null and false are separate states to handle.
 */
@Keep
data class ProfileNumber(
    var number: String,
    var normalizedNumber: String? = null,
    var isPatternMatch: Boolean? = false
)
