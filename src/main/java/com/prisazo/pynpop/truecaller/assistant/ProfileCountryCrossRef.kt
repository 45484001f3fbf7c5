/*
 * Join table linking profiles to countries by country_code.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key (profile_id, country_code) rejects a repeated pair on insert; either side may
 * appear in many rows.
 */
@Keep
@Entity(
    primaryKeys = ["profile_id", "country_code"],
    tableName = "profile_country_crossref",
    indices = [Index(
        value = ["profile_id", "country_code"],
        unique = true
    )]
)
data class ProfileCountryCrossRef(
    val profile_id: Long,
    @NonNull var country_code: String
)
