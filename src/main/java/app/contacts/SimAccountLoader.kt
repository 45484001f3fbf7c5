/*
 * Builds one SimAccount for each call-capable telecom phone account. Each account is paired with
 * the active subscription whose SIM slot index equals its 0-based position. Ids run from 1 upward.
 * When the address is a non-empty tel: URI, the decoded number is appended to the label and stored
 * without the prefix. The companion gives the same load with the repository as an argument.
 */
package app.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import app.dialer.contact.ContactManager
import app.ui.SimAccount

class SimAccountLoader(private val repository: ContactManager) {

    @SuppressLint("MissingPermission")
    suspend fun load(): java.util.ArrayList<SimAccount> {
        val newChoices = arrayListOf<SimAccount>()

        val subscriptionManager =
            repository.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // Loads the available SIM accounts. This list will include SIM accounts as well as all
        // other accounts that are registered with telecom.

        val subscriptions = subscriptionManager.activeSubscriptionInfoList?.toList()
        println("---------------subscriptions took $subscriptions")
        val telecomManager = repository.context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

        // index is the account's 0-based position, used for the slot match. The pre-increment in
        // id stores position plus 1 and advances it, so the second account matches slot 1 and gets
        // id 2.
        var index = 0
        for (phoneAccountHandle in telecomManager.callCapablePhoneAccounts) {
            val account = (repository.context.getSystemService(Context.TELECOM_SERVICE)
                    as TelecomManager)
                .getPhoneAccount(phoneAccountHandle)
            var accountLabel = account.label.toString()
            var accountAddress = account.address.toString()
            val subscription = subscriptions?.firstOrNull { sub ->
                sub.simSlotIndex == index
            }
            // For example, the address tel:123 on the account labelled SIM gives the label "SIM
            // (123)" and the phone number 123.
            if (accountAddress.startsWith("tel:") && accountAddress.substring(4).isNotEmpty()) {
                val phoneNumber = accountAddress.substring(4)
                accountAddress =
                    Uri.decode(phoneNumber)
                accountLabel =
                    accountLabel + " (" + accountAddress + ")"
            }
            newChoices.add(
                SimAccount(
                    id = ++index,
                    handle= account.accountHandle,
                    label=  accountLabel,
                    phoneNumber= accountAddress.removePrefix("tel:"),
                    subscription= subscription)
            )
        }

        return  newChoices
    }

    companion object {
        /** The static form some callers use: `SimAccountLoader.load(repository)`. */
        suspend fun load(repository: ContactManager): java.util.ArrayList<SimAccount> = SimAccountLoader(repository).load()
    }
}
