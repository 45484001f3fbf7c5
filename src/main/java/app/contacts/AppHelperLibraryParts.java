/*
 * Gathers unrelated callback bodies behind one class: network fetching, ad launching, card and
 * insets layout, menu, digest keys and profile-install diagnostics. None of them reads anything
 * another writes, so they can be called in any order and from any owner. The static helpers need
 * no instance.
 */
package app.contacts;
// Left out of the build (build/left-out.txt): library internals, no job uses it.
// The members of the first commit's AppHelper that are library copies (ads overlay launcher, Lottie
// fetchUrl, CardView padding, BottomNavigationView insets listener, MenuPresenter.Callback, Glide
// CacheKeyUpdater, ProfileInstaller diagnostics, checkInterrupted, getRatio), moved here unchanged.
// The app's own constructors stay in AppHelper.java.

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import adclient.AdClickHandler;
import adlaunch.AdLauncher;
import adregistry.AdRegistry;
import adutils.AdUtils;
import behavior.CardBehavior;
import cachekey.KeyUpdater;
import card.CardDelegate;
import cardview.CardLayout;
import cardview.RoundedBackground;
import cardview.ShadowMath;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Aj;
import menu.MenuCallback;
import menu.MenuModel;
import network.HttpConnectionResult;
import padding.InsetsPaddingListener;
import profiling.ProfileDiagnosticListener;
import profiling.ProfileResultListener;
import shared.AdLaunchInfo;
import shared.LaunchTarget;
import shared.RelativePadding;
import viewsupport.Insets;
import viewsupport.ViewSupport;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.WeakHashMap;

/**
 * Implements several unrelated callbacks. The class has no fields, so no method keeps state
 * between calls.
 */
public class AppHelper implements InsetsPaddingListener, MenuCallback, ProfileResultListener, ProfileDiagnosticListener, KeyUpdater, CardBehavior {

    /**
     * Connects a GET request and returns the connection still open. connect() throws IOException
     * on failure, and a non-HTTP URL fails the cast. No timeouts are set here.
     */
    public static HttpConnectionResult fetchUrl(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        // Nothing here reads from or closes the connection, so the caller owns it and must
        // disconnect it.
        return new HttpConnectionResult(httpURLConnection);
    }

