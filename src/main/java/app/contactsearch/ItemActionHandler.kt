/*
 * Routes clicks from several screens to an action: muting the microphone, holding a call, starting
 * a call after a phone-permission check, or opening the contact screen. One ItemActionHandler
 * class serves every screen. The integer kind given at construction picks which branch runs, and
 * that branch casts the host and the three arguments to the types its screen sends. The navigation
 * branches build their argument bundle from the clicked item. They choose an id key when a contact
 * id exists and a number key otherwise.
 */
package app.contactsearch

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.calloptions.CallOptionAction
import app.calls.CallOptionsModel
import app.calls.CallStates
import app.common.SharedExtras
import app.contacts.ui.ContactItemAction
import app.contacts.ui.RecentItemEvent
import app.contacts.ui.SearchAction
import app.contacts.ui.refreshItem
import com.prisazo.pynpop.truecaller.CallUiActivity
import com.prisazo.pynpop.truecaller.MainActivity
import com.prisazo.pynpop.truecaller.R
import com.prisazo.pynpop.truecaller.ui.dialer.SmsungUiScreen
import com.prisazo.pynpop.truecaller.ui.home.HomeFragment
import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem

/**
 * Kind 0 is for CallUiActivity, 1 for MainActivity search results, 2 for SmsungUiScreen, 3 for
 * HomeFragment recents, and any other value for NotificationsFragment contacts; host and kind must
 * match, since each branch casts them unchecked and a mismatch throws ClassCastException.
 */
