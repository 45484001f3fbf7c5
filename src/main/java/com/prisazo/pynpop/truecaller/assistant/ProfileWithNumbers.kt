/*
 * Room relation result loading one profile with its numbers through profile_number_crossref, a
 * narrower form of ProfileDetails; a profile without links gets an empty list.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

@Keep
data class ProfileWithNumbers(
    @Embedded
    val profile: ProfileEntity,

    @Relation(parentColumn = "profile_id", entityColumn = "number",
        associateBy = Junction(ProfileNumberCrossRef::class))
    val  numbers: List<ProfileNumber>

)
