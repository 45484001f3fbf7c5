/*
 * Rebuilds the view model's flat display list from a contact list on a background coroutine and
 * publishes a copy through contactsData. The layout is an optional favourites header followed by
 * every starred contact, then an "All N Contacts" header followed by the contacts that are not
 * starred. It also records in hasContacts whether any contacts were given, which
 * ContactsResultHandler later checks to decide whether the first load is still needed.
 */
package app.contacts.group;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NotificationsViewModel viewModel;
   public final List contacts;
   /**
    * Always true as constructed, so each run starts from an empty items list rather than appending
    * to the previous layout.
    */
   public final boolean clearBeforeAdd;

   public ContactListBuilder(NotificationsViewModel viewModel, List contacts, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.contacts = contacts;
      this.clearBeforeAdd = true;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List contacts = this.contacts;
      return new ContactListBuilder(this.viewModel, contacts, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create and runs its body at once with Unit as
      // the incoming result.
      return ((ContactListBuilder)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Collection collection = (Collection)this.contacts;
      // A null list and an empty list both give false.
      boolean hasContacts = !(collection == null || collection.isEmpty());
      this.viewModel.hasContacts = hasContacts;
      if (this.clearBeforeAdd) {
         this.viewModel.items.clear();
      }

      // With a null list the cleared items list is still posted below, so observers receive an
      // empty list.
      if (this.contacts != null) {
         Iterable source = (Iterable)this.contacts;
         ArrayList favorites = new ArrayList();
         Iterator iterator = source.iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            // Only a starred value of exactly "1" marks a favourite.
            if (Intrinsics.areEqual(((TrueCallUtil.ContactItem)element).getStarred(), "1")) {
               favorites.add(element);
            }
         }

         if (!favorites.isEmpty()) {
            this.viewModel.items.add(new TrueCallUtil.ContactItem("favourites_header", null, null, null, "Favourites", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2, 524270, null));
            this.viewModel.items.addAll((Collection)favorites);
         }

         // N counts the whole input, favourites and duplicates included. For contacts A (starred
         // "1"), B and C the result is: favourites header, A, "All 3 Contacts" header, B, C.
         this.viewModel.items.add(new TrueCallUtil.ContactItem("older_header", null, null, null, "All " + this.contacts.size() + " Contacts", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2, 524270, null));
         ArrayList items = this.viewModel.items;
         // favourites are left out of the full list that follows the header
         Set allContacts = CollectionsKt.toSet(source);
         Iterable favoriteSet = (Iterable)CollectionsKt.toSet(favorites);
         Collection excluded = (Collection)(!(favoriteSet instanceof Collection) ? CollectionsKt.toList(favoriteSet) : favoriteSet);
         Set remaining;
         // The favourites arrive here as a Set, so when there are any the Set branch runs and
         // keeps every other contact in its original order. toSet also collapses contacts that are
         // equal, so a duplicate appears only once in the list.
         if (excluded.isEmpty()) {
            remaining = CollectionsKt.toSet((Iterable)allContacts);
         } else if (excluded instanceof Set) {
            LinkedHashSet filtered = new LinkedHashSet();
            Iterator allIterator = allContacts.iterator();

            while(allIterator.hasNext()) {
               element = allIterator.next();
               if (!excluded.contains(element)) {
                  filtered.add(element);
               }
            }

            remaining = filtered;
         } else {
            LinkedHashSet filtered = new LinkedHashSet((Collection)allContacts);
            filtered.removeAll(excluded);
            remaining = filtered;
         }

         items.addAll((Collection)remaining);
      }

      // A new list is posted rather than items itself, so a later run clearing items does not
      // change a list observers already hold. postValue lets this run off the main thread.
      this.viewModel.contactsData.postValue(CollectionsKt.toMutableList((Collection)CollectionsKt.toList(this.viewModel.items)));
      return Unit.INSTANCE;
   }
}
