package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactAccount;

import java.util.ArrayList;

/**
 * Lists one account entry per raw contact, across all contacts, in the provider's default order.
 */
public final class RawContactAccountsLoader extends T3.f_2 implements Z3.p_2 {
    public RawContactAccountsLoader(ContactManager contactManager, R3.d_2 continuation) {
        super(2, continuation);
        this.context = contactManager;
    }

    @Override
    public final R3.d_2 a(R3.d_2 continuation, Object obj) {
        return new RawContactAccountsLoader(this.context, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        RawContactAccountsLoader create = (RawContactAccountsLoader) a((R3.d_2) obj2, (k4.t_2) obj);
        return create.m(O3.q.a);
    }

    @Override
    public final Object m(Object obj) {
        com.bumptech.glide.c_2.p(obj);
        ArrayList arrayList = new ArrayList();
        // There is no selection, so every raw contact is returned. Only columns 0, 2, 3 and 4 are
        // read below.
        Cursor query = ((Context) this.context.context).getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id", "account_name", "account_type", "account_type_and_data_set"}, null, null, null);
        // A null or empty cursor yields an empty list.
        if (query != null && query.getCount() > 0) {
            while (query.moveToNext()) {
                String string = query.getString(0);
                a4.i_2.e(string, "getString(...)");
                String string2 = query.getString(2);
                a4.i_2.e(string2, "getString(...)");
                String string3 = query.getString(3);
                a4.i_2.e(string3, "getString(...)");
                // The raw contact _id, account name and type are passed in.
                // account_type_and_data_set may be null.
                arrayList.add(new TrueCallUtil$ContactAccount(string, string2, string3, null, null, null, query.getString(4), false, 0, 440, null));
            }
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    public final ContactManager context;
}
