/*
 * Bridges three shapes of background work into kotlinx.coroutines.withContext. A Java coroutine
 * body is cast to a suspend lambda and passed as the block, while a device-accounts task and a
 * list query are wrapped in a block that invokes or loads them. Each overload returns whatever
 * that work returns.
 */
package app.contacts.group

import app.contacts.ContactListQuery
import app.contacts.LoadDeviceAccountsTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// withContext forms for the tasks of this package, so that their `withContext(Dispatchers.IO, task)`
// lines compile as written: the task object is run as the block of kotlinx.coroutines.withContext.
// (Kotlin picks these only where the imported kotlinx withContext does not apply.)

/** A coroutine body written in Java (SuspendLambda implementing Function2), e.g. RawContactAccountsLoader. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> withContext(context: CoroutineContext, block: Function2<*, *, *>): T =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

internal suspend fun withContext(context: CoroutineContext, task: LoadDeviceAccountsTask): Any? =
    kotlinx.coroutines.withContext(context) { task() }

internal suspend fun withContext(context: CoroutineContext, query: ContactListQuery): Any? =
    kotlinx.coroutines.withContext(context) { query.load() }
