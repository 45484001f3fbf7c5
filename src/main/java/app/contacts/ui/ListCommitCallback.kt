package app.contacts.ui

/** The name SearchResultAdapter gives CallbackRunnable (the Runnable run when a submitted list is committed). */
typealias ListCommitCallback = CallbackRunnable
