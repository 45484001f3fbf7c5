/*
 * Turns contact and recent-call records into SearchItem objects, or performs small checks and
 * updates that return Unit, with kind choosing the behaviour on each invoke. Contact mappings
 * carry the label, phone numbers and emails and tag the item "contact"; recent mappings carry
 * location and date and tag it "recents". The input must be the type that kind expects, or the
 * cast throws ClassCastException.
 */
package app.contactsearch;

import com.prisazo.pynpop.truecaller.MainActivity;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/* Z3.l_2 implementations selected by kind.

   Kinds: 0 ContactItem→SearchItem, 1 RecentItem→SearchItem,
          2 ContactItem→SearchItem (alt), 3 RecentItem→SearchItem (alt),
          4 ContactItem→SearchItem (alt), 5 RecentItem→SearchItem (alt),
          6 Boolean→Unit, 7 RecentItem→Unit, 8 List→Unit,
          other t4.a_2→Unit. */
public final class SearchItemMapper implements Function1 {

   public final int kind;

   public SearchItemMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      // Every non-mapping case returns this same Unit instance.
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ContactItem c = (ContactItem) value;
            // The contact id fills the first three arguments, and the slots that a recent mapping
            // uses for location and date stay null.
            return new SearchItem(
               c.getId(),
               c.getId(),
               c.getId(),
               c.getName(),
               c.getPhoto(),
               c.getNumber(),
               c.getNormalized_number(),
               c.getLabel(),
               null, null, null,
               "contact",
               c.getNumbers(),
               c.getEmails(),
               3, 1792, null);
         }
         case 1: {
            RecentItem r = (RecentItem) value;
            // The second argument stays null and the third takes the contact id that the recent
            // entry links to, while label, numbers and emails stay null.
            return new SearchItem(
               r.getId(),
               null,
               r.getContactId(),
               r.getName(),
               r.getPhoto(),
               r.getNumber(),
               r.getNormalized_number(),
               null,
               r.getLocation(),
               r.getDate(),
               null,
               "recents",
               null, null, 3, 13442, null);
         }
         // Builds exactly the same item as kind 0.
         case 2: {
            ContactItem c = (ContactItem) value;
            return new SearchItem(
               c.getId(),
               c.getId(),
               c.getId(),
               c.getName(),
               c.getPhoto(),
               c.getNumber(),
               c.getNormalized_number(),
               c.getLabel(),
               null, null, null,
               "contact",
               c.getNumbers(),
               c.getEmails(),
               3, 1792, null);
         }
         // Builds exactly the same item as kind 1.
         case 3: {
            RecentItem r = (RecentItem) value;
            return new SearchItem(
               r.getId(),
               null,
               r.getContactId(),
               r.getName(),
               r.getPhoto(),
               r.getNumber(),
               r.getNormalized_number(),
               null,
               r.getLocation(),
               r.getDate(),
               null,
               "recents",
               null, null, 3, 13442, null);
         }
         case 4: {
            ContactItem c = (ContactItem) value;
            // Like kind 0, but the third argument is null and the second-to-last integer is 1796
            // instead of 1792.
            return new SearchItem(
               c.getId(),
               c.getId(),
               null,
               c.getName(),
               c.getPhoto(),
               c.getNumber(),
               c.getNormalized_number(),
               c.getLabel(),
               null, null, null,
               "contact",
               c.getNumbers(),
               c.getEmails(),
               3, 1796, null);
         }
         case 5: {
            RecentItem r = (RecentItem) value;
            // Like kind 1, but the contact id argument is left null and 13446 is passed instead of
            // 13442.
            return new SearchItem(
               r.getId(),
               null,
               null,
               r.getName(),
               r.getPhoto(),
               r.getNumber(),
               r.getNormalized_number(),
               null,
               r.getLocation(),
               r.getDate(),
               null,
               "recents",
               null, null, 3, 13446, null);
         }
         // Only unboxes the value: null throws NullPointerException and a non-Boolean throws
         // ClassCastException.
         case 6: {
            ((Boolean) value).booleanValue();
            return unit;
         }
         // Mutates the passed recent item in place by setting its item type to 5, then returns
         // Unit.
         case 7: {
            ((RecentItem) value).setItemType(5);
            return unit;
         }
         case 8: {
            // Throws a NullPointerException naming "it" when the list is null; otherwise nothing
            // is done with it.
            Intrinsics.checkNotNullParameter((List) value, "it");
            return unit;
         }
         // Any kind outside 0 to 8, including negatives, only rejects a null value.
         default: {
            Intrinsics.checkNotNullParameter(value, "<this>");
            return unit;
         }
      }
   }
}
