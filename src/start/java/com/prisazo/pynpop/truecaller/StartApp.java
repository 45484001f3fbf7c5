package com.prisazo.pynpop.truecaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTelecomManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import phone.PhoneStandIn;
import phone.TelecomStandIn;

/**
 * The app's start on its host here, Robolectric (run by ./start): starts the application and the
 * activity that the launcher intent (or the VIEW intent, or the -Dstart.action intent, of a URI
 * given as -Dstart.uri, or the
 * explicit intent of an activity's class name given there) resolves to, or the in-call screen of a
 * call of -Dstart.call that the telecom stand-in adds,
 * on a phone that holds the data of -Dphone.data (the stand-in of stubs/phone), with the
 * permissions that the manifest asks for granted, runs the main looper until it settles,
 * saves a PNG of the window to -Dstart.shot and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS is needed for requestedPermissions to be filled; it is null when the
        // manifest asks for none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        // Installed before any activity starts, so the app reads this data from its first query.
        PhoneStandIn.installFile(app, PhoneStandIn.DATA_FILE);
        String uri = System.getProperty("start.uri");
        // An empty default means no call is added.
        String callNumber = System.getProperty("start.call", "");
        if (!callNumber.isEmpty()) {
            // The telecom stand-in adds the call (ringing, or dialing with -Dstart.dialing=true);
            // the screen that the app's InCallService starts is shown, on a locked phone
            // (Robolectric's keyguard calls the screen's null dismiss callback when unlocked).
            TelecomStandIn.bind(app).addCall(callNumber, !Boolean.getBoolean("start.dialing"));
            shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        }
        // With a call, the intent is the one the app's InCallService started. Without a uri, the
        // launcher intent is used. A uri without ":" is taken as a class name, as in
        // ".ui.MainActivity". A uri such as "tel:123" becomes a start.action intent (VIEW by
        // default) limited to the app's package.
        Intent intent = !callNumber.isEmpty() ? shadowOf(app).getNextStartedActivity()
                : uri == null || uri.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : !uri.contains(":")
                ? new Intent().setClassName(app, uri)
                : new Intent(System.getProperty("start.action", Intent.ACTION_VIEW), Uri.parse(uri)).setPackage(app.getPackageName());
        // resolveActivity returns null when no activity matches, which ends in a
        // NullPointerException here.
        String activityName = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Class<? extends Activity> activityClass = Class.forName(activityName).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and its first layout.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Twenty rounds of idling plus real 50 ms sleeps, about one second in all, let work from
        // background threads post back to the main looper and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        String shot = System.getProperty("start.shot", "target/start.png");
        // Sized from the decor view; a width or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn twice, half a second apart, so that images that fade in have finished.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas(bitmap));
        // Made absolute so the printed path is unambiguous, and its parent folders are created if
        // they do not exist.
        File file = new File(shot).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activityName + "; screenshot: " + file);
        printTexts(root);
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        // Lists the calls the app placed through TelecomManager, as the shadow recorded them.
        for (ShadowTelecomManager.OutgoingCallRecord call : shadowOf(telecom).getAllOutgoingCalls()) {
            // Without a phone-account extra, only the address is printed.
            PhoneAccountHandle account = call.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE);
            System.out.println("Call handed to the telecom system: " + call.address
                    + (account != null ? " on phone account " + account.getId() : ""));
        }
    }

    /**
     * Walks the view tree depth first, printing each TextView's text, or its hint when the text is
     * empty. Example: an empty search field with hint "Search" prints "Search".
     */
    private static void printTexts(View view) {
        // Both INVISIBLE and GONE return here, so whole hidden subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
