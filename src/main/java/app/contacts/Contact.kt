/*
 * Gives the lookup item types the image and info names the merger reads. They forward to the
 * existing photo and label properties, so each name and its property are one stored value.
 */
package app.contacts

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil

/** A saved contact as the number-keyed contact map holds it (ContactManager.loadContactMap). */
typealias Contact = TrueCallUtil.ContactLookupItem

// The names ContactLookupMerger uses for a contact's and a call's photo (image) and label (info).
internal val Contact.image: String? get() = photo
internal val Contact.info: String? get() = label
/**
 * Setting image writes photo, so reading either name afterwards gives the same value.
 */
internal var TrueCallUtil.RecentItem.image: String?
    get() = photo
    set(value) { photo = value }
internal var TrueCallUtil.RecentItem.info: String?
    get() = label
    set(value) { label = value }
