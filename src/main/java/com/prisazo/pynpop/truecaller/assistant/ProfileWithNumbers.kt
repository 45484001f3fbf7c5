package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

/**
 * Bundles a profile with its ProfileNumber entries; normalizedNumber in each may be null.
 */
@Keep
data class ProfileWithNumbers(
    val profile: ProfileEntity,

    val  numbers: List<ProfileNumber>

)
