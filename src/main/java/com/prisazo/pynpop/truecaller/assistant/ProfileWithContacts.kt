/*
 * Plain holder pairing a profile with contacts, without any Room relation annotations.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

@Keep
data class ProfileWithContacts(
    val profile: ProfileEntity,

    val  contacts: List<ProfileContact>

)
