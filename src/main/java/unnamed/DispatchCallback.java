package unnamed;

import O3.q;

import activity.BaseComponentActivity;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.text.TextUtils;

import builders.DescriptorFactory;

import builtins.GeneratedDescriptor;
import builtins.StringSerialization;

import chars.CharChecks;

import classes.JavaClassRef;

import com.prisazo.pynpop.truecaller.settings.SettingsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactAccount;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactLookupItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$PhoneNumber;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$RecentItem;

import descriptor.BuiltDescriptor;
import descriptor.DescriptorBuilder;
import descriptor.DescriptorInfo;
import descriptor.DescriptorKind;

import fragment.FragmentHolder;
import fragment.HostCallback;

import functions.Callback;

import lambdas.DispatchAction;

import observer.ContentWatcher;

import permission.PermissionRationaleApi31;
import permission.PermissionRationaleApi32;
import permission.PermissionRationaleCompat;

import reflect.TypeRef;

import serializers.ClassBoundSerializer;

import support.HostActivity;

import text.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One Callback serves several unrelated actions chosen by kind. The target's type depends on kind,
 * and a mismatched pair fails with ClassCastException.
 */
public final class DispatchCallback implements Callback {
    public final int kind;
    public final Object target;


    public DispatchCallback(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (kind) {
                // This covers every kind not listed, including negative values and values above 9.
                default: {
                    int index = (Integer) o;
                    GeneratedDescriptor generated = (GeneratedDescriptor) target;
                    return generated.elementNames[index] + ": " + generated.elementAt(index).serialName();
                }
                case 9: return q.a;
                case 8: {
                    int index = (Integer) o;
                    BuiltDescriptor built = (BuiltDescriptor) target;
                    return built.elementNames[index] + ": " + built.elementDescriptors[index].serialName();
                }
                case 7: {
                    DescriptorBuilder builder = (DescriptorBuilder) o;
                    // The contextual descriptor holds two elements, a string "type" and a "value"
                    // named after the base class's simple name.
                    DescriptorBuilder.element(builder, "type", StringSerialization.descriptor);
                    DescriptorBuilder.element(builder, "value",
                            DescriptorFactory.build("kotlinx.serialization.Polymorphic<"
                            + ((JavaClassRef) (TypeRef) ((ClassBoundSerializer) target).baseClass).simpleName() + ">",
                            DescriptorKind.CONTEXTUAL, new DescriptorInfo[0], new DispatchAction(9)));
                    return q.a;
                }
                case 6: {
                    TrueCallUtil$RecentItem item = (TrueCallUtil$RecentItem)o;
                    HashMap<String, TrueCallUtil$ContactLookupItem> hashmap = (HashMap<String, TrueCallUtil$ContactLookupItem>) target;
                    String raw = item.getNormalized_number();
                    String key = null;
                    // The normalized number is tried first; the plain number is looked up only
                    // when that finds no contact. A null number looks up the null key.
                    if (raw != null) {
                        // Drops whitespace characters before trimming the lookup key
                        StringBuilder builder = new StringBuilder();
                        for (int index = 0; index < raw.length(); index++) {
                            char c = raw.charAt(index);
                            if (!CharChecks.isWhitespace(c)) {
                                builder.append(c);
                            }
                        }
                        key = Strings.trim(builder.toString()).toString();
                    }
                    TrueCallUtil$ContactLookupItem contact;
                    if ((contact = (TrueCallUtil$ContactLookupItem) hashmap.get(key)) == null) {
                        raw = item.getNumber();
                        key = null;
                        if (raw != null) {
                            StringBuilder builder = new StringBuilder();
                            for (int index = 0; index < raw.length(); index++) {
                                char c = raw.charAt(index);
                                if (!CharChecks.isWhitespace(c)) {
                                    builder.append(c);
                                }
                            }
                            key = Strings.trim(builder.toString()).toString();
                        }
                        contact = (TrueCallUtil$ContactLookupItem) hashmap.get(key);
                    }
                    if (contact != null) {
                        item.setName(contact.getName());
                        item.setPhoto(contact.getPhoto());
                        item.setContactId(contact.getId());
                        item.setLabel(contact.getLabel());
                    }
                    // This runs after the contact fill, so an empty or null number replaces any
                    // matched contact's name.
                    String number = item.getNumber();
                    if (number == null || number.length() == 0) {
                        item.setName("Private Number");
                    }
                    return q.a;
                }
                case 5: {
                    TrueCallUtil$ContactAccount account = (TrueCallUtil$ContactAccount)o;
                    List<TrueCallUtil$ContactLookupItem> list = (List<TrueCallUtil$ContactLookupItem>) ((Map<String, ?>) target).get(account.getName());
                    // An account name with no entry counts as zero, and every account is marked
                    // checked either way.
                    account.setCount(list != null ? list.size() : 0);
                    account.setChecked(true);
                    return q.a;
                }
                case 4: {
                    final Context context = ((ContentWatcher) target).context;
                    context.getContentResolver().unregisterContentObserver((ContentObserver)o);
                    return q.a;
                }
                case 3: {
                    // A null phone number adds nothing. Otherwise both forms are added, so the
                    // list can hold the same value twice.
                    final TrueCallUtil$PhoneNumber phoneNumber = (TrueCallUtil$PhoneNumber)o;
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
                    return q.a;
                }
                case 2:
                    ((Boolean) o).booleanValue();
                    ((SettingsFragment) target).updateLabels();
                    return q.a;
                case 1:
                    return ((BaseComponentActivity) target).shouldShowRequestPermissionRationale((String) o);
                case 0: {
                    String permission = (String)o;
                    final HostCallback host = ((FragmentHolder) target).host;
                    boolean shouldShow = false;
                    if (host != null) {
                        int sdk = Build.VERSION.SDK_INT;
                        // Before API 33 the POST_NOTIFICATIONS permission always gives false
                        // without asking the activity; a missing host also gives false.
                        if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                            HostActivity activity = host.activity;
                            if (sdk >= 32) {
                                shouldShow = PermissionRationaleApi32.shouldShowRationale(activity, permission);
                            } else if (sdk == 31) {
                                shouldShow = PermissionRationaleApi31.shouldShowRationale(activity, permission);
                            } else {
                                shouldShow = PermissionRationaleCompat.shouldShowRationale(activity, permission);
                            }
                        }
                    }
                    return shouldShow;
                }
            }
        }
        catch (Throwable thrown) {
            // Checked throwables are rethrown as they are, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
