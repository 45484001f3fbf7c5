package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Joined by country_code and profile_id. A country with no cross-ref rows has empty
 * profiles.
 */
@Keep
data class CountryWithProfiles(
    @Embedded val country: ProfileCountry,
    @Relation(
        parentColumn = "country_code",
        entityColumn = "profile_id",
        associateBy = Junction(
            value = ProfileCountryCrossRef::class,
            parentColumn = "country_code",
            entityColumn = "profile_id"
        )
    )
    val profiles: List<ProfileEntity> = emptyList()
)
