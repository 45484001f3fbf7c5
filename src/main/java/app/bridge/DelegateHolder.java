/*
 * Holds one untyped delegate and offers typed entry points that cast it to the role each caller
 * needs: a ProfileDao for lookups, a six-argument function for contact actions, or a four-argument
 * function for phone-number events. No method checks kind, so a cast that doesn't match the stored
 * delegate throws ClassCastException.
 */
package app.bridge;

import app.contacts.ui.ContactActionType;
import app.contacts.ui.PhoneItemEvent;

import com.prisazo.pynpop.truecaller.assistant.ProfileDao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

public final class DelegateHolder {
    // selects which role this holder plays
    public final int kind;
    public Object delegate;

    public Object queryActiveProfile(String phoneNum, Continuation continuation) {
        ProfileDao dao = (ProfileDao) this.delegate;
        // Throws NullPointerException here if the delegate is null.
        dao.getClass();
        // The continuation is unused.
        return dao.queryActiveProfile(true, phoneNum);
    }

    public void dispatchAction(ContactActionType action, TrueCallUtil.DetailExtra item, View view, Object obj, View view2, Integer num) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");

        ((Function6) this.delegate).invoke(action, item, view, obj, view2, num);
    }

    /**
     * Action is not null-checked.
     */
    public void dispatchPhoneNumber(PhoneItemEvent action, int position, TrueCallUtil.PhoneNumber item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");

        ((Function4) this.delegate).invoke(action, item, Integer.valueOf(position), view);
    }

    /**
     * The viewGroup is ignored; the view becomes the delegate.
     */
    public DelegateHolder(int kind, View view, ViewGroup viewGroup) {
        this.kind = kind;
        this.delegate = view;
    }

    public DelegateHolder(ProfileDao dao) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.delegate = dao;
    }

    public DelegateHolder(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }
}
