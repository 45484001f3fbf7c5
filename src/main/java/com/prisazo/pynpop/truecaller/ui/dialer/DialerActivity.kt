/*
 * Shows the dialer screen: onCreate fades the activity in, sets the dialer layout with its
 * navigation host, then lets the window show over the lock screen and turn the display on.
 * onNewIntent only calls the superclass.
 */
package com.prisazo.pynpop.truecaller.ui.dialer

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.findNavController
import app.calls.DialerViewModel
import com.prisazo.pynpop.truecaller.R
import app.contacts.AppHelper
import app.contactsearch.ReceiverChannelUtils
import app.ui.ThemeUtilsKt.colorThemes

class DialerActivity : AppCompatActivity() {
    /**
     * viewModels() creates the view model lazily, on first access, scoped to this activity.
     */
    private val viewModel: DialerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper(applicationContext)
        this.enableEdgeToEdge()
        val themes = colorThemes

        // overrideActivityTransition exists only from API 34, so older versions fall back to
        // overridePendingTransition with the same fade animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        // With a null parent, the root's layout params from the XML are not applied until
        // setContentView attaches it.
        val rootView = layoutInflater.inflate(
            R.layout.activity_dialer,
            null,
            false
        ) ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the root of activity_dialer is not a
        // CoordinatorLayout.
        setContentView(rootView as CoordinatorLayout)
        // This must follow setContentView, because it looks up nav_host_fragment in the content
        // view, and it throws if no NavController is found there.
        findNavController(R.id.nav_host_fragment)

        // setTurnScreenOn and setShowWhenLocked exist only from API 27, so earlier versions use
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setTurnScreenOn(true)
            this.setShowWhenLocked(true)
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            ReceiverChannelUtils.dismissKeyguard(keyguardManager, this@DialerActivity)
        } else {
            // keep screen on, show when locked, turn screen on, dismiss keyguard
            this.window.addFlags(6815872)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}
