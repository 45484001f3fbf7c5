/*
 * Room query result pairing one contact with every profile linked to it through
 * profile_contact_crossref.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A contact with no cross-ref rows gets an empty profiles list.
 */
@Keep
data class ContactWithProfiles(
    @Embedded val contact: ProfileContact,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ProfileContactCrossRef::class,
            parentColumn = "contact_id",
            entityColumn = "profile_id"
        )
    )
    val profiles: List<ProfileEntity> = emptyList()
)
