/*
 * Junction row linking a profile to a group; the composite key blocks duplicate pairs.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "profile_group_crossref", primaryKeys = ["profile_id", "group_id"])
data class ProfileGroupCrossRef(
    val profile_id: Long,
    var group_id: String
)
