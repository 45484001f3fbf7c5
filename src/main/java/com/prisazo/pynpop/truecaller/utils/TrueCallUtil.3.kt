package com.prisazo.pynpop.truecaller.utils

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Container for the nested recent-call types. Their data-class equals and hashCode cover every
 * field, including letter_drawable and subsequents. Because the fields are mutable vars, changing
 * one alters the hash. copy() shares the same subsequents list.
 */
class TrueCallUtil {
    // Represents a recent call item that can be displayed in the UI
    @Keep
    data class RecentItem(
        var id: String,
        var number: String? = null,
        var normalized_number: String? = null,
        var is_read: String? = null,
        var is_new: String? = null,
        var cache_name: String? = null,
        var name: String? = null,
        var label: String? = null,
        var contactId: String? = null,
        var photo: String? = null,
        var cache_photo: String? = null,
        var letter_drawable: Drawable? = null,
        var duration: String? = null,
        var date: String? = null,
        var location: String? = null,
        var iso: String? = null,
        var phone_account: String? = null,
        var call_type: Int? = null,
        var subsequents: MutableList<Subsequent> = mutableListOf(),
        var sim_icon: Int? = null,
        var call_type_icon: Int? = null,
        var itemType: Int = 1,
    ) {
        // Represents an item in the history of calls
        @Keep
        data class Subsequent(
            var id: String,
            var date: String? = null,
            var duration: String? = null,
            var is_new: String? = null,
            var call_type: Int? = null
        )
    }
}
