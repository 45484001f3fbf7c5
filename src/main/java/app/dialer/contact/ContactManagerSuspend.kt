/*
 * Gives Kotlin coroutine code suspend calls on ContactManager. Each recents or contact lookup
 * wraps this manager, with the caller's Bundle, contact id or number, in a filter or task object
 * and returns what that object produces. The two recents functions differ only in how they narrow
 * the calls: by one contact id, or by a list of numbers. withContextOf goes the other way and runs
 * a coroutine body written in Java under a given CoroutineContext. None of these functions keep
 * state.
 */
@file:JvmName("ContactManagerSuspend")

package app.dialer.contact

import android.os.Bundle
import app.contacts.ContactRecentsFilter
import app.contacts.FetchContactItemTask
import app.contacts.NumberRecentsFilter
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Kotlin reads ContactManager's Java methods whose last parameter is a typed Continuation
// (loadContacts, syncContacts, loadContactMap) as suspend members, so Kotlin callers call them
// directly and need no import; the three extensions below only delegate to those members, for
// files that import them. The other functions are the repository calls Kotlin callers make.

suspend fun ContactManager.loadContacts(arguments: Bundle): List<TrueCallUtil.ContactItem> =
    loadContacts(arguments)

suspend fun ContactManager.syncContacts(arguments: Bundle): List<TrueCallUtil.RecentItem> =
    syncContacts(arguments)

suspend fun ContactManager.loadContactMap(arguments: Bundle): HashMap<String, TrueCallUtil.ContactLookupItem> =
    loadContactMap(arguments)

/** The contact's calls (display type ALL). */
suspend fun ContactManager.getContactRecents(args: Bundle, contactId: String): List<TrueCallUtil.RecentItem> =
    ContactRecentsFilter(args, this, contactId).load()

/** The calls whose raw or normalized number is one of [numbers] (display type ALL). */
suspend fun ContactManager.getRecentsByNumbers(args: Bundle, numbers: ArrayList<String>): List<TrueCallUtil.RecentItem> =
    NumberRecentsFilter(args, this, numbers).load()

/** The saved contact of a phone number, with every detail (ADVANCED), or null. */
suspend fun ContactManager.getContactByNumber(number: String?): TrueCallUtil.ContactItem? =
    FetchContactItemTask(this, number)()

/**
 * Returns exactly what getContactByNumber returns for the same number, including null when no
 * saved contact is found.
 */
suspend fun ContactManager.searchContactByNumber(number: String?): TrueCallUtil.ContactItem? =
    getContactByNumber(number)

/**
 * Runs a coroutine body written in Java (a SuspendLambda subclass implementing
 * Function2<CoroutineScope, Continuation, Any?>, such as RawContactAccountsLoader) as the block of
 * kotlinx `withContext` and returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withContextOf(context: CoroutineContext, block: Function2<*, *, *>): T =
    withContext(context, block as suspend CoroutineScope.() -> T)
