/*
 * Serves two roles. Built from a Context, it is a contact repository: it places phone calls, runs
 * contact loads on the IO dispatcher and keeps content observers. Built from six views, it is the
 * view holder for a loading row or a call row. The constructors store unlike values into the same
 * Object slots, so methods that cast appContext, backgroundScope, mainScope or observers need an
 * instance from the Context constructor. A call goes through checkPhonePermissions, which either
 * starts a SIM account lookup on the background scope or calls placeCall at once; release cancels
 * both scopes and then unregisters the observers held in the list.
 */
package app.dialer.contact;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.database.ContentObserver;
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
import androidx.core.content.ContextCompat;
import com.google.android.material.button.MaterialButton;

import app.contacts.AppHelper;
import app.contacts.ContactLoader;
import app.contacts.ContactLookupMerger;
import app.contacts.ContactsObserver;
import app.contacts.SimAccountPreferenceLoader;
import app.contacts.PhoneContactsLoader;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Pair;

public final class ContactManager {

    // The slots hold different values depending on which constructor built the instance.
    public final Object appContext;
    /**
     * In the repository this is a scope of SupervisorJob plus IO, which runs SIM lookups; in the
     * row bindings it holds the root or the avatar view.
     */
    public final Object backgroundScope;
    /**
     * In the repository this is the main-thread scope, cancelled by release together with
     * backgroundScope; in the row bindings it holds the button or the SIM view.
     */
    public final Object mainScope;
    /**
     * In the repository this holds the contact_cache preferences, which prefs also exposes; in the
     * row bindings it holds the animation or the call-type view.
     */
    public Object contactCache;
    /**
     * In the repository this is the ArrayList of ContentObservers that release unregisters and
     * empties; in the row bindings it holds a TextView.
     */
    public Object observers;
    /**
     * In the repository this holds the contact data MIME type strings; in the row bindings it
     * holds a TextView.
     */
    public final Object mimeTypes;

    // The repository's context, background scope and contact_cache preferences, typed, under the
    // names other callers read (the repository constructor sets them; the main scope is mainScope).
    public Context context;
    public CoroutineScope scope;
    public SharedPreferences prefs;

    // Loading/empty row binding (inflate(), layout item_loading_state).
    public RelativeLayout root;
    public ConstraintLayout loadingInfo;
    public TextView loadingInfoBodyTv;
    public MaterialButton loadingInfoButton;
    public TextView loadingInfoTv;
    public LottieAnimationView loadingStateLottie;

    // The row views under the names the row holders read: the loading row fills them with its
    // root, info layout, texts, button and animation, the call row with its avatar, root, title,
    // time, SIM and call-type views.
    public View rootOrAvatar;
    public View infoOrRoot;
    public View infoTextOrTitle;
    public View bodyTextOrTime;
    public View buttonOrSim;
    public View lottieOrType;

