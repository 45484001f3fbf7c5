/*
 * Room query result pairing a stored number with the profiles linked through
 * ProfileNumberCrossRef, matched on the number column.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

/**
 * A number with no cross-ref rows keeps the empty default list.
 */
@Keep
data class NumbersWithProfiles(
    @Embedded val number: ProfileNumber,
    @Relation(
        parentColumn = "number",
        entityColumn = "profile_id",
        associateBy = androidx.room.Junction(
            value = ProfileNumberCrossRef::class,
            parentColumn = "number",
            entityColumn = "profile_id"
        )
    )
    val profiles: List<ProfileEntity> = emptyList()
)
