package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

/**
 * Links a profile's Long id to a group's String id; a profile can have several of these rows.
 */
@Keep
data class ProfileGroupCrossRef(
    val profile_id: Long,
    var group_id: String
)
