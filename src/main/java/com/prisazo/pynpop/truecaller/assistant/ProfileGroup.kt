/*
 * Room entity for the groups table, keyed by group_id, each row naming one group.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "groups")
data class ProfileGroup(
    @PrimaryKey @ColumnInfo(name = "group_id")
    var id: String,
    var groupName: String
)
