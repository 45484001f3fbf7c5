/*
 * Serves two dialog button roles, chosen by kind. In kind 0 the target is the notifications
 * fragment, and confirming the group picker stores the selected groups' lowercased, trimmed names
 * under the "groups" key of the view model's preferences bundle. It then reloads contacts, closes
 * the dialog and shows a toast listing the selected names. In any other kind the target is an
 * IntRef that receives the which value of the click, for the code holding that IntRef to read.
 */
package app.contacts.group;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class GroupSelectionListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   public GroupSelectionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         Iterable groups = (Iterable)((NotificationsFragment)this.target).getViewModel().groups;
         Collection destination = (Collection)(new ArrayList());
         Iterator iterator = groups.iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            // The selected flags come from ContactMultiChoiceListener, which sets them as the user
            // ticks groups.
            if (((TrueCallUtil.ContactGroup)element).is_selected()) {
               destination.add(element);
            }
         }

         groups = (Iterable)((List)destination);
         destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10)));
         Iterator nameIterator = groups.iterator();

         while(nameIterator.hasNext()) {
            element = nameIterator.next();
            String groupName = ((TrueCallUtil.ContactGroup)element).getGroup_name();
            String normalized;
            // Lowercasing uses Locale.ROOT so the result does not depend on the device language. A
            // group without a name is kept as a null entry, so the saved array has one entry per
            // selected group.
            if (groupName != null) {
               normalized = groupName.toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
               normalized = StringsKt.trim(normalized).toString();
            } else {
               normalized = null;
            }

            destination.add(normalized);
         }

         List names = (List)destination;
         String[] groupSet = (String[])names.toArray(new String[0]);
         ((NotificationsFragment)this.target).getViewModel().preferences.putStringArray("groups", groupSet);
         ((NotificationsFragment)this.target).loadContacts();
         dialog.dismiss();
         // requireContext throws if the fragment is no longer attached at this point.
         Context context = ((NotificationsFragment)this.target).requireContext();
         groups = (Iterable)((NotificationsFragment)this.target).getViewModel().groups;
         destination = (Collection)(new ArrayList());
         iterator = groups.iterator();

         while(iterator.hasNext()) {
            element = iterator.next();
            if (((TrueCallUtil.ContactGroup)element).is_selected()) {
               destination.add(element);
            }
         }

         groups = (Iterable)((List)destination);
         destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10)));
         nameIterator = groups.iterator();

         while(nameIterator.hasNext()) {
            element = nameIterator.next();
            String groupName = ((TrueCallUtil.ContactGroup)element).getGroup_name();
            String lowered;
            if (groupName != null) {
               // The toast names are lowercased but not trimmed. For selected groups " Work " and
               // "Family" the saved array is ["work", "family"], while the toast reads "[ work ,
               // family]".
               lowered = groupName.toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            } else {
               lowered = null;
            }

            destination.add(lowered);
         }

         // The duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(context, String.valueOf((List)destination), 0).show();
         break;
      // which is written into the shared int holder, where the dialog's creator can read it after
      // the click.
      default:
         ((Ref.IntRef)this.target).element = which;
      }

   }
}
