/*
 * Looks up the id of each ContactItem it is applied to in eight maps and copies any list it finds
 * onto the item: numbers, emails, structured names, notes, connected apps, events, accounts and
 * groups. Each map is read through its holder's element when invoke runs, so the map in place at
 * that moment is used, and it must be a HashMap or the cast fails. An id that is absent from a map
 * leaves that field of the item unchanged. Groups first pass through a ContactGroupLambda built
 * from extraSource and the ContactManager, and then only the visible ones are kept.
 */
package app.contacts;

import app.callerid.lookup.ContactGroupLambda;
import app.callerid.lookup.DispatchConsumer;
import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ContactItemEnricher implements Function1 {
    public ContactItemEnricher(Ref.ObjectRef mapHolder, Ref.ObjectRef mapHolder2, Ref.ObjectRef mapHolder3, Ref.ObjectRef mapHolder4, Ref.ObjectRef mapHolder5, Ref.ObjectRef mapHolder6, Ref.ObjectRef mapHolder7, Ref.ObjectRef mapHolder8, Ref.ObjectRef mapHolder9, ContactManager contactManager) {
        this.phoneMap = mapHolder;
        this.emailMap = mapHolder2;
        this.nameMap = mapHolder3;
        this.noteMap = mapHolder4;
        this.appMap = mapHolder5;
        this.eventMap = mapHolder6;
        this.accountMap = mapHolder7;
        this.groupMap = mapHolder8;
        this.extraSource = mapHolder9;
        this.context = contactManager;
    }

    @Override
    public final Object invoke(Object obj) {
        TrueCallUtil.ContactItem trueCallUtil$ContactItem = (TrueCallUtil.ContactItem) obj;
        ArrayList arrayList = (ArrayList) ((HashMap) this.phoneMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList != null) {
            // Find the primary number, falling back to the first one
            Object obj2;
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                } else {
                    obj2 = it.next();
                    // Because the check compares against Boolean.TRUE, a null is_primary counts as
                    // not primary.
                    if (Intrinsics.areEqual(((TrueCallUtil.PhoneNumber) obj2).is_primary(), Boolean.TRUE)) {
                        break;
                    }
                }
            }
            TrueCallUtil.PhoneNumber trueCallUtil$PhoneNumber = (TrueCallUtil.PhoneNumber) obj2;
            if (trueCallUtil$PhoneNumber == null) {
                trueCallUtil$PhoneNumber = (TrueCallUtil.PhoneNumber) CollectionsKt.firstOrNull(arrayList);
            }
            trueCallUtil$ContactItem.setNumbers(arrayList);
            // first throws on an empty list, so an empty number list stops here instead of leaving
            // the item without a number.
            String normalized = ((TrueCallUtil.PhoneNumber) CollectionsKt.first(arrayList)).getNormalized();
            if (normalized == null) {
                normalized = ((TrueCallUtil.PhoneNumber) CollectionsKt.first(arrayList)).getNumber();
            }
            trueCallUtil$ContactItem.setNumber(normalized);
            // This overwrites the value set just above. With numbers A (not primary) and B
            // (primary), the item ends with B's raw number; with no primary number, it ends with
            // A's.
            trueCallUtil$ContactItem.setNumber(trueCallUtil$PhoneNumber != null ? trueCallUtil$PhoneNumber.getNumber() : null);
            // The label is taken from the chosen number first. After that the code tries a
            // label from the first number of the list.
            String label = trueCallUtil$PhoneNumber != null ? trueCallUtil$PhoneNumber.getLabel() : null;
            if (label == null) {
                label = ((TrueCallUtil.PhoneNumber) CollectionsKt.first(arrayList)).getLabel();
            }
            trueCallUtil$ContactItem.setLabel(label);
        }
        ArrayList arrayList2 = (ArrayList) ((HashMap) this.emailMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList2 != null) {
            trueCallUtil$ContactItem.setEmails(arrayList2);
        }
        ArrayList arrayList3 = (ArrayList) ((HashMap) this.nameMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList3 != null) {
            trueCallUtil$ContactItem.setStructuredName(arrayList3);
        }
        ArrayList arrayList4 = (ArrayList) ((HashMap) this.noteMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList4 != null) {
            trueCallUtil$ContactItem.setNote(arrayList4);
        }
        ArrayList arrayList5 = (ArrayList) ((HashMap) this.appMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList5 != null) {
            trueCallUtil$ContactItem.setConnected_apps(arrayList5);
        }
        ArrayList arrayList6 = (ArrayList) ((HashMap) this.eventMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList6 != null) {
            trueCallUtil$ContactItem.setEvent(arrayList6);
        }
        ArrayList arrayList7 = (ArrayList) ((HashMap) this.accountMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList7 != null) {
            trueCallUtil$ContactItem.setAccounts(arrayList7);
        }
        ArrayList arrayList8 = (ArrayList) ((HashMap) this.groupMap.element).get(trueCallUtil$ContactItem.getId());
        if (arrayList8 != null) {
            // The parallel stream runs the group lambda on several threads in no set order.
            // forEach returns only after every group has been handled, so the filter below runs
            // after all of them.
            arrayList8.parallelStream().forEach(new DispatchConsumer(7, new ContactGroupLambda(this.extraSource, this.context, 1)));
            // Keep only visible groups
            ArrayList arrayList9 = new ArrayList();
            Iterator it2 = arrayList8.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // The visible flag is compared as the string "1". A null, "0" or any other value
                // drops the group.
                if (Intrinsics.areEqual(((TrueCallUtil.ContactGroup) next).getGroup_visible(), "1")) {
                    arrayList9.add(next);
                }
            }
            // Groups are set even when none is visible, which gives an empty list.
            trueCallUtil$ContactItem.setGroups(CollectionsKt.toMutableList(arrayList9));
        }
        return Unit.INSTANCE;
    }

    public final ContactManager context;
    public final Ref.ObjectRef phoneMap;
    public final Ref.ObjectRef emailMap;
    public final Ref.ObjectRef nameMap;
    public final Ref.ObjectRef noteMap;
    public final Ref.ObjectRef appMap;
    public final Ref.ObjectRef eventMap;
    public final Ref.ObjectRef accountMap;
    public final Ref.ObjectRef groupMap;
    /**
     * Unlike the other holders, extraSource is not looked up by id; it is only handed to the group
     * lambda.
     */
    public final Ref.ObjectRef extraSource;
}
