package app.profile

import app.bridge.DelegateHolder
import com.prisazo.pynpop.truecaller.assistant.ProfileWithNumbers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspend form of the profile repository's Java `queryActiveProfile(String, Continuation)`
 * (DelegateHolder kind 25), for the dashboard's coroutine code.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DelegateHolder.queryActiveProfile(number: String): List<ProfileWithNumbers> =
    suspendCoroutineUninterceptedOrReturn { queryActiveProfile(number, it) } as List<ProfileWithNumbers>
