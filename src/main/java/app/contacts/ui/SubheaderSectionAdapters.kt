/*
 * Read-write extension properties that give the subheader holder's generic fields their section
 * names. Every getter and setter reads or writes that field directly, so setting an adapter under
 * either name replaces the one instance the holder keeps.
 */
package app.contacts.ui

// The section adapters of a subheader card under the names ContactDetailAdapter binds them by
// (phone numbers, emails, notes, events, groups, recent calls); they are the holder's fields.

var SubheaderViewHolder.phoneNumberAdapter: ContactAdapter
    get() = firstItemHolder
    set(value) { firstItemHolder = value }

var SubheaderViewHolder.emailAdapter: ContactAdapter
    get() = secondItemHolder
    set(value) { secondItemHolder = value }

var SubheaderViewHolder.noteAdapter: ContactAdapter
    get() = thirdItemHolder
    set(value) { thirdItemHolder = value }

var SubheaderViewHolder.eventAdapter: ContactAdapter
    get() = fourthItemHolder
    set(value) { fourthItemHolder = value }

var SubheaderViewHolder.groupAdapter: ContactAdapter
    get() = headerHolder
    set(value) { headerHolder = value }

/**
 * This slot alone holds a RecentsAdapter instead of a ContactAdapter.
 */
var SubheaderViewHolder.recentsAdapter: RecentsAdapter
    get() = subheaderState
    set(value) { subheaderState = value }

// SearchItemEventDispatcher under the name ContactDetailAdapter builds the email and group
// listeners with.
typealias ItemEventRelay = SearchItemEventDispatcher
