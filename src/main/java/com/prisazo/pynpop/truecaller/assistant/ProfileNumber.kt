/*
 * Room entity for the numbers table, keyed by the raw number string; isPatternMatch defaults to
 * false but may be null.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "numbers")
data class ProfileNumber(
    @PrimaryKey
    var number: String,
    var normalizedNumber: String? = null,
    var isPatternMatch: Boolean? = false
)
