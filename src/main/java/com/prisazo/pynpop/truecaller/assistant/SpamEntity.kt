/*
 * Maps one row of the Room table spams, keyed by the number string, so each number has at most one
 * row.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "spams")
data class SpamEntity(
    @PrimaryKey
    var number: String,
    var name: String? = null,
    var description: String? = null,
    var avatar: String? = null,
    var category: String? = null
)
