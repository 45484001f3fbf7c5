/*
 * Coroutine body that looks up contacts by phone number through the Contacts provider's
 * phone-lookup filter and returns them as TrueCallUtil.ContactItem objects. invoke builds a fresh
 * copy bound to the given continuation and runs invokeSuspend on it at once. The body has no
 * suspension points, so the query runs synchronously on whatever thread or dispatcher starts it.
 * The result is an ArrayList, which is empty when nothing matches.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class ContactLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phoneNumber;
    /**
     * Its context field is cast to Context to reach the ContentResolver.
     */
    public final ContactManager contextHolder;

    public ContactLookupJob(Continuation continuation, ContactManager contactManager, String str) {
        super(2, continuation);
        this.phoneNumber = str;
        this.contextHolder = contactManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Bridge for the coroutine machinery. The receiver object is ignored; the phone number and
        // the manager are carried into the new instance.
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        String str = this.phoneNumber;
        return new ContactLookupJob(continuation, this.contextHolder, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ContactLookupJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Collects the contacts whose phone number matches phoneNumber.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The number is URI-encoded so that characters such as # or spaces stay inside a single
        // path segment.
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.phoneNumber));
        String[] strArr = {"contact_id", "number", "label", "display_name", "starred", "send_to_voicemail", "custom_ringtone", "photo_uri"};
        ContentResolver contentResolver = ((Context) this.contextHolder.context).getContentResolver();
        Cursor query = contentResolver.query(withAppendedPath, strArr, null, null, null);
        // A null cursor or a cursor with zero rows leaves the list empty. Each item is filled only
        // from columns 0, 1, 3 and 7 (contact_id, number, display_name, photo_uri).
        if (query != null && query.getCount() > 0) {
            while (query.moveToNext()) {
                String string = query.getString(0);
                String string2 = query.getString(1);
                String string3 = query.getString(3);
                String string4 = query.getString(7);
                arrayList.add(new TrueCallUtil.ContactItem(string, string2, null, null, string3, string4, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 1048524, null));
            }
        }
        if (query != null) {
            // Closed whether or not rows were found, so the cursor is released on both paths.
            query.close();
        }
        return arrayList;
    }
}
