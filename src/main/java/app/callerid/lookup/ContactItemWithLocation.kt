package app.callerid.lookup

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil

/**
 * ContactItem has no location field: the fallback item of ContactLookupCoroutine (built from the
 * recent calls of a number) passes its location as the label. Kotlin picks this function for that
 * named call only; every other ContactItem(...) call goes to the constructor.
 */
internal fun ContactItem(
    id: String,
    number: String?,
    normalized_number: String?,
    name: String,
    photo: String?,
    location: String?
) = TrueCallUtil.ContactItem(id, number, normalized_number, name = name, photo = photo, label = location)
