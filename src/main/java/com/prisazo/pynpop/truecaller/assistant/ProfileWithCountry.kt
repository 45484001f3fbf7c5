/*
 * Plain holder pairing a profile with a list of countries.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

@Keep
data class ProfileWithCountry(
    val profile: ProfileEntity,

    val  country : List<ProfileCountry>

)
