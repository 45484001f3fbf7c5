package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactAccount;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups raw contact accounts under their contact_id. Each id maps to the accounts in cursor
 * order.
 */
public final class ContactAccountsLoader extends T3.f_2 implements Z3.p_2 {
    public ContactAccountsLoader(ContactManager contactManager, R3.d_2 continuation) {
        super(2, continuation);
        this.context = contactManager;
    }

    @Override
    public final R3.d_2 a(R3.d_2 continuation, Object obj) {
        return new ContactAccountsLoader(this.context, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ContactAccountsLoader create = (ContactAccountsLoader) a((R3.d_2) obj2, (k4.t_2) obj);
        return create.m(O3.q.a);
    }

    @Override
    public final Object m(Object obj) {
        com.bumptech.glide.c_2.p(obj);
        HashMap hashMap = new HashMap();
        // This uses the same projection as the flat account list.
        Cursor query = ((Context) this.context.context).getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id", "account_name", "account_type", "account_type_and_data_set"}, null, null, null);
        if (query != null && query.getCount() > 0) {
            while (query.moveToNext()) {
                query.getString(0);
                // contact_id is not checked for null, so rows without one share the null key,
                // which HashMap allows.
                String string = query.getString(1);
                String string2 = query.getString(0);
                a4.i_2.e(string2, "getString(...)");
                String string3 = query.getString(2);
                a4.i_2.e(string3, "getString(...)");
                String string4 = query.getString(3);
                a4.i_2.e(string4, "getString(...)");
                // The entry is built the same way as in the flat account list, keyed by the raw
                // contact _id.
                TrueCallUtil$ContactAccount trueCallUtil$ContactAccount = new TrueCallUtil$ContactAccount(string2, string3, string4, null, null, null, query.getString(4), false, 0, 440, null);
                // Group raw contact accounts by their contact id
                if (hashMap.containsKey(string)) {
                    ArrayList arrayList = (ArrayList) hashMap.get(string);
                    if (arrayList != null) {
                        arrayList.add(trueCallUtil$ContactAccount);
                    }
                } else {
                    // The first row for an id starts its list. Later rows append to it.
                    hashMap.put(string, P3.l_2.C(new TrueCallUtil$ContactAccount[]{trueCallUtil$ContactAccount}));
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