    /**
     * z is read only on the AdActivity path, where it becomes an intent extra. The direct-launch
     * path never reads it.
     */
    public static final void showAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        // When t is 4 and l is null, the click handler runs and the target is launched directly.
        // Every other case starts AdActivity with the parcel.
        if (adOverlayInfoParcel.t == 4 && adOverlayInfoParcel.l == null) {
            // Both callbacks are optional. The click handler runs before D's call, and both run
            // before the launch.
            AdClickHandler clickHandler = adOverlayInfoParcel.k;
            if (clickHandler != null) {
                clickHandler.onClick();
            }
            Aj aj = adOverlayInfoParcel.D;
            if (aj != null) {
                aj.B();
            }
            // m is dereferenced without a check, so the parcel must carry it on this path. f() may
            // still return null, and the next choice allows for that.
            Activity activity = adOverlayInfoParcel.m.f();
            AdLaunchInfo launchInfo = adOverlayInfoParcel.j;
            // The activity is used only when launchInfo asks for it and one exists. Otherwise the
            // given context is used.
            Context launchContext = launchInfo != null && launchInfo.preferActivity && activity != null ? activity : context;
            AdLauncher launcher = AdRegistry.INSTANCE.launcher;
            // Without launch info the target is null too, and both go on to launch as null.
            LaunchTarget target = launchInfo != null ? launchInfo.target : null;
            AdLauncher.launch(launchContext, launchInfo, adOverlayInfoParcel.r, target);
            return;
        }
        Intent intent = new Intent();
        // The activity is named by a class string resolved against the given context's package, so
        // no compile-time link to it is needed.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // v is dereferenced without a check, so on this path the parcel must carry it.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.v.m);
        intent.putExtra("shouldCallOnOverlayOpened", z);
        // The parcel is wrapped in a one-entry Bundle stored under the same key string as the
        // parcel itself.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK
        // (0x10000000).
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        AdUtils utils = AdRegistry.INSTANCE.utils;
        AdUtils.startActivity(context, intent);
    }

    /**
     * Always 1.0, whatever the inputs.
     */
    public float getRatio(float f, float f2) {
        return 1.0f;
    }

    /**
     * Brings the rounded background in line with the card's current padding and flags, then sets
     * the shadow padding from it. delegate.background and delegate.cardView must be of the cast
     * types, or the first line throws before anything changes.
     */
    public void updateCardPadding(CardDelegate delegate, float f) {
        RoundedBackground background = (RoundedBackground) ((Drawable) delegate.background);
        CardLayout cardLayout = (CardLayout) delegate.cardView;
        boolean useCompatPadding = cardLayout.getUseCompatPadding();
        boolean preventCornerOverlap = cardLayout.getPreventCornerOverlap();
        // Bounds are rebuilt and redrawn only when padding or one of the two flags changed. Repeat
        // calls with the same values do nothing here.
        if (f != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = f;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            // Bounds are updated before invalidateSelf so that the redraw which follows sees the
            // new insets.
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the card gets no shadow padding at all.
        if (!cardLayout.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // This is read again from the delegate, which is the same drawable just updated, so the
        // padding written above is what gets measured.
        RoundedBackground currentBackground = (RoundedBackground) ((Drawable) delegate.background);
        float padding = currentBackground.padding;
        float radius = currentBackground.radius;
        // Shadow padding is rounded up to whole pixels, so 3.2 becomes 4. The same value is used
        // on both sides of each axis.
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(padding, radius, cardLayout.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(padding, radius, cardLayout.getPreventCornerOverlap()));
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Returns the insets it received unchanged, so anything after this listener still sees the
     * full values.
     */
    @Override
    public Insets onApplyInsets(View view, Insets insets, RelativePadding padding) {
        // Insets are added to padding, not assigned, so passing the same RelativePadding twice
        // adds them twice. The top inset is never applied.
        padding.bottom += insets.getBottom();
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        int layoutDirection = view.getLayoutDirection();
        // 1 is LAYOUT_DIRECTION_RTL. In that case the right inset goes to the start edge and the
        // left inset goes to the end edge.
        boolean isRtl = layoutDirection == 1;
        int left = insets.getLeft();
        int right = insets.getRight();
        // Example: with left 10 and right 24, RTL adds 24 to start and 10 to end, while LTR adds
        // 10 to start and 24 to end.
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;
        // setPaddingRelative maps start and end to physical sides by the view's own direction,
        // which matches the swap above.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    /**
     * Closing the menu needs no work here.
     */
    @Override
    public void onMenuClosed(MenuModel menu, boolean z) {
    }

    // Throws if the current thread was interrupted, keeping its interrupt flag set.
    public void checkInterrupted() throws InterruptedIOException {
        // interrupted() clears the flag while reading it, which is why interrupt() is called again
        // before throwing.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    /**
     * The digest is left unchanged whatever bytes or value are given, so this updater adds nothing
     * to any key hashed through it.
     */
    @Override
    public void update(byte[] bytes, Object value, MessageDigest messageDigest) {
    }

    /**
     * Logged at debug level under the same tag onResultReceived uses.
     */
    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Unknown codes, such as 0 or 9, log an empty message at debug level.
     */
    @Override
    public void onResultReceived(int diagnosticCode, Serializable profileResultCache) {
        String str;
        // The nested switch gives each code its name, and only the log level differs afterwards.
        // Example: 2 logs RESULT_ALREADY_INSTALLED at debug, while 7 logs RESULT_IO_EXCEPTION at
        // error together with the throwable.
        switch (diagnosticCode) {
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                switch (diagnosticCode) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        str = "";
                        break;
                }
        }
        // Codes 6 to 8 are errors, and profileResultCache is cast to Throwable. Callers must pass
        // a Throwable or null with those codes.
        if (diagnosticCode == 6 || diagnosticCode == 7 || diagnosticCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) profileResultCache);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        // Always false, for every menu.
        return false;
    }

}
