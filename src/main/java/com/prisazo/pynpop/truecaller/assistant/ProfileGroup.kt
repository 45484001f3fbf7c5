package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

/**
 * id is a String, so group_id in ProfileGroupCrossRef must match it exactly.
 */
@Keep
data class ProfileGroup(
    var id: String,
    var groupName: String
)
