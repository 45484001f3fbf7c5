package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "contacts",
    indices = [Index(
        value = ["contact_id"],
        unique = true
    )]
)
/**
 * id is a String key (column contact_id) matched by profile_contact_crossref.contact_id. A duplicate id conflicts on
 * insert.
 */
data class ProfileContact(
    @ColumnInfo(name = "contact_id")
    @PrimaryKey @NonNull var id: String,
    @NonNull var number: String
)
