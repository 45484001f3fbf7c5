/*
 * Adapts one Function1 to seven callbacks, with the kind fixed at construction choosing which one
 * runs against the captured target. Kinds 0 and 1 ask a Fragment or ComponentActivity whether a
 * permission rationale should be shown and return that boolean. Kinds 2 to 6 act for their side
 * effect and return Unit, as do kinds outside 0 to 6. Those effects are refreshing settings
 * labels, collecting a phone number's forms into a list, unregistering a content observer, filling
 * an account's contact count, and filling a recent item from a number-keyed contact map. Any
 * throwable propagates unwrapped.
 */
package unnamed;

import kotlin.Unit;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.database.ContentObserver;



import kotlin.text.CharsKt;


import com.prisazo.pynpop.truecaller.settings.SettingsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;



import kotlin.jvm.functions.Function1;


import app.dialer.contact.ContactManager;





import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DispatchCallback implements Function1 {
    public final int kind;
    /**
     * Cast to a different type for each kind, so a target that does not fit its kind only fails
     * with a ClassCastException when invoke runs.
     */
    public final Object target;


    public DispatchCallback(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (kind) {
                // This covers every kind not listed, including negative values and values above 6.
                default: return Unit.INSTANCE;
                // Looks the item up by its normalized number first, and by its raw number only
                // when that finds nothing; a match copies name, photo, id and label onto the item.
                case 6: {
                    TrueCallUtil.RecentItem item = (TrueCallUtil.RecentItem)o;
                    HashMap<String, TrueCallUtil.ContactLookupItem> hashmap = (HashMap<String, TrueCallUtil.ContactLookupItem>) target;
                    String raw = item.getNormalized_number();
                    String key = null;
                    // Whitespace anywhere in the number is removed, so "12 34 56" becomes the key
                    // "123456"; a null number leaves the key null, and that null key is still
                    // looked up.
                    if (raw != null) {
                        // Drops whitespace characters before trimming the lookup key
                        StringBuilder builder = new StringBuilder();
                        for (int index = 0; index < raw.length(); index++) {
                            char c = raw.charAt(index);
                            if (!CharsKt.isWhitespace(c)) {
                                builder.append(c);
                            }
                        }
                        key = StringsKt.trim(builder.toString()).toString();
                    }
                    TrueCallUtil.ContactLookupItem contact;
                    if ((contact = hashmap.get(key)) == null) {
                        raw = item.getNumber();
                        key = null;
                        if (raw != null) {
                            StringBuilder builder = new StringBuilder();
                            for (int index = 0; index < raw.length(); index++) {
                                char c = raw.charAt(index);
                                if (!CharsKt.isWhitespace(c)) {
                                    builder.append(c);
                                }
                            }
                            key = StringsKt.trim(builder.toString()).toString();
                        }
                        contact = hashmap.get(key);
                    }
                    if (contact != null) {
                        item.setName(contact.getName());
                        item.setPhoto(contact.getPhoto());
                        item.setContactId(contact.getId());
                        item.setLabel(contact.getLabel());
                    }
                    String number = item.getNumber();
                    // Checked after the lookup, so a missing or empty raw number replaces any
                    // copied name with "Private Number".
                    if (number == null || number.length() == 0) {
                        item.setName("Private Number");
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    TrueCallUtil.ContactAccount account = (TrueCallUtil.ContactAccount)o;
                    List<TrueCallUtil.ContactLookupItem> list = (List<TrueCallUtil.ContactLookupItem>) ((Map<String, ?>) target).get(account.getName());
                    // Uses the size of the list stored under the account's name, or 0 when there
                    // is none, and marks the account checked either way.
                    account.setCount(list != null ? list.size() : 0);
                    account.setChecked(true);
                    return Unit.INSTANCE;
                }
                case 4: {
                    final Context context = ((ContactManager) target).context;
                    context.getContentResolver().unregisterContentObserver((ContentObserver)o);
                    return Unit.INSTANCE;
                }
                case 3: {
                    final TrueCallUtil.PhoneNumber phoneNumber = (TrueCallUtil.PhoneNumber)o;
                    // A null argument adds nothing; otherwise the raw and normalized forms are
                    // appended in that order, each only when non-null, so equal forms end up in
                    // the list twice.
                    if (phoneNumber != null) {
                        String value = phoneNumber.getNumber();
                        final List<String> numbers = (List<String>)target;
                        if (value != null) {
                            numbers.add(value);
                        }
                        value = phoneNumber.getNormalized();
                        if (value != null) {
                            numbers.add(value);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ((Boolean) o).booleanValue();
                    ((SettingsFragment) target).updateLabels();
                    return Unit.INSTANCE;
                // Kinds 0 and 1 return the boxed rationale answer instead of Unit.
                case 1:
                    return ((ComponentActivity) target).shouldShowRequestPermissionRationale((String) o);
                case 0: {
                    String permission = (String)o;
                    boolean shouldShow = ((Fragment) target).shouldShowRequestPermissionRationale(permission);
                    return shouldShow;
                }
            }
        }
        catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only ends this path, and the caller
            // receives the original throwable, checked or not, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
