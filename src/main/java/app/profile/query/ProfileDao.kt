/*
 * Serves two separate roles. In one, it asks the user to grant runtime permissions or make this
 * app the default dialer. It reports the outcome through stored Callback functions and three
 * activity-result launchers that are created together in the primary constructor. In the other,
 * inflate builds it as a holder for a card layout, and the view fields are filled through the
 * eight-argument constructor. The requester methods cast host to Context, so they only work on an
 * instance built with a Context.
 */
package app.profile.query

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment as Screen
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings as ViewLookup

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import unnamed.DispatchCallback as RationaleCheck
import unnamed.ResultObserver

/**
 * An untyped one-argument function. Answers are passed to it as boxed Boolean values, and the
 * rationale hook receives a permission name.
 */
private typealias Callback = (Any?) -> Any?

private typealias ResultLauncher = ActivityResultLauncher<Any?>


class ProfileDao {

    // In the requester role this holds a Context, which every permission and dialer method casts
    // it to. In a holder built by inflate it holds the card root instead.
    @JvmField
    var host: Any? = null

    // Takes one permission name and returns a Boolean saying whether a rationale is needed.
    // requestPermissions casts it to a non-null Callback, so it must be set whenever a permission
    // is missing.
    @JvmField
    var rationale: Any? = null

    // Set by each requestPermissions call, replacing the previous caller.
    @JvmField
    var callback: Any? = null

    @JvmField
    var deniedCallback: Any? = null

    // Kept from the latest requestDefaultDialer call so it can still be reached after the launched
    // activity returns.
    @JvmField
    var resultCallback: Any? = null

    @JvmField
    var rationaleCallback: Any? = null

    // The launchers are typed Any? and are cast to ActivityResultLauncher<Any?> at launch time.
    // Each must already have been registered with its matching contract.
    @JvmField
    var dialerLauncher: Any? = null

    @JvmField
    var permissionLauncher: Any? = null

    @JvmField
    var permissionsLauncher: Any? = null

    // These view fields are assigned only by the eight-argument constructor.
    @JvmField
    var root: MaterialCardView? = null

    @JvmField
    var itemBadgeBg: ShapeableImageView? = null

    @JvmField
    var itemBadgeIcon: ShapeableImageView? = null

    @JvmField
    var itemBadgeText: TextView? = null

    @JvmField
    var itemSubtitleOne: TextView? = null

    @JvmField
    var itemSubtitleTwo: TextView? = null

    @JvmField
    var itemTitle: TextView? = null

    @JvmField
    var itemTypeIcon: ImageView? = null

