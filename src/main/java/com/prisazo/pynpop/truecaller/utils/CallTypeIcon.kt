package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

@Keep
data class CallTypeIcon(
    var type: Int,
    var name: String,
    var color: String,
    var icon: Int
)
