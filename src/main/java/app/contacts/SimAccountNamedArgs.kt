package app.contacts

import android.telecom.PhoneAccountHandle
import android.telephony.SubscriptionInfo
import app.ui.SimAccount

// Kotlin form of the Java constructor of app.ui.SimAccount with the parameter names SimAccountLoader
// passes as named arguments (a Java constructor takes no named arguments).
fun SimAccount(
    id: Int,
    handle: PhoneAccountHandle,
    label: String,
    phoneNumber: String,
    subscription: SubscriptionInfo?
): SimAccount = SimAccount(id, handle, label, phoneNumber, subscription)