    /**
     * Inflates the row without attaching it to viewGroup and then looks up six children in a fixed
     * order. missingId is set before each lookup, so the NullPointerException thrown at the first
     * null names that exact resource. The root is cast to RelativeLayout, so the layout's top view
     * must be one.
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
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        NullPointerException nullPointerException = new NullPointerException(message);
        throw nullPointerException;
    }

    /**
     * The SIM lookup path needs both READ_PHONE_STATE and READ_PHONE_NUMBERS. With both granted,
     * SimAccountPreferenceLoader runs on the background scope with the number, listener and dialog
     * context. Otherwise the listener gets (null, FALSE, TRUE) on the calling thread and the call
     * is placed at once with no phone account. This works only on repository instances, because
     * appContext is cast to Context.
     */
    public void checkPhonePermissions(String phoneNumber, Context dialogContext, Function3 listener) {
        Intrinsics.checkNotNullParameter(dialogContext, "dialogContext");
        Object obj = this.appContext;
        boolean z = true;
        if (ContextCompat.checkSelfPermission((Context) obj, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission((Context) obj, "android.permission.READ_PHONE_NUMBERS") != PackageManager.PERMISSION_GRANTED) {
            z = false;
        }
        if (z) {
            BuildersKt.launch((CoroutineScope) this.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SimAccountPreferenceLoader(this, phoneNumber, listener, dialogContext).load(continuation));
        } else {
            listener.invoke(null, Boolean.FALSE, Boolean.TRUE);
            placeCall(phoneNumber, null);
        }
    }

    /**
     * Uses ACTION_CALL when CALL_PHONE is granted and ACTION_DIAL otherwise, so without that
     * permission the dialer opens with the number filled in rather than calling. The phone account
     * extra is attached only for ACTION_CALL. If no activity resolves the intent, nothing happens.
     * Any exception is shown as a short toast and does not propagate.
     */
    public void placeCall(String str, PhoneAccountHandle phoneAccountHandle) {
        Object obj = this.appContext;
        Context applicationContext = (Context) obj;
        try {
            boolean z = ContextCompat.checkSelfPermission((Context) obj, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
            String str2 = z ? "android.intent.action.CALL" : "android.intent.action.DIAL";
            // Codes starting with '*' need their '#' escaped in a tel: URI
            if (str != null && StringsKt.startsWith(str, "*", false) && StringsKt.endsWith(str, "#", false)) {
                // For example, *100# becomes *100%23 and the URI becomes tel:*100%23; a number
                // without both the leading '*' and the trailing '#' is left unchanged.
                str = StringsKt.replace(str, "#", "%23", false);
            }
            Intent intent = new Intent(str2);
            StringBuilder sb = new StringBuilder("tel:");
            sb.append(str);
            intent.setData(Uri.parse(sb.toString()));
            intent.setFlags(268468224);
            if (z && phoneAccountHandle != null) {
                intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle);
            }
            if (intent.resolveActivity(applicationContext.getPackageManager()) != null) {
                applicationContext.startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(applicationContext.getApplicationContext(), "Unable to start call " + e.getMessage(), 0).show();
        }
    }

    /**
     * The observer's Handler is bound to the main looper, so onChange runs on the main thread
     * whichever thread registers it; passing true also reports changes to descendant URIs. The
     * caller keeps the returned observer: it is not added to observers, so release does not
     * unregister it.
     */
    public ContactsObserver registerObserver(Uri uri, Function2 onChange) {
        Handler handler = new Handler(Looper.getMainLooper());
        ContactsObserver contactsObserver = new ContactsObserver(onChange, handler);
        ((Context) this.appContext).getContentResolver().registerContentObserver(uri, true, contactsObserver);
        return contactsObserver;
    }

    /**
     * Cancels both scopes, which stops loads and SIM lookups in flight, then unregisters and
     * clears the observers. If either cancel throws, the method returns before the observer loop.
     * An exception while unregistering is swallowed, ends the loop at that point and skips the
     * clear.
     */
    public void release() {
        try {
            CoroutineScopeKt.cancel((CoroutineScope) this.backgroundScope, null);
            CoroutineScopeKt.cancel((CoroutineScope) this.mainScope, null);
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

    /**
     * Suspends the caller while ContactLoader runs on the IO dispatcher and resumes it with the
     * contact items. Following Kotlin's suspend convention, the Object return is either the result
     * or the suspension marker.
     */
    public Object loadContacts(Bundle arguments, Continuation<? super List<TrueCallUtil.ContactItem>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ContactLoader(this, arguments).load(c), continuation);
    }

    /**
     * Number-keyed contact map (PhoneContactsLoader), loaded on the background dispatcher.
     */
    public Object loadContactMap(Bundle arguments, Continuation<? super HashMap<String, TrueCallUtil.ContactLookupItem>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PhoneContactsLoader(null, this, arguments), continuation);
    }

    /**
     * Same pattern as loadContacts, with ContactLookupMerger producing the recent items on the IO
     * dispatcher.
     */
    public Object syncContacts(Bundle arguments, Continuation<? super List<TrueCallUtil.RecentItem>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ContactLookupMerger(this, arguments).load(c), continuation);
    }

    /**
     * Call-row binding: each view goes into an Object slot and into a row-view field, with the
     * root layout in infoOrRoot and the avatar in rootOrAvatar. The typed repository fields stay
     * null, and the repository methods would fail their casts on this instance.
     */
    public ContactManager(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ImageView imageView3) {
        this.appContext = constraintLayout;
        this.backgroundScope = imageView;
        this.mainScope = imageView2;
        this.observers = textView;
        this.mimeTypes = textView2;
        this.contactCache = imageView3;
        this.rootOrAvatar = imageView;
        this.buttonOrSim = imageView2;
        this.infoOrRoot = constraintLayout;
        this.infoTextOrTitle = textView;
        this.bodyTextOrTime = textView2;
        this.lottieOrType = imageView3;
    }

    /**
     * Repository constructor. It keeps the application context, so the passed Activity is not
     * held. Each scope gets its own SupervisorJob, so one failing child coroutine does not cancel
     * its siblings. The typed context, scope and prefs fields are copied from the slots last,
     * after the slots are filled.
     */
    public ContactManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        this.backgroundScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.mainScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        Context context2 = (Context) this.appContext;
        this.contactCache = context2.getSharedPreferences("contact_cache", 0);
        context2.getSharedPreferences("setting_cache", 0);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        new AppHelper(applicationContext);
        this.observers = new ArrayList();
        this.mimeTypes = CollectionsKt.listOf("vnd.android.cursor.item/group_membership", "vnd.android.cursor.item/name", "vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/email_v2", "vnd.android.cursor.item/postal-address_v2", "vnd.android.cursor.item/im", "vnd.android.cursor.item/organization", "vnd.android.cursor.item/nickname", "vnd.android.cursor.item/note", "vnd.android.cursor.item/website", "vnd.android.cursor.item/sip_address", "vnd.android.cursor.item/contact_event", "vnd.android.cursor.item/relation", "vnd.android.cursor.item/identity", "vnd.android.cursor.item/photo", "vnd.com.google.cursor.item/contact_user_defined_field");
        // Dialpad digit to letter patterns
        MapsKt.hashMapOf(new Pair("2", "[abc]"), new Pair("3", "[def]"), new Pair("4", "[ghi]"), new Pair("5", "[jkl]"), new Pair("6", "[mno]"), new Pair("7", "[pqrs]"), new Pair("8", "[tuv]"), new Pair("9", "[wxyz]"), new Pair("1", "[1]"), new Pair("0", "[0]"));
        this.context = (Context) this.appContext;
        this.scope = (CoroutineScope) this.backgroundScope;
        this.prefs = (SharedPreferences) this.contactCache;
    }

    /**
     * Loading-row binding, built by inflate. The two texts cross over: the third argument goes to
     * bodyTextOrTime and loadingInfoBodyTv, and the fifth goes to infoTextOrTitle and
     * loadingInfoTv.
     */
    public ContactManager(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView, MaterialButton materialButton, TextView textView2, LottieAnimationView lottieAnimationView) {
        this.backgroundScope = relativeLayout;
        this.appContext = constraintLayout;
        this.observers = textView;
        this.mainScope = materialButton;
        this.mimeTypes = textView2;
        this.contactCache = lottieAnimationView;
        this.rootOrAvatar = relativeLayout;
        this.buttonOrSim = materialButton;
        this.infoOrRoot = constraintLayout;
        this.bodyTextOrTime = textView;
        this.infoTextOrTitle = textView2;
        this.lottieOrType = lottieAnimationView;
        this.root = relativeLayout;
        this.loadingInfo = constraintLayout;
        this.loadingInfoBodyTv = textView;
        this.loadingInfoButton = materialButton;
        this.loadingInfoTv = textView2;
        this.loadingStateLottie = lottieAnimationView;
    }

}
