/*
 * Holds search results as five nullable, mutable SearchItem lists, each empty by default.
 */
package com.prisazo.pynpop.truecaller.utils

import androidx.annotation.Keep
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SearchCollection(
    var frequents: MutableList<SearchItem>? = ArrayList(),
    var favourites: MutableList<SearchItem>? = ArrayList(),
    var truecaller: MutableList<SearchItem>? = ArrayList(),
    var others: MutableList<SearchItem>? = ArrayList(),
    var merged: MutableList<SearchItem>? = ArrayList()
)
