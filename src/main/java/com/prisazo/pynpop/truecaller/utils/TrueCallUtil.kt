package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep

class TrueCallUtil {

    @Keep
    data class ContactGroup(
        var contact_id: String,
        var group_row_id: String? = null,
        var group_source_id: String? = null,
        var group_name: String? = null,
        var group_notes: String? = null,
        var group_visible: String? = null,
        var group_data: String? = null,
        var group_icon: Int? = null,
        var summary_count: Int? = null,
        var summary_phone_count: Int? = null,
        var is_selected: Boolean = false
    )


}
