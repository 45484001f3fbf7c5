/*
 * Lists, as a coroutine body, every raw contact that belongs to an account as a flat ArrayList of
 * ContactAccount, one for each qualifying row in cursor order. create makes a fresh instance bound
 * to the same ContactManager, and invoke runs it with Unit, so each call queries again.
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

import java.util.ArrayList;

public final class RawContactAccountsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public RawContactAccountsLoader(ContactManager contactManager) {
        // The continuation is null here; create gives each run its own instance with a real
        // continuation.
        this(contactManager, null);
    }

    public RawContactAccountsLoader(ContactManager contactManager, Continuation continuation) {
        super(2, continuation);
        this.context = contactManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RawContactAccountsLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RawContactAccountsLoader create = (RawContactAccountsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // There is no selection, so every raw contact is read. Only columns 0, 2, 3 and 4 are
        // read below.
        Cursor query = ((Context) this.context.context).getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id", "account_name", "account_type", "account_type_and_data_set"}, null, null, null);
        // A null or empty cursor returns an empty list.
        if (query != null && query.getCount() > 0) {
            while (query.moveToNext()) {
                String string = query.getString(0);
                // Throws if a raw contact's _id is null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // A phone-local raw contact has no account name or type, so it is no account.
                if (query.isNull(2) || query.isNull(3)) continue;
                String string2 = query.getString(2);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = query.getString(3);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The arguments are the _id, the account name, the account type and the
                // type-and-data-set column. The rest are fixed as null, null, null, true and 0.
                arrayList.add(new TrueCallUtil.ContactAccount(string, string2, string3, null, null, null, query.getString(4), true, 0));
            }
        }
        // The cursor is closed whether or not it had any rows.
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    public final ContactManager context;
}
