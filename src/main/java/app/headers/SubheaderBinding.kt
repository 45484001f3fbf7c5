package app.headers

/** The subheader card binding of the contact-details list under the name ContactDetailAdapter imports. */
typealias SubheaderBinding = subheader.SubheaderBinding
