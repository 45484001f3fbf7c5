package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

@Keep
data class ProfileDetails(
    val profile: ProfileEntity,

    val  numbers: List<ProfileNumber>,

    val  contacts: List<ProfileContact>,

    val  groups: List<ProfileGroup>,

    val  countries : List<ProfileCountry>

)
