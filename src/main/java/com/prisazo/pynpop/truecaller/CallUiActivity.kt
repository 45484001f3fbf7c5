/*
 * Drives the in-call screen: onCreate builds the view binding, fills a six-entry call option list
 * and a twelve-key dial pad, wires their tap handlers, and makes the window show over the lock
 * screen. The screen registers callConsumer in the shared CallStates.allCalls list, keeps it there
 * across new intents, and removes it in onDestroy, so call updates reach it only while it lives.
 * Because the current call can exist before the screen opens, onCreate also hands the primary call
 * to a fresh consumer once the view is ready.
 */
package com.prisazo.pynpop.truecaller

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import app.calls.CallOptionsModel
import app.calls.CallStates
import app.contacts.ui.ContactAdapter
import app.contacts.ui.ItemEventDispatcher
import app.contacts.ui.replaceItems
import app.contactsearch.CallStateConsumer
import app.contactsearch.CallbackBridge
import app.contactsearch.ClickActionListener
import app.contactsearch.ContactsViewModel
import app.contactsearch.DtmfActionHandler
import app.contactsearch.ItemActionHandler
import app.dialpad.model.DialKeyItem
import databinding.ActivityCallUiBinding
import app.ui.applyInsetsPadding
import app.ui.avatar.LetterAvatarDrawable
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

