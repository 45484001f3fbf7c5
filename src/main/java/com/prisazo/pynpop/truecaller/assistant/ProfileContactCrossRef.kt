/*
 * Join table linking a profile_id to a contact_id, one row per link.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key (profile_id, contact_id) makes a repeated pair conflict on insert; one contact
 * can map to many profiles and the reverse.
 */
@Keep
@Entity(
    primaryKeys = ["profile_id", "contact_id"],
    tableName = "profile_contact_crossref",
    indices = [Index(
        value = ["profile_id", "contact_id"],
        unique = true
    )]
)
data class ProfileContactCrossRef(
    val profile_id: Long,
    @NonNull var contact_id: String
)
