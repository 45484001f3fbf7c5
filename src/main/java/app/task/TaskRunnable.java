/*
 * Wraps one deferred action so it can be posted as a Runnable. The mode picks the action, and
 * first, second and index carry its arguments; the casts throw if the stored objects do not match
 * the mode. Mode 0 hands an intent to a contact lookup view model, mode 1 posts a notification,
 * modes 2 and 3 deliver activity results to a result registry, mode 4 calls a bottom sheet
 * behavior, and any other mode sets a text view's typeface.
 */
package app.task;

import callbacks.CallbackEntry;
import callbacks.ResultCallback;
import contract.MapperFunction;
import registry.ResultRegistry;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Runs one of several deferred actions; mode selects which one.
public final class TaskRunnable implements Runnable {

    public final int mode;

    public final Object first;
    public final Object second;
    public final int index;

    public TaskRunnable(Object first, int index, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    /**
     * Sets the same fields as the first constructor, with the two object parameters in the
     * opposite order.
     */
    public TaskRunnable(Object second, Object first, int index, int mode) {
        this.mode = mode;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    /**
     * Mode is always 4 here. The int argument is stored as index and later passed to behavior.J.
     */
    public TaskRunnable(BottomSheetBehavior behavior, View child, int mode) {
        this.mode = 4;
        this.first = behavior;
        this.second = child;
        this.index = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                int port = index;
                ((ContactLookupViewModel) second).add(port, (Intent) first);
            }
            // The index serves as the notification id.
            case 1 -> ((SystemForegroundService) first).n.notify(index, (Notification) second);
            case 2 -> {
                Object value = ((MapperFunction) second).value;
                ResultRegistry registry = (ResultRegistry) first;
                int port = index;
                // A request code with no key drops the value. With a registered callback, the
                // value is delivered only if the key was still marked launched, and the remove
                // clears that mark. Without a callback, the value is stored as a pending result
                // and any parsed pending result is removed.
                String key = (String) registry.requestCodeToKey.get(port);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                    ResultCallback callback;
                    if (entry != null && (callback = entry.callback) != null) {
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(value);
                        }
                    } else {
                        registry.parsedPendingResults.remove(key);
                        registry.pendingResults.put(key, value);
                    }
                }
            }
            case 3 -> {
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) second);
                ResultRegistry registry = (ResultRegistry) first;
                int port = index;
                // Result code 0 is Activity.RESULT_CANCELED, and the intent carries the send
                // exception under the intent-sender request action.
                registry.dispatchResult(port, 0, intent);
            }
            case 4 -> {
                BottomSheetBehavior behavior = (BottomSheetBehavior) first;
                View child = (View) second;
                int mode = index;
                behavior.J(child, mode, false);
            }
            default -> {
                Typeface typeface = (Typeface) first;
                // The index is passed as the style argument of setTypeface.
                int weight = index;
                ((TextView) second).setTypeface(typeface, weight);
            }
        }
    }
}
