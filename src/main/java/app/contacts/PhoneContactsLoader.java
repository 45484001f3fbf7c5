/*
 * Builds, as a coroutine body, a HashMap from a phone-number key to a ContactLookupItem for each
 * phone row in the contacts provider. Without the READ_CONTACTS permission it skips the query and
 * returns an empty map. A non-empty "id" in the bundle limits the rows to that contact. Otherwise
 * every phone row is read, ordered by display name.
 */
package app.contacts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashMap;

public final class PhoneContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public PhoneContactsLoader(Continuation continuation, ContactManager contactManager, Bundle bundle) {
        super(2, continuation);
        this.context = contactManager;
        this.args = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneContactsLoader(continuation, this.context, this.args);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneContactsLoader create = (PhoneContactsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        HashMap hashMap = new HashMap();
        ContactManager contactManager = this.context;
        if (ContextCompat.checkSelfPermission(contactManager.context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Bundle bundle = this.args;
            String string = bundle.getString("id");
            // A missing or empty id adds no condition, so the query runs with no selection and no
            // arguments.
            if (!(string == null || string.length() == 0)) {
                arrayList2.add("contact_id = ?");
                arrayList.add(String.valueOf(bundle.getString("id")));
            }
            if (!arrayList2.isEmpty()) {
                // Only one condition can ever be added, so the selection is "contact_id = ?" with
                // the id as its argument.
                obj = CollectionsKt.joinToString(arrayList2, " AND ", "", "", -1, "...", null);
            } else {
                obj = null;
            }
            // In the Phone table, data1 is the number, data4 the normalized number, data2 the type
            // and data3 the custom label.
            Cursor query = ((Context) contactManager.context).getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "data1", "data4", "display_name", "photo_uri", "data2", "data3"}, (String) obj, (String[]) arrayList.toArray(new String[0]), "display_name ASC");
            if (query != null && query.getCount() > 0) {
                while (query.moveToNext()) {
                    String string2 = query.getString(0);
                    String string3 = query.getString(1);
                    String string4 = query.getString(2);
                    String string5 = query.getString(3);
                    String string6 = query.getString(4);
                    // getTypeLabel turns the type code into localized text and uses the data3
                    // label when the type is custom.
                    String charSequence = ContactsContract.CommonDataKinds.Phone.getTypeLabel(((Context) contactManager.context).getResources(), query.getInt(5), query.getString(6)).toString();
                    // Prefer the normalized number as lookup key, fall back to the raw number
                    String key = string4;
                    // "-1" is treated as missing, the same as null or empty.
                    if (string4 == null || string4.length() == 0 || string4.equals("-1")) {
                        key = string3;
                    }
                    // Throws if both the normalized number and the raw number are null.
                    Intrinsics.checkNotNull(key);
                    // Strip whitespace characters from the key
                    StringBuilder sb = new StringBuilder();
                    // For example, with no normalized number and a raw number of "+1 555 0100",
                    // the key becomes "+15550100".
                    for (int i = 0; i < key.length(); i++) {
                        char charAt = key.charAt(i);
                        if (!CharsKt.isWhitespace(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    String obj2 = StringsKt.trim((CharSequence) sb2).toString();
                    Intrinsics.checkNotNull(string2);
                    Intrinsics.checkNotNull(string3);
                    // A later row with the same key replaces the earlier one, so with name
                    // ordering the contact whose name sorts last wins. The normalized value stored
                    // in the item is the unmodified column, which may be null or "-1".
                    hashMap.put(obj2, new TrueCallUtil.ContactLookupItem(string2, string3, string4, string5, string6, charSequence));
                }
            }
            if (query != null) {
                query.close();
            }
        }
        return hashMap;
    }

    public final ContactManager context;
    public final Bundle args;
}
