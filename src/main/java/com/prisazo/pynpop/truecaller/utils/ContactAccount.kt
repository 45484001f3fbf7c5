package com.prisazo.pynpop.truecaller.utils

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * New accounts start checked with a count of zero unless given otherwise.
 */
@Keep
data class ContactAccount(
    var id: String,
    var name: String,
    var type: String,
    var drawable: Drawable? = null,
    var small_icon: Int? = null,
    var large_icon: Int? = null,
    var type_data: String? = null,
    var checked: Boolean = true,
    var count: Int = 0
)
