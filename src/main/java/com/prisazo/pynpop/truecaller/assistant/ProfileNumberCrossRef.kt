package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

/**
 * Pairs a profile id with a raw number string, matched against ProfileNumber.number.
 */
@Keep
data class ProfileNumberCrossRef(
    val profile_id: Long,
    var number: String
)
