/*
 * Holds one blocked entry: a required id plus two optional number strings.
 */
package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class BlockedNumberItem(
    var id: String,
    var number: String? = null,
    var e164_number: String? = null
)
