package app.dialer.contact;

import collections.DistinctKeyMapper;
import collections.Maps;

import functions.SuspendFunction2;
import functions.RecentsListener;

import checks.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.PhoneAccountHandle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;

import app.contacts.AppHelper;
import app.contacts.ContactLoader;
import app.contacts.ContactLookupMerger;
import app.contacts.ContactsObserver;
import app.contacts.SimAccountPreferenceLoader;

import text.Strings;

import java.util.ArrayList;
import java.util.TreeMap;

import coroutines.DispatcherHolder;
import coroutines.CoroutineBuilders;

import widget.DrawableTinting;
import widget.ResourceManager;
import widget.ThemeColors;

import scopes.ContextHolder;
import scopes.DispatcherLoader;

import binding.ViewBindings;
import colors.ColorBlender;
import continuations.Continuation;
import coroutinecontext.CoroutineContexts;
import logging.Logger;
import packages.PackageManagerWrappers;
import tuples.StringPair;

/**
 * One class serves several roles; which constructor ran decides the type of every slot, and each
 * method casts the slots to the type its constructor stored. Calling a method on an instance built
 * by a different constructor fails with ClassCastException.
 */
public final class ContactManager {

    // The slots hold different values depending on which constructor built the instance.
    public final Object appContext;
    public final Object backgroundScope;
    public final Object mainScope;
    public Object contactCache;
    public Object observers;
    public final Object mimeTypes;

    /**
     * Fills the slots with arrays of drawable ids. resolveTint reads backgroundScope, observers
     * and mimeTypes as int[], so it works only on an instance built here.
     */
    public ContactManager() {
        int[] filterIds = {2131230837, 2131230835, 2131230761};
        this.appContext = filterIds;
        int[] normalTintIds = {2131230785, 2131230820, 2131230792, 2131230787, 2131230788, 2131230791, 2131230790};
        this.backgroundScope = normalTintIds;
        int[] multiplyIds = {2131230834, 2131230836, 2131230778, 2131230830, 2131230831, 2131230832, 2131230833};
        this.mainScope = multiplyIds;
        int[] activatedIds = {2131230810, 2131230776, 2131230809};
        this.contactCache = activatedIds;
        int[] stateListIds = {2131230828, 2131230838};
        this.observers = stateListIds;
        int[] checkableIds = {2131230764, 2131230770, 2131230765, 2131230771};
        this.mimeTypes = checkableIds;
    }