    @Suppress("UNCHECKED_CAST")
    constructor(caller: ActivityResultCaller, context: Context, manager: FragmentManager?, rationale: Callback?) {
        host = context
        this.rationale = rationale
        // registerForActivityResult must be called before the caller's lifecycle reaches STARTED,
        // so this constructor belongs in initialization code. The observer indexes are 0 for the
        // dialer request, 1 for one permission and 2 for several.
        dialerLauncher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultObserver(this, 0) as ActivityResultCallback<ActivityResult>)
        permissionLauncher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultObserver(this, 1) as ActivityResultCallback<Boolean>)
        permissionsLauncher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultObserver(this, 2) as ActivityResultCallback<Map<String, Boolean>>)
    }

    // requireContext throws if the fragment is not attached, so this must run after attachment but
    // before the fragment starts.
    constructor(fragment: Screen) : this(
        fragment,
        fragment.requireContext(),
        fragment.childFragmentManager,
        RationaleCheck(fragment, 0)
    )

    // Stores each argument twice: once untyped, and once cast to its view type in the same order
    // that inflate passes them. A null passes each cast, but a value of another type throws
    // ClassCastException.
    constructor(
        host: Any?,
        rationale: Any?,
        callback: Any?,
        deniedCallback: Any?,
        resultCallback: Any?,
        dialerLauncher: Any?,
        permissionLauncher: Any?,
        permissionsLauncher: Any?
    ) {
        this.host = host
        this.rationale = rationale
        this.callback = callback
        this.deniedCallback = deniedCallback
        this.resultCallback = resultCallback
        this.dialerLauncher = dialerLauncher
        this.permissionLauncher = permissionLauncher
        this.permissionsLauncher = permissionsLauncher
        this.root = host as MaterialCardView?
        this.itemBadgeBg = rationale as ShapeableImageView?
        this.itemBadgeIcon = callback as ShapeableImageView?
        this.itemBadgeText = deniedCallback as TextView?
        this.itemSubtitleOne = resultCallback as TextView?
        this.itemSubtitleTwo = dialerLauncher as TextView?
        this.itemTitle = permissionLauncher as TextView?
        this.itemTypeIcon = permissionsLauncher as ImageView?
    }

    // Leaves every field null.
    constructor()

    // If the dialer role is already held, the callback gets TRUE at once and nothing is launched.
    // Otherwise a system dialog starts, and its outcome arrives through the observer registered
    // with index 0.
    fun requestDefaultDialer(callback: Callback?) {
        resultCallback = callback
        if (isDefaultDialer()) {
            val current = resultCallback as Callback?
            current?.invoke(java.lang.Boolean.TRUE)
        } else {
            val sdk = Build.VERSION.SDK_INT
            val launcher = dialerLauncher as ResultLauncher
            val context = host as Context
            val intent: Intent
            // API 29 and later ask for ROLE_DIALER through RoleManager. Older releases use the
            // telecom change-default-dialer action with this app's package name as the extra.
            if (sdk >= 29) {
                val roleManager = context.getSystemService(RoleManager::class.java)
                if (isDefaultDialer()) {
                    return
                }
                intent = roleManager!!.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            } else {
                intent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                intent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", context.packageName)
            }
            launcher.launch(intent)
        }
    }

    // Only permissions that are not yet granted are considered. For example, with [CAMERA,
    // CONTACTS] where CAMERA is granted, missing becomes [CONTACTS].
    fun requestPermissions(permissions: Array<String>, callback: Callback) {
        this.callback = callback
        val missing = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(host as Context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission)
            }
        }
        // True when any missing permission should show a rationale first
        var showRationale = false
        // The loop stops at the first missing permission for which rationale returns true. Later
        // permissions are not queried.
        if (!missing.isEmpty()) {
            for (permission in missing) {
                if ((rationale as Callback).invoke(permission) as Boolean) {
                    showRationale = true
                    break
                }
            }
        }
        // The branches run in this order. With nothing missing, the callback gets TRUE
        // synchronously. If a rationale is needed, it gets FALSE and the whole missing list goes
        // to rationaleCallback without asking the system. Otherwise one missing permission uses
        // the single launcher and two or more use the multiple one.
        if (missing.isEmpty()) {
            callback.invoke(java.lang.Boolean.TRUE)
        } else if (showRationale) {
            callback.invoke(java.lang.Boolean.FALSE)
            val denied = this.rationaleCallback as Callback?
            denied?.invoke(missing)
        } else if (missing.size > 1) {
            val requested = missing.toTypedArray()
            (permissionsLauncher as ResultLauncher).launch(requested)
        } else {
            val requested = missing.first()
            (permissionLauncher as ResultLauncher).launch(requested)
        }
    }

    // On API 29 and later, ROLE_DIALER must be both available and held. Earlier releases compare
    // the telecom default dialer package with this app's package, so a null default yields false.
    fun isDefaultDialer(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        val context = host as Context
        val held: Boolean
        if (sdk >= 29) {
            val roleManager = context.getSystemService(RoleManager::class.java)!!
            held = roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
        } else {
            val telecomManager = context.getSystemService("telecom") as TelecomManager
            held = telecomManager.defaultDialerPackage == context.packageName
        }
        return held
    }

    companion object {

        /**
         * Looks up seven children in a fixed order and sets missingId before each lookup. If one
         * is absent, the exception therefore names that child's resource. The inflated root is
         * cast to MaterialCardView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): ProfileDao {
            val view = inflater.inflate(2131493006, group, false)
            // Id reported when a required child view is missing
            var missingId = 2131296606
            val firstImage = ViewLookup.findChildViewById(view, 2131296606) as ShapeableImageView?
            if (firstImage != null) {
                missingId = 2131296607
                val secondImage = ViewLookup.findChildViewById(view, 2131296607) as ShapeableImageView?
                if (secondImage != null) {
                    missingId = 2131296608
                    val firstText = ViewLookup.findChildViewById(view, 2131296608) as TextView?
                    if (firstText != null) {
                        missingId = 2131296609
                        val secondText = ViewLookup.findChildViewById(view, 2131296609) as TextView?
                        if (secondText != null) {
                            missingId = 2131296610
                            val thirdText = ViewLookup.findChildViewById(view, 2131296610) as TextView?
                            if (thirdText != null) {
                                missingId = 2131296611
                                val fourthText = ViewLookup.findChildViewById(view, 2131296611) as TextView?
                                if (fourthText != null) {
                                    missingId = 2131296613
                                    val lastImage = ViewLookup.findChildViewById(view, 2131296613) as ImageView?
                                    if (lastImage != null) {
                                        return ProfileDao(
                                            view as MaterialCardView, firstImage, secondImage, firstText,
                                            secondText, thirdText, fourthText, lastImage
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
