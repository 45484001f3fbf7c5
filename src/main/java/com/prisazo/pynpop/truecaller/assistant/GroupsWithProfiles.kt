/*
 * Room query result pairing one group with the profiles linked through ProfileGroupCrossRef rows,
 * group_id to profile_id.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A group without cross-ref rows gets an empty profiles list.
 */
@Keep
data class GroupsWithProfiles(
    @Embedded val group: ProfileGroup,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ProfileGroupCrossRef::class,
            parentColumn = "group_id",
            entityColumn = "profile_id"
        )
    )
    val profiles: List<ProfileEntity> = emptyList()
)