@Suppress("DEPRECATION")
class CallUiActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(); its events are observed in onCreate with the
     * activity as lifecycle owner.
     */
    val viewModel: ContactsViewModel by viewModels()
    /**
     * Created in onCreate from resources; as lateinit it throws if read before onCreate runs.
     */
    lateinit var letterTileDrawable: LetterAvatarDrawable

    /**
     * Private, unlike callOptionAdapter; it holds the twelve keys built by keypadKeys().
     */
    private lateinit var dialPadAdapter: ContactAdapter
    lateinit var callOptionAdapter: ContactAdapter

    /**
     * Set by the inflate in onCreate; showOngoingCallView and the container setup read it, so both
     * must run after that assignment.
     */
    lateinit var binding: ActivityCallUiBinding

    // The consumer of this screen in CallStates.allCalls, until the screen is destroyed.
    private val callConsumer = CallStateConsumer(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContentView so the window is edge-to-edge when the inflated layout is
        // attached.
        enableEdgeToEdge()

        binding = ActivityCallUiBinding.inflate(layoutInflater)

        binding.contentCallContainer.applyInsetsPadding()

        setContentView(binding.root)

        letterTileDrawable = LetterAvatarDrawable(resources)

        callOptionAdapter = ContactAdapter(6)
        dialPadAdapter = ContactAdapter(5)

        binding.callOptionList.adapter = callOptionAdapter
        binding.dialPadList.adapter = dialPadAdapter

        // Each option gets a key string, a label and an alternate label, two icons, then "main",
        // two flags and 1; add is the only option whose first flag is false.
        val addCall = CallOptionsModel(
            "add", "Add Call", "Block Call", R.drawable.ic_add_call,
            R.drawable.ic_add_call, "main", false, false, 1
        )

        val pauseCall = CallOptionsModel(
            "hold", "Hold", "Unhold", R.drawable.ic_hold_call,
            R.drawable.ic_pause_call, "main", true, false, 1
        )

        val bluetoothCall = CallOptionsModel(
            "bluetooth",
            "Bluetooth",
            "Bluetooth",
            R.drawable.ic_bluetooth_call,
            R.drawable.ic_bluetooth_call_disable,
            "main",
            true,
            false,
            1
        )

        val speakerCall = CallOptionsModel(
            "speaker",
            "Speaker",
            "Unmute Speaker",
            R.drawable.ic_speaker_on,
            R.drawable.ic_speaker_off,
            "main",
            true,
            false,
            1
        )

        // Mute is the only option whose second flag is true.
        val micCall = CallOptionsModel(
            "mic", "Mute", "UnMute", R.drawable.ic_mute_mic,
            R.drawable.ic_mic_on, "main", true, true, 1
        )

        val keypadCall = CallOptionsModel(
            "keypad", "Keypad", "Keypad", R.drawable.ic_keypad,
            R.drawable.ic_keypad_hide, "main", true, false, 1
        )

        // List order is display order: add, hold, bluetooth, speaker, mic, keypad.
        callOptionAdapter.replaceItems(
            listOf(
                addCall, pauseCall,
                bluetoothCall, speakerCall, micCall, keypadCall
            )
        )

        // Option taps go to ItemActionHandler with this activity and keypad taps to
        // DtmfActionHandler, each wrapped in ItemEventDispatcher.
        callOptionAdapter.listener = ItemEventDispatcher(ItemActionHandler(this, 0))
        dialPadAdapter.listener = ItemEventDispatcher(DtmfActionHandler())
        // The keys go through the adapter's differ, unlike the options, which use replaceItems.
        dialPadAdapter.getDiffer().submitList(keypadKeys())


        // Observed with the activity as owner, so event delivery follows this screen's lifecycle.
        viewModel.events.observe(this, CallbackBridge(0, CallStateConsumer(this, 1)))

        setShowOverLockScreen()
        // Registered before the primary call is replayed below, so later changes also reach this
        // screen; onDestroy removes it.
        CallStates.allCalls.add(callConsumer)
        showOngoingCallView()
        // The call that started the screen was added before the consumer: it is shown as it stands.
        CallStates.getPrimaryCall()?.let { CallStateConsumer(this, 0).invoke(it) }
    }

    /** The in-call keypad's keys: 1 to 9, *, 0 and #, each with its letters (the dial pad's keys). */
    private fun keypadKeys(): List<DialKeyItem> = listOf(
        DialKeyItem(1, KeyEvent.KEYCODE_1, null, getString(R.string.characters1), null),
        DialKeyItem(2, KeyEvent.KEYCODE_2, null, getString(R.string.characters2_1), getString(R.string.characters2_2)),
        DialKeyItem(3, KeyEvent.KEYCODE_3, null, getString(R.string.characters3_1), getString(R.string.characters3_2)),
        DialKeyItem(4, KeyEvent.KEYCODE_4, null, getString(R.string.characters4_1), getString(R.string.characters4_2)),
        DialKeyItem(5, KeyEvent.KEYCODE_5, null, getString(R.string.characters5_1), getString(R.string.characters5_2)),
        DialKeyItem(6, KeyEvent.KEYCODE_6, null, getString(R.string.characters6_1), getString(R.string.characters6_2)),
        DialKeyItem(7, KeyEvent.KEYCODE_7, null, getString(R.string.characters7_1), getString(R.string.characters7_2)),
        DialKeyItem(8, KeyEvent.KEYCODE_8, null, getString(R.string.characters8_1), getString(R.string.characters8_2)),
        DialKeyItem(9, KeyEvent.KEYCODE_9, null, getString(R.string.characters9_1), getString(R.string.characters9_2)),
        DialKeyItem(10, KeyEvent.KEYCODE_STAR, null, getString(R.string.characters_starred_1), null),
        DialKeyItem(0, KeyEvent.KEYCODE_0, null, getString(R.string.characters0_1), getString(R.string.characters0_2)),
        DialKeyItem(11, KeyEvent.KEYCODE_POUND, null, getString(R.string.characters_hashed_1), null)
    )

    /**
     * A relaunch while the screen exists lands here: the lock screen setup runs again, and the
     * consumer is added only when missing, so this path never puts it in allCalls twice.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setShowOverLockScreen()
        if (callConsumer !in CallStates.allCalls) CallStates.allCalls.add(callConsumer)
        Toast.makeText(applicationContext, "on new intent ",Toast.LENGTH_SHORT).show()
    }

    /**
     * Removing the consumer stops CallStates from holding and calling into a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        CallStates.allCalls.remove(callConsumer)
    }

    /**
     * From API 27 (O_MR1) the activity methods show it over the keyguard, turn the screen on and
     * ask to dismiss the keyguard with no callback; older versions set the matching window flags
     * instead.
     */
    private fun setShowOverLockScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            // Only this older path adds FLAG_KEEP_SCREEN_ON; the API 27+ branch sets nothing like
            // it.
            @Suppress("deprecation")
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

    }

    /**
     * Hides the accept and reject buttons with their ripple avatars, shows the ongoing-call card
     * and attaches the end-call listener; binding must already be inflated.
     */
    fun showOngoingCallView() {
        binding.callReject.visibility = View.GONE
        binding.callRejectRippleAvatar.visibility = View.GONE
        binding.callAccept.visibility = View.GONE
        binding.callAceptRippleAvatar.visibility = View.GONE
        binding.ongoingContentCard.visibility = View.VISIBLE

        val onClickActionHandler = ClickActionListener(0)
        binding.endCall.setOnClickListener(onClickActionHandler)
    }

    companion object {
        const val initialState = 0
    }

}
