/*
 * Room relation result that loads one profile row together with its numbers, contacts, groups and
 * countries, each list resolved through its own cross-reference table keyed by profile_id.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

@Keep
data class ProfileDetails(
    @Embedded
    val profile: ProfileEntity,

    @Relation(parentColumn = "profile_id", entityColumn = "number",
        associateBy = Junction(ProfileNumberCrossRef::class))
    val  numbers: List<ProfileNumber>,

    @Relation(parentColumn = "profile_id", entityColumn = "contact_id",
        associateBy = Junction(ProfileContactCrossRef::class))
    val  contacts: List<ProfileContact>,

    @Relation(parentColumn = "profile_id", entityColumn = "group_id",
        associateBy = Junction(ProfileGroupCrossRef::class))
    val  groups: List<ProfileGroup>,

    @Relation(parentColumn = "profile_id", entityColumn = "country_code",
        associateBy = Junction(ProfileCountryCrossRef::class))
    val  countries : List<ProfileCountry>

)
