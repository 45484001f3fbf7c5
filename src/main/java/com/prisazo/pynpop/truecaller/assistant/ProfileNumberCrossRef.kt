/*
 * Junction row linking a profile to a number; the composite key forbids repeating a pair.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "profile_number_crossref", primaryKeys = ["profile_id", "number"])
data class ProfileNumberCrossRef(
    val profile_id: Long,
    var number: String
)
