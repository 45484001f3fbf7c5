/*
 * Reads every raw contact through the content resolver and returns a HashMap from contact id to
 * the accounts of that contact's raw contacts. It runs as a coroutine body. create builds a fresh
 * instance bound to the same ContactManager, and invoke runs it at once with Unit, so each call
 * does a new query. Rows without an account name or type add nothing to the map.
 */
package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContactAccountsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public ContactAccountsLoader(ContactManager contactManager, Continuation continuation) {
        super(2, continuation);
        this.context = contactManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactAccountsLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; the work itself runs in invokeSuspend of the new
        // instance.
        ContactAccountsLoader create = (ContactAccountsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; otherwise that value is not used.
        kotlin.ResultKt.throwOnFailure(obj);
        HashMap hashMap = new HashMap();
        Cursor query = ((Context) this.context.context).getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id", "account_name", "account_type", "account_type_and_data_set"}, null, null, null);
        // A null cursor, or one with no rows, leaves the map empty.
        if (query != null && query.getCount() > 0) {
            while (query.moveToNext()) {
                query.getString(0);
                String string = query.getString(1);
                String string2 = query.getString(0);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // A phone-local raw contact has no account name or type, so it adds no account.
                if (query.isNull(2) || query.isNull(3)) continue;
                String string3 = query.getString(2);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = query.getString(3);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The arguments are the raw contact _id, the account name, the account type and
                // the type-and-data-set column. The rest are fixed as null, null, null, true and
                // 0.
                TrueCallUtil.ContactAccount trueCallUtil$ContactAccount = new TrueCallUtil.ContactAccount(string2, string3, string4, null, null, null, query.getString(4), true, 0);
                // Group raw contact accounts by their contact id
                if (hashMap.containsKey(string)) {
                    ArrayList arrayList = (ArrayList) hashMap.get(string);
                    if (arrayList != null) {
                        arrayList.add(trueCallUtil$ContactAccount);
                    }
                } else {
                    // The first account of a contact starts a one-element list. For example, raw
                    // contacts 10 and 11 that both belong to contact id 5 give 5 mapped to both
                    // accounts, in cursor order.
                    hashMap.put(string, CollectionsKt.arrayListOf(new TrueCallUtil.ContactAccount[]{trueCallUtil$ContactAccount}));
                }
            }
        }
        if (query != null) {
            query.close();
        }
        return hashMap;
    }

    public final ContactManager context;
}
