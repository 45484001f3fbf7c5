package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "profile_contacts",
    indices = [Index(
        value = ["id"],
        unique = true
    )]
)
/**
 * id is a String key matched by profile_contacts_cross_ref.contact_id. A duplicate id conflicts on
 * insert.
 */
data class ProfileContact(
    @PrimaryKey @NonNull var id: String,
    @NonNull var number: String
)
