/*
 * Pairs a profile with raw group cross-reference rows, not resolved groups.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

@Keep
data class ProfileWithGroups(
    val profile: ProfileEntity,
    val  groups: List<ProfileGroupCrossRef>

)
