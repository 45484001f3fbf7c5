package app.contacts;

import app.callerid.lookup.ContactGroupLambda;
import app.callerid.lookup.DispatchConsumer;
import app.dialer.contact.ContactManager;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactGroup;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$PhoneNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Copies per-contact data from maps keyed by contact id onto one item. A field is left untouched
 * when its map has no entry for the id.
 */
public final class ContactItemEnricher implements Z3.l_2 {
    public ContactItemEnricher(a4.o_2 mapHolder, a4.o_2 mapHolder2, a4.o_2 mapHolder3, a4.o_2 mapHolder4, a4.o_2 mapHolder5, a4.o_2 mapHolder6, a4.o_2 mapHolder7, a4.o_2 mapHolder8, a4.o_2 mapHolder9, ContactManager contactManager) {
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
    public final Object i(Object obj) {
        TrueCallUtil$ContactItem trueCallUtil$ContactItem = (TrueCallUtil$ContactItem) obj;
        ArrayList arrayList = (ArrayList) ((HashMap) this.phoneMap.j).get(trueCallUtil$ContactItem.getId());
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
                    // The loop stops at the first number marked primary. obj2 stays null only when
                    // none matched.
                    if (a4.i_2.a(((TrueCallUtil$PhoneNumber) obj2).is_primary(), Boolean.TRUE)) {
                        break;
                    }
                }
            }
            TrueCallUtil$PhoneNumber trueCallUtil$PhoneNumber = (TrueCallUtil$PhoneNumber) obj2;
            if (trueCallUtil$PhoneNumber == null) {
                trueCallUtil$PhoneNumber = (TrueCallUtil$PhoneNumber) P3.k_2.N(arrayList);
            }
            trueCallUtil$ContactItem.setNumbers(arrayList);
            String normalized = ((TrueCallUtil$PhoneNumber) P3.k_2.M(arrayList)).getNormalized();
            if (normalized == null) {
                normalized = ((TrueCallUtil$PhoneNumber) P3.k_2.M(arrayList)).getNumber();
            }
            trueCallUtil$ContactItem.setNumber(normalized);
            // The stored number ends up as the chosen number's raw number, or null when none was
            // chosen.
            trueCallUtil$ContactItem.setNumber(trueCallUtil$PhoneNumber != null ? trueCallUtil$PhoneNumber.getNumber() : null);
            // The label is taken from the chosen number first. After that the code tries a
            // normalized number, then a label from the list.
            String label = trueCallUtil$PhoneNumber != null ? trueCallUtil$PhoneNumber.getLabel() : null;
            if (label == null) {
                label = ((TrueCallUtil$PhoneNumber) P3.k_2.M(arrayList)).getNormalized();
                if (label == null) {
                    label = ((TrueCallUtil$PhoneNumber) P3.k_2.M(arrayList)).getLabel();
                }
            }
            trueCallUtil$ContactItem.setLabel(label);
        }
        ArrayList arrayList2 = (ArrayList) ((HashMap) this.emailMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList2 != null) {
            trueCallUtil$ContactItem.setEmails(arrayList2);
        }
        ArrayList arrayList3 = (ArrayList) ((HashMap) this.nameMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList3 != null) {
            trueCallUtil$ContactItem.setStructuredName(arrayList3);
        }
        ArrayList arrayList4 = (ArrayList) ((HashMap) this.noteMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList4 != null) {
            trueCallUtil$ContactItem.setNote(arrayList4);
        }
        ArrayList arrayList5 = (ArrayList) ((HashMap) this.appMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList5 != null) {
            trueCallUtil$ContactItem.setConnected_apps(arrayList5);
        }
        ArrayList arrayList6 = (ArrayList) ((HashMap) this.eventMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList6 != null) {
            trueCallUtil$ContactItem.setEvent(arrayList6);
        }
        ArrayList arrayList7 = (ArrayList) ((HashMap) this.accountMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList7 != null) {
            trueCallUtil$ContactItem.setAccounts(arrayList7);
        }
        ArrayList arrayList8 = (ArrayList) ((HashMap) this.groupMap.j).get(trueCallUtil$ContactItem.getId());
        if (arrayList8 != null) {
            // The parallel forEach finishes on every group before the visibility filter below
            // reads them.
            arrayList8.parallelStream().forEach(new DispatchConsumer(7, new ContactGroupLambda(this.extraSource, this.context, 1)));
            // Keep only visible groups
            ArrayList arrayList9 = new ArrayList();
            Iterator it2 = arrayList8.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // A group is kept only when group_visible is "1". Null or any other value drops
                // it.
                if (a4.i_2.a(((TrueCallUtil$ContactGroup) next).getGroup_visible(), "1")) {
                    arrayList9.add(next);
                }
            }
            trueCallUtil$ContactItem.setGroups(P3.k_2.b0(arrayList9));
        }
        // The item is changed in place. The return value carries no data.
        return O3.q.a;
    }

    public final ContactManager context;
    public final a4.o_2 phoneMap;
    public final a4.o_2 emailMap;
    public final a4.o_2 nameMap;
    public final a4.o_2 noteMap;
    public final a4.o_2 appMap;
    public final a4.o_2 eventMap;
    public final a4.o_2 accountMap;
    public final a4.o_2 groupMap;
    public final a4.o_2 extraSource;
}
