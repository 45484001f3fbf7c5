package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep

@Keep
data class TrueIdEntity(
    var number: String,
    var name: String? = null,
    var description: String? = null,
    var avatar: String? = null,
    var category: String? = null
)
