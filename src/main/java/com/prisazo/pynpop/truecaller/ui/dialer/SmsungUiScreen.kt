/*
 * Inflates the in-call layout, fills its option list from a ContactAdapter of kind 6, and feeds
 * four CallStateHandler instances. Three observe the activity-scoped DialerViewModel with the view
 * lifecycle; the fourth sits in the shared CallStates.allCalls list, so CallService calls it on
 * every call change. That one is kept in callHandler so onDestroyView can take it out of the list
 * again.
 */
package com.prisazo.pynpop.truecaller.ui.dialer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.calls.CallStateHandler
import app.calls.CallStates
import app.calls.DialerViewModel
import app.contacts.ui.ContactAdapter
import app.contacts.ui.ItemEventDispatcher
import app.contactsearch.CallbackBridge
import app.contactsearch.ItemActionHandler
import app.ui.avatar.LetterAvatarDrawable
import databinding.ActivityCallUiBinding

/**
 * In-call screen as a fragment of DialerActivity: the caller card, the accept and reject swipes and
 * the call-option cards. CallStateHandler updates it (mode 0 contact, 1 telecom call, 2 option
 * list, any other mode a state code); CallSwipeListener answers or rejects from it.
 */
class SmsungUiScreen : Fragment() {

    @JvmField
    var binding: ActivityCallUiBinding? = null

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var letterTileDrawable: LetterAvatarDrawable

    lateinit var adapter: ContactAdapter

    /**
     * activityViewModels shares one DialerViewModel with the hosting activity and its other
     * fragments, so its state survives this fragment's view being recreated.
     */
    val viewModel: DialerViewModel by activityViewModels()

    private var callHandler: CallStateHandler? = null

    fun dialerViewModel(): DialerViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val callBinding = ActivityCallUiBinding.inflate(inflater, container, false)
        binding = callBinding
        letterTileDrawable = LetterAvatarDrawable(resources)
        adapter = ContactAdapter(6)
        // Row actions from the option holders reach ItemActionHandler kind 2 with this fragment
        // through this dispatcher.
        adapter.listener = ItemEventDispatcher(ItemActionHandler(this, 2))
        callBinding.callCardRv.adapter = adapter
        return callBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each LiveData feeds the handler mode that takes its value type.
        viewModel.stateLiveData.observe(viewLifecycleOwner, CallbackBridge(0, CallStateHandler(this, 0)))
        viewModel.callsLiveData.observe(viewLifecycleOwner, CallbackBridge(0, CallStateHandler(this, 2)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, CallbackBridge(0, CallStateHandler(this, 3)))
        val handler = CallStateHandler(this, 1)
        callHandler = handler
        // The handler joins the shared list before the current call is replayed below, so a change
        // arriving between the two steps is delivered rather than lost.
        CallStates.allCalls.add(handler)
        // A call added before the screen is shown as it stands.
        CallStates.getPrimaryCall()?.let { handler.invoke(it) }
    }

    /** Hides the incoming accept and reject controls and shows the ongoing-call card. */
    fun showOngoingCall() {
        // Does nothing outside the view's lifetime, since binding is null then.
        val callBinding = binding ?: return
        callBinding.callReject.visibility = View.GONE
        callBinding.callRejectRippleAvatar.visibility = View.GONE
        callBinding.callAccept.visibility = View.GONE
        callBinding.callAceptRippleAvatar.visibility = View.GONE
        callBinding.callCardRv.visibility = View.VISIBLE
        callBinding.ongoingContentCard.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If onViewCreated never ran, callHandler is null and the removal finds nothing; otherwise
        // the same instance that was added is removed.
        CallStates.allCalls.remove(callHandler)
        callHandler = null
        binding = null
    }
}
