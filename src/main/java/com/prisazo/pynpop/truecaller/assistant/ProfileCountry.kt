/*
 * Room entity for the countries table, keyed by country_code.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "countries",
    indices = [Index(
        value = ["country_code"],
        unique = true
    )]
)
/**
 * country_code must be non-null and unique; countryName is optional and defaults to null.
 */
data class ProfileCountry(
    @PrimaryKey @NonNull var country_code: String,
    var countryName: String? = null
)
