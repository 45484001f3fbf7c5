package app.contacts

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil

/** A saved contact as the number-keyed contact map holds it (ContactManager.loadContactMap). */
typealias Contact = TrueCallUtil.ContactLookupItem