class ItemActionHandler(private val host: Any, private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * What action, item and extra hold depends on kind: an action enum, the clicked item, then
     * either a position Int or the View that was tapped.
     */
    override fun invoke(action: Any?, item: Any?, extra: Any?): Any? {
        when (kind) {
            0 -> {
                val callAction = action as CallOptionAction
                val model = item as CallOptionsModel
                val position = extra as Int
                val act = host as CallUiActivity
                when (callAction) {
                    CallOptionAction.CLICK -> {
                        // If item is not locked then perform the below onCLick
                        if (model.enabled) {
                            // notify the adapter item is changed [refresh the item with latest data]
                            act.callOptionAdapter.refreshItem(model.id)
                            // Mute follows the state before the click: an unselected mic option
                            // mutes the microphone and a selected one unmutes it, so after the
                            // flip below, selected true means muted.
                            if (model.id == "mic") {
                                if (!model.selected) {
                                    (act.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMicrophoneMute =
                                        true
                                } else {
                                    (act.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMicrophoneMute =
                                        false

                                }

                            } else if (model.id == "hold") {
                                // Hold acts on the primary call only; when there is no primary
                                // call nothing is held or released, yet the selected flag below
                                // still flips.
                                val getCall = CallStates.getPrimaryCall()
                                if (getCall != null) {
                                    if (!model.selected) {
                                        getCall.hold()
                                    } else {
                                        getCall.unhold()
                                    }
                                }
                            }
                            // The option turns over; its row, refreshed above, shows the other name and icon.
                            model.selected = !model.selected
                        }
                    }
                    else -> {
                    }
                }
            }
            // Unlike kind 0, this branch has no enabled check, so every clicked option is
            // refreshed and toggled.
            2 -> {
                val callAction = action as CallOptionAction
                val model = item as CallOptionsModel
                val position = extra as Int
                val scr = host as SmsungUiScreen
                when (callAction) {
                    CallOptionAction.CLICK -> {
                        // notify the adapter item is changed [refresh the item with latest data]
                        scr.adapter.refreshItem(model.id)

                        // Toggle the selected state of the matching option in the view model's list
                        val viewModel = scr.dialerViewModel()
                        // The new state comes from the clicked model, so a model with selected
                        // false sets the matching view-model option to true.
                        val selected = !model.selected
                        val id = model.id
                        val options = viewModel.callOptions
                        val option = options.firstOrNull { it.id == id }
                        if (option != null) {
                            val index = options.indexOf(option)
                            option.selected = selected
                            // Removing and re-inserting at the same index leaves the list's size
                            // and order unchanged; when no option has the id, the list is not
                            // touched.
                            options.removeAt(index)
                            options.add(index, option)
                        }

                        when (id) {
                            "mic" -> {
                                // The text shows the negation of model.selected as read at this
                                // point; of the ids listed, only mic gives visible feedback and
                                // the others do nothing.
                                Toast.makeText(
                                    scr.requireContext(),
                                    "is mic on ${model.selected.not()}",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            "bluetooth" -> {
                            }
                            "add" -> {
                            }
                            "speaker" -> {
                            }
                            "keypad" -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            1 -> {

                // The search branch receives the clicked SearchItem and its View; only CALL and
                // OPEN_DETAILS act, and other actions are ignored.
                val searchAction = action as SearchAction
                val data = item as SearchItem
                val srcView = extra as View
                val act = host as MainActivity

                when (searchAction) {
                    SearchAction.CALL -> {
                        // if call btn clicked on search item
                        act.getViewModel().repository.run {
                            // The call starts only from the callback, with the SIM it supplies
                            // and the item's own number.
                            checkPhonePermissions(
                                data.number,
                                act,
                                CallbackAction(act, 0, data)
                            )
                        }
                    }
                    SearchAction.OPEN_DETAILS -> {
                        // if call details clicked
                        val key = if (data.contactId != null) {
                            "id"
                        } else {
                            "number"
                        }
                        // Example: an item with a null contactId and number 555 gives source
                        // recent and number 555; an item with a contactId gives source contact and
                        // id set to that contactId.
                        act.navController.navigate(
                            R.id.action_contact,
                            bundleOf(
                                "source" to if (data.contactId != null) "contact" else "recent",
                                key to (if (data.contactId != null) data.contactId else data.number)
                            ),
                            null
                        )

                    }
                    else -> {
                    }
                }

            }

            3 -> {

                val action = action as RecentItemEvent
                val data = item as RecentItem
                val source = extra as View
                val frg = host as HomeFragment
                when (action) {
                    RecentItemEvent.PRESS -> {
                        // This uses the same id-or-number choice as the search branch and also
                        // passes the item's normalized_number under the key normalized.
                        val key = if (data.contactId != null) {
                            "id"
                        } else {
                            "number"
                        }

                        frg.findNavController()
                            .navigate(
                                R.id.action_contact,
                                bundleOf(
                                    "source" to if (data.contactId != null) "contact" else "recent",
                                    key to (if (data.contactId != null) data.contactId else data.number),
                                    "normalized" to data.normalized_number
                                ),
                                null
                            )
                    }

                    // Calls from the recents list start only after the permission check, through a
                    // CallbackAction built with kind 4 and the recent item.
                    RecentItemEvent.CALL -> {
                        // Same permission flow as the search branch, with the fragment's context.
                        frg.getViewModel().repository.run {
                            checkPhonePermissions(
                                data.number,
                                frg.requireContext(),
                                CallbackAction(frg, 4, data)
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // This branch always sends the contact's id, with no number fallback as in the
                // search and recent branches.
                val action = action as ContactItemAction
                val data = item as ContactItem
                val source = extra as View
                val frg = host as NotificationsFragment
                when (action) {
                    ContactItemAction.PRESS -> {
                        // Contact details clicked
                        SharedExtras.extras.putString("id", data.id)

                        // The id sits both in SharedExtras.extras, written just above, and in the
                        // navigation bundle, so it is available from either place.
                        frg.findNavController()
                            .navigate(
                                R.id.action_contact,
                                bundleOf(
                                    "source" to "contact",
                                    "id" to data.id
                                ),
                                null
                            )
                    }
                    else -> {
                    }
                }
            }
        }
        // Every branch, unhandled actions included, falls through to here, so the caller always
        // receives Unit.
        return Unit
    }
}
