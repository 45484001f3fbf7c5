package app.contactsearch

import com.prisazo.pynpop.truecaller.MainActivity

/** The activity-scoped view model under the name ItemActionHandler reads (same as getViewModel()). */
val MainActivity.optimizedContacts: ContactViewModel
    get() = getViewModel()
