/*
 * Gives RecyclerView's DiffUtil identity and content checks for eleven item types, chosen by kind.
 * areItemsTheSame compares one key field per type, while areContentsTheSame compares whole items
 * with equals. DiffUtil asks about contents only for pairs it has already judged to be the same
 * item. As a result, a changed key shows up as a removal plus an insertion, and a change to any
 * other field shows up as an update.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.DiffUtil;
import app.dialpad.model.DialKeyItem;
import app.ui.SimAccount;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {

    /**
     * Must match T: kind 0 is for DetailExtra, up through 9 for DialKeyItem, and any other value
     * is for SimAccount. A mismatch throws ClassCastException on the first diff.
     */
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    // Compares item identity.
    @Override
    public final boolean areItemsTheSame(T obj, T obj2) {
        switch (this.kind) {
            case 0:
                // Ids are compared as strings, so a null id throws NullPointerException. Ids whose
                // string forms match count as the same item, for example an Integer 42 and a Long
                // 42.
                return Intrinsics.areEqual(((TrueCallUtil.DetailExtra) obj).getId().toString(), ((TrueCallUtil.DetailExtra) obj2).getId().toString());
            case 1:
                // Intrinsics.areEqual is null-safe, so two null ids count as the same item.
                return Intrinsics.areEqual(((TrueCallUtil.ContactItem) obj).getId(), ((TrueCallUtil.ContactItem) obj2).getId());
            case 2:
                // Emails are keyed by address, so editing an address replaces the row rather than
                // updating it.
                return Intrinsics.areEqual(((TrueCallUtil.Email) obj).getAddress(), ((TrueCallUtil.Email) obj2).getAddress());
            case 3:
                return Intrinsics.areEqual(((TrueCallUtil.ContactEvent) obj).getId(), ((TrueCallUtil.ContactEvent) obj2).getId());
            case 4:
                return Intrinsics.areEqual(((TrueCallUtil.ContactGroup) obj).getGroup_row_id(), ((TrueCallUtil.ContactGroup) obj2).getGroup_row_id());
            case 5:
                return Intrinsics.areEqual(((TrueCallUtil.ContactNote) obj).getId(), ((TrueCallUtil.ContactNote) obj2).getId());
            case 6:
                return Intrinsics.areEqual(((TrueCallUtil.PhoneNumber) obj).getNumber(), ((TrueCallUtil.PhoneNumber) obj2).getNumber());
            case 7:
                return Intrinsics.areEqual(((TrueCallUtil.RecentItem) obj).getId().toString(), ((TrueCallUtil.RecentItem) obj2).getId().toString());
            case 8:
                return Intrinsics.areEqual(((TrueCallUtil.SearchItem) obj).getId().toString(), ((TrueCallUtil.SearchItem) obj2).getId().toString());
            case 9:
                // Dial keys are keyed by keyCode and SIM accounts by simId, both compared with ==.
                return ((DialKeyItem) obj).keyCode == ((DialKeyItem) obj2).keyCode;
            default:
                return ((SimAccount) obj).simId == ((SimAccount) obj2).simId;
        }
    }

    // Compares item contents.
    @Override
    public final boolean areContentsTheSame(T obj, T obj2) {
        switch (this.kind) {
            case 0:
                // Relies on each type's equals. If equals ignores a field, a change to that field
                // alone does not rebind the row.
                return ((TrueCallUtil.DetailExtra) obj).equals((TrueCallUtil.DetailExtra) obj2);
            case 1:
                return ((TrueCallUtil.ContactItem) obj).equals((TrueCallUtil.ContactItem) obj2);
            case 2:
                return ((TrueCallUtil.Email) obj).equals((TrueCallUtil.Email) obj2);
            case 3:
                return ((TrueCallUtil.ContactEvent) obj).equals((TrueCallUtil.ContactEvent) obj2);
            case 4:
                return ((TrueCallUtil.ContactGroup) obj).equals((TrueCallUtil.ContactGroup) obj2);
            case 5:
                return ((TrueCallUtil.ContactNote) obj).equals((TrueCallUtil.ContactNote) obj2);
            case 6:
                return ((TrueCallUtil.PhoneNumber) obj).equals((TrueCallUtil.PhoneNumber) obj2);
            case 7:
                return ((TrueCallUtil.RecentItem) obj).equals((TrueCallUtil.RecentItem) obj2);
            case 8:
                return ((TrueCallUtil.SearchItem) obj).equals((TrueCallUtil.SearchItem) obj2);
            case 9:
                return ((DialKeyItem) obj).equals((DialKeyItem) obj2);
            default:
                return ((SimAccount) obj).equals((SimAccount) obj2);
        }
    }

}