    /**
     * ColorStateList takes the first state set that matches. Disabled must therefore come first
     * and the empty set last as the fallback. Pressed and focused both get the highlight
     * composited over baseColor.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int[] colors = new int[4];
        int highlightColor = ThemeColors.getThemeAttrColor(context, 2130968839);
        colors[0] = ThemeColors.getDisabledThemeAttrColor(context, 2130968836);
        int[][] states = new int[4][];
        states[0] = ThemeColors.DISABLED_STATE_SET;
        states[1] = ThemeColors.PRESSED_STATE_SET;
        int pressedColor = ColorBlender.compositeColors(highlightColor, baseColor);
        states[2] = ThemeColors.FOCUSED_STATE_SET;
        int focusedColor = ColorBlender.compositeColors(highlightColor, baseColor);
        states[3] = ThemeColors.EMPTY_STATE_SET;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer progress drawable with the background, secondaryProgress and progress
     * ids. A source that is already a BitmapDrawable of exactly size×size is reused. Any other
     * source is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createProgressDrawable(ResourceManager resourceManager, Context context, int dimenRes) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable tiledDrawable;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable backgroundSource = resourceManager.getDrawable(context, 2131230824);
        Drawable secondarySource = resourceManager.getDrawable(context, 2131230825);
        if ((backgroundSource instanceof BitmapDrawable) && backgroundSource.getIntrinsicWidth() == dimensionPixelSize && backgroundSource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) backgroundSource;
            // A separate wrapper shares the bitmap, so the repeat tile mode set below applies only
            // to the progress layer.
            tiledDrawable = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            backgroundSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            backgroundSource.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            // Both layers wrap one rasterized bitmap; only tiledDrawable gets the tile mode.
            tiledDrawable = new BitmapDrawable(bitmap);
        }
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable2;
        if ((secondarySource instanceof BitmapDrawable) && secondarySource.getIntrinsicWidth() == dimensionPixelSize && secondarySource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable2 = (BitmapDrawable) secondarySource;
        } else {
            Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondarySource.draw(canvas2);
            bitmapDrawable2 = new BitmapDrawable(bitmap2);
        }
        Drawable[] drawableArr = {bitmapDrawable, bitmapDrawable2, tiledDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Views are checked in a fixed order, and missingId always holds the id being checked. The
     * error therefore names the first absent view. The result is built with the six-view
     * constructor, so root must be a RelativeLayout.
     */
    public static ContactManager inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int missingId = 2131296627;
        View root = layoutInflater.inflate(2131492945, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131296627);
        if (constraintLayout != null) {
            missingId = 2131296628;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131296628);
            if (imageView != null) {
                missingId = 2131296629;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131296629);
                if (textView != null) {
                    missingId = 2131296630;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131296630);
                    if (materialButton != null) {
                        missingId = 2131296631;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131296631);
                        if (textView2 != null) {
                            missingId = 2131296632;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131296632);
                            if (lottieAnimationView != null) {
                                return new ContactManager((RelativeLayout) root, constraintLayout, textView, materialButton, textView2, lottieAnimationView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        NullPointerException nullPointerException = new NullPointerException(message);
        throw nullPointerException;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // mutate() keeps the color filter off other drawables that share this one's constant
        // state.
        drawable.mutate().setColorFilter(DrawableTinting.getPorterDuffColorFilter(color, DrawableTinting.DEFAULT_MODE));
    }

    /**
     * SIM accounts are loaded only when d_2.f returns 0 for both READ_PHONE_STATE and
     * READ_PHONE_NUMBERS. Otherwise the listener gets (null, false, true) and the call is placed
     * with no phone account.
     */
    public void checkPhonePermissions(String phoneNumber, Context dialogContext, RecentsListener listener) {
        Intrinsics.checkNotNullParameter(dialogContext, "dialogContext");
        Object obj = this.appContext;
        boolean z = true;
        if (d_2.f((Context) obj, "android.permission.READ_PHONE_STATE") != 0 || d_2.f((Context) obj, "android.permission.READ_PHONE_NUMBERS") != 0) {
            z = false;
        }
        if (z) {
            CoroutineBuilders.launch((ContextHolder) this.backgroundScope, null, new SimAccountPreferenceLoader(this, phoneNumber, listener, dialogContext, null), 3);
        } else {
            listener.invoke(null, Boolean.FALSE, Boolean.TRUE);
            placeCall(phoneNumber, null);
        }
    }

    /**
     * Uses ACTION_CALL when d_2.f returns 0 for CALL_PHONE and ACTION_DIAL otherwise. A null
     * number is appended as the text "null".
     */
    public void placeCall(String str, PhoneAccountHandle phoneAccountHandle) {
        Object obj = this.appContext;
        Context applicationContext = (Context) obj;
        try {
            boolean z = d_2.f((Context) obj, "android.permission.CALL_PHONE") == 0;
            String str2 = z ? "android.intent.action.CALL" : "android.intent.action.DIAL";
            // Codes starting with '*' need their '#' escaped in a tel: URI
            if (str != null && Strings.startsWith(str, "*") && Strings.endsWith(str, "#")) {
                // Every '#' is replaced, e.g. "*123#" becomes "*123%23".
                str = Strings.replace(str, "#", "%23");
            }
            Intent intent = new Intent(str2);
            StringBuilder sb = new StringBuilder("tel:");
            sb.append(str);
            intent.setData(Uri.parse(sb.toString()));
            intent.setFlags(268468224);
            // The account extra goes only on ACTION_CALL; the dial screen gets none.
            if (z && phoneAccountHandle != null) {
                intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle);
            }
            // If no activity resolves the intent, nothing happens and no message is shown.
            if (intent.resolveActivity(applicationContext.getPackageManager()) != null) {
                applicationContext.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception while building or starting the intent ends as a short toast carrying
            // its message.
            Toast.makeText(applicationContext.getApplicationContext(), "Unable to start call " + e.getMessage(), 0).show();
        }
    }

    /**
     * Change callbacks run on the main looper. The true argument also reports changes to
     * descendant URIs. release() unregisters only observers held in the observers list, and this
     * method does not add to it.
     */
    public ContactsObserver registerObserver(Uri uri, SuspendFunction2 onChange) {
        Handler handler = new Handler(Looper.getMainLooper());
        ContactsObserver contactsObserver = new ContactsObserver(onChange, handler);
        ((Context) this.appContext).getContentResolver().registerContentObserver(uri, true, contactsObserver);
        return contactsObserver;
    }

    /**
     * If cancelling either scope throws, the method returns before any observer is unregistered.
     * An exception while unregistering is swallowed, and the list is cleared only when every
     * unregister succeeds.
     */
    public void release() {
        try {
            CoroutineBuilders.cancel((ContextHolder) this.backgroundScope);
            CoroutineBuilders.cancel((ContextHolder) this.mainScope);
        } catch (Exception ignored) {
            return;
        }
        try {
            for (ContentObserver contentObserver : (ArrayList<ContentObserver>) this.observers) {
                Object obj = this.appContext;
                ((Context) obj).getContentResolver().unregisterContentObserver(contentObserver);
            }
            ((ArrayList) this.observers).clear();
        } catch (Exception ignored) {
        }
    }

    public Object loadContacts(Bundle arguments, Continuation continuation) {
        // Runs ContactLoader on the background dispatcher; the caller suspends until it finishes.
        return CoroutineBuilders.withContext(DispatcherHolder.background, new ContactLoader(null, this, arguments), continuation);
    }

    /**
     * Exact ids are tested before the membership arrays, and the first match wins. Returns null
     * when the id is in none of them.
     */
    public ColorStateList resolveTint(Context context, int resId) {
        if (resId == 2131230781) {
            return d_2.l(context, 2131099669);
        }
        if (resId == 2131230827) {
            return d_2.l(context, 2131099672);
        }
        if (resId == 2131230826) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList baseColors = ThemeColors.getThemeAttrColorStateList(context, 2130968890);
            // Without a stateful list from the theme, each color comes from a single theme
            // attribute. Otherwise disabled and default are taken from that list. Checked always
            // uses the other attribute.
            if (baseColors == null || !baseColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = ThemeColors.getDisabledThemeAttrColor(context, 2130968890);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.getThemeAttrColor(context, 2130968838);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = ThemeColors.getThemeAttrColor(context, 2130968890);
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = baseColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.getThemeAttrColor(context, 2130968838);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = baseColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (resId == 2131230769) {
            return createColorStateList(context, ThemeColors.getThemeAttrColor(context, 2130968836));
        }
        if (resId == 2131230763) {
            // A base of 0 leaves the default state fully transparent; pressed and focused show
            // only the highlight.
            return createColorStateList(context, 0);
        }
        if (resId == 2131230768) {
            return createColorStateList(context, ThemeColors.getThemeAttrColor(context, 2130968834));
        }
        if (resId == 2131230822 || resId == 2131230823) {
            return d_2.l(context, 2131099671);
        }
        if (contains((int[]) this.backgroundScope, resId)) {
            return ThemeColors.getThemeAttrColorStateList(context, 2130968840);
        }
        if (contains((int[]) this.observers, resId)) {
            return d_2.l(context, 2131099668);
        }
        if (contains((int[]) this.mimeTypes, resId)) {
            return d_2.l(context, 2131099667);
        }
        if (resId == 2131230819) {
            return d_2.l(context, 2131099670);
        }
        return null;
    }

    public Object syncContacts(Bundle arguments, Continuation continuation) {
        return CoroutineBuilders.withContext(DispatcherHolder.background, new ContactLookupMerger(null, this, arguments), continuation);
    }

    /**
     * View-holding constructor; the slots receive views instead of a context and scopes.
     */
    public ContactManager(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ImageView imageView3) {
        this.appContext = constraintLayout;
        this.backgroundScope = imageView;
        this.mainScope = imageView2;
        this.observers = textView;
        this.mimeTypes = textView2;
        this.contactCache = imageView3;
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false.
     */
    public static boolean contains(int[] values, int value) {
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Main constructor. Keeping the application context lets the instance outlive the passed
     * context. Each scope pairs supervisorJob() with its own dispatcher: background work and
     * DispatcherLoader.dispatcher.
     */
    public ContactManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        this.backgroundScope = CoroutineBuilders.createScope(CoroutineContexts.plus(CoroutineBuilders.supervisorJob(), DispatcherHolder.background));
        this.mainScope = CoroutineBuilders.createScope(CoroutineContexts.plus(CoroutineBuilders.supervisorJob(), DispatcherLoader.dispatcher));
        Context context2 = (Context) this.appContext;
        this.contactCache = context2.getSharedPreferences("contact_cache", 0);
        context2.getSharedPreferences("setting_cache", 0);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        new AppHelper(applicationContext);
        // Starts empty; release() unregisters and clears whatever is added here.
        this.observers = new ArrayList();
        this.mimeTypes = DistinctKeyMapper.of("vnd.android.cursor.item/group_membership", "vnd.android.cursor.item/name", "vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/email_v2", "vnd.android.cursor.item/postal-address_v2", "vnd.android.cursor.item/im", "vnd.android.cursor.item/organization", "vnd.android.cursor.item/nickname", "vnd.android.cursor.item/note", "vnd.android.cursor.item/website", "vnd.android.cursor.item/sip_address", "vnd.android.cursor.item/contact_event", "vnd.android.cursor.item/relation", "vnd.android.cursor.item/identity", "vnd.android.cursor.item/photo", "vnd.com.google.cursor.item/contact_user_defined_field");
        // Dialpad digit to letter patterns
        Maps.mapOf(new StringPair("2", "[abc]"), new StringPair("3", "[def]"), new StringPair("4", "[ghi]"), new StringPair("5", "[jkl]"), new StringPair("6", "[mno]"), new StringPair("7", "[pqrs]"), new StringPair("8", "[tuv]"), new StringPair("9", "[wxyz]"), new StringPair("1", "[1]"), new StringPair("0", "[0]"));
    }

    /**
     * Used by inflate(). The root RelativeLayout goes to backgroundScope, and the ConstraintLayout
     * goes to appContext.
     */
    public ContactManager(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView, MaterialButton materialButton, TextView textView2, LottieAnimationView lottieAnimationView) {
        this.backgroundScope = relativeLayout;
        this.appContext = constraintLayout;
        this.observers = textView;
        this.mainScope = materialButton;
        this.mimeTypes = textView2;
        this.contactCache = lottieAnimationView;
    }

    /**
     * Reporting constructor. mimeTypes ends up as "<package>-<versionName>", e.g. "pkg-1.2", or as
     * "<package>-missing" when the package lookup fails. mainScope is a TreeMap, so its keys stay
     * sorted.
     */
    public ContactManager(Context context, String str) {
        this.appContext = context.getApplicationContext();
        this.backgroundScope = str;
        this.mainScope = new TreeMap();
        String packageName = context.getPackageName();
        try {
            packageName = packageName + "-" + PackageManagerWrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("Unable to get package version name for reporting", e);
            packageName = String.valueOf(packageName).concat("-missing");
        }
        this.mimeTypes = packageName;
    }
}
