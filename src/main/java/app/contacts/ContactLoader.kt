/*
 * Builds the contact list in stages. The base contact rows come first, then optional narrowing by
 * account and by group through sets of contact ids, then one Data query whose rows are sorted into
 * per-contact maps by mimetype. Finally an enrichment pass gives each contact its maps. The tier
 * decides which mimetypes the Data query asks for; ADVANCED drops that filter and also loads
 * accounts. queryContacts, contactIds and readData run on the caller's dispatcher, while the group
 * list and the account loader move to Dispatchers.IO.
 */
package app.contacts

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import androidx.core.content.ContextCompat
import app.dialer.contact.ContactManager
import app.dialer.contact.withContextOf
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The contacts query behind ContactManager.loadContacts.
 *
 * Arguments: "id" (one contact), "fetch_type" (a ProductTier name, STANDARD when absent),
 * "accounts" (account names) and "groups" (lowercased group titles); an absent or empty array
 * does not filter. The result holds the contacts ordered by display name, with id, name, photo,
 * starred (favourites: "1"), ringtone and itemType 1, completed through ContactItemEnricher with
 * the rows of ContactsContract.Data the tier asks for:
 * LITE phone numbers and e-mails; LITE_GROUP also the groups; STANDARD also the structured name,
 * notes and events; ADVANCED every row, the rows of other apps (mimetypes outside
 * ContactManager.mimeTypes) as connected apps, and the raw-contact accounts (ContactAccountsLoader).
 * Without READ_CONTACTS the list is empty, as in PhoneContactsLoader.
 */
class ContactLoader(private val repository: ContactManager, private val args: Bundle) {

    suspend fun load(): List<TrueCallUtil.ContactItem> {
        val context = repository.context
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return ArrayList()
        }
        val resolver = context.contentResolver
        // valueOf throws IllegalArgumentException for a name that is not a ProductTier constant,
        // so an unknown fetch_type fails the whole load.
        val tier = ProductTier.valueOf(args.getString("fetch_type") ?: ProductTier.STANDARD.name)
        // A null or empty id means all contacts, and both the base query and readData test it with
        // isNullOrEmpty.
        val contactId = args.getString("id")

        val contacts = queryContacts(resolver, contactId)

        val accounts = args.getStringArray("accounts")
        if (!accounts.isNullOrEmpty()) {
            // Example: accounts ["a", "b"] gives ACCOUNT_NAME IN (?,?) with those two arguments,
            // and a contact stays when any of its raw contacts belongs to either account.
            val inAccounts = contactIds(
                resolver,
                ContactsContract.RawContacts.CONTENT_URI,
                ContactsContract.RawContacts.ACCOUNT_NAME + " IN (" + placeholders(accounts.size) + ")",
                accounts
            )
            // retainAll only removes items, so the display-name order from the base query is kept.
            contacts.retainAll { it.id in inAccounts }
        }
        val groups = args.getStringArray("groups")
        if (!groups.isNullOrEmpty()) {
            // Wanted titles are compared as given with provider titles that are lowercased and
            // trimmed, so an entry with capitals or spaces never matches; null entries are
            // dropped.
            val wanted = groups.filterNotNull().toSet()
            val groupIds = ContactListQuery(repository, Bundle()).load()
                .filter { it.group_name?.lowercase(Locale.ROOT)?.trim() in wanted }
                .mapNotNull { it.group_row_id }
            // With no matching group the id set is empty and every contact is removed, so no query
            // is built with an empty IN list.
            val inGroups = if (groupIds.isEmpty()) HashSet() else contactIds(
                resolver,
                ContactsContract.Data.CONTENT_URI,
                ContactsContract.Data.MIMETYPE + " = ? AND " + CommonDataKinds.GroupMembership.GROUP_ROW_ID +
                    " IN (" + placeholders(groupIds.size) + ")",
                arrayOf(CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE) + groupIds
            )
            contacts.retainAll { it.id in inGroups }
        }

        val kinds = ArrayList<String>()
        kinds.add(CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        kinds.add(CommonDataKinds.Email.CONTENT_ITEM_TYPE)
        // Example: LITE asks for 2 kinds, LITE_GROUP for 3 and STANDARD for 6. ADVANCED builds the
        // same 6, but readData receives null instead and reads every kind.
        if (tier != ProductTier.LITE) {
            kinds.add(CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
        }
        if (tier == ProductTier.STANDARD || tier == ProductTier.ADVANCED) {
            kinds.add(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            kinds.add(CommonDataKinds.Note.CONTENT_ITEM_TYPE)
            kinds.add(CommonDataKinds.Event.CONTENT_ITEM_TYPE)
        }
        val details = DataMaps()
        readData(resolver, context.resources, contactId, if (tier == ProductTier.ADVANCED) null else kinds, details)

        val groupList = Ref.ObjectRef<List<TrueCallUtil.ContactGroup>>()
        // The reference list of groups is fetched only when some contact has a membership row,
        // which saves a provider query otherwise.
        groupList.element = if (details.groups.isEmpty()) ArrayList() else ContactListQuery(repository, Bundle()).load()
        val accountMap = Ref.ObjectRef<HashMap<*, *>>()
        // Tiers other than ADVANCED pass an empty map, so the enricher always gets a filled
        // holder.
        accountMap.element = if (tier == ProductTier.ADVANCED) {
            withContextOf(Dispatchers.IO, ContactAccountsLoader(repository, null))
        } else {
            HashMap<String, Any>()
        }
        // Each map is handed over inside an ObjectRef holder, the form the enricher's constructor
        // takes.
        val enricher = ContactItemEnricher(
            ref(details.phones), ref(details.emails), ref(details.names), ref(details.notes),
            ref(details.apps), ref(details.events), accountMap, ref(details.groups), groupList, repository
        )
        // The same filtered list, still in display-name order, is returned after invoke has run on
        // each item.
        contacts.forEach { enricher.invoke(it) }
        return contacts
    }

    /** Maps from contact id to that contact's rows of each kind. */
    private class DataMaps {
        /**
         * Every map starts empty, and getOrPut adds a key only for a contact with at least one row
         * of that kind.
         */
        val phones = HashMap<String, ArrayList<TrueCallUtil.PhoneNumber>>()
        val emails = HashMap<String, ArrayList<TrueCallUtil.Email>>()
        val names = HashMap<String, ArrayList<TrueCallUtil.ContactNameStructure>>()
        val notes = HashMap<String, ArrayList<TrueCallUtil.ContactNote>>()
        val apps = HashMap<String, ArrayList<ContactConnectedApp>>()
        val events = HashMap<String, ArrayList<TrueCallUtil.ContactEvent>>()
        val groups = HashMap<String, ArrayList<TrueCallUtil.ContactGroup>>()
    }

    /**
     * A null cursor gives an empty list. A missing display name becomes the empty string, while
     * photo, starred and ringtone may stay null.
     */
    private fun queryContacts(resolver: ContentResolver, contactId: String?): ArrayList<TrueCallUtil.ContactItem> {
        val contacts = ArrayList<TrueCallUtil.ContactItem>()
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.CUSTOM_RINGTONE,
        )
        val selection = if (contactId.isNullOrEmpty()) null else ContactsContract.Contacts._ID + " = ?"
        val selectionArgs = if (contactId.isNullOrEmpty()) null else arrayOf(contactId)
        resolver.query(
            ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs,
            ContactsContract.Contacts.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                contacts.add(
                    TrueCallUtil.ContactItem(
                        id = cursor.getString(0),
                        name = cursor.getString(1) ?: "",
                        photo = cursor.getString(2),
                        starred = cursor.getString(3),
                        ringtone = cursor.getString(4),
                        itemType = 1,
                    )
                )
            }
        }
        return contacts
    }

    /** The contact ids of the rows of [uri] that match the selection. */
    private fun contactIds(resolver: ContentResolver, uri: android.net.Uri, selection: String, selectionArgs: Array<String>): HashSet<String> {
        // RawContacts and Data both expose contact_id, so one projection serves either URI. The
        // set merges contacts that have several matching rows.
        val ids = HashSet<String>()
        resolver.query(uri, arrayOf(ContactsContract.RawContacts.CONTACT_ID), selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { ids.add(it) }
            }
        }
        return ids
    }

    /** Reads the Data rows (of [kinds], or all rows when null) of one contact or of all into [maps]. */
    private fun readData(resolver: ContentResolver, res: Resources, contactId: String?, kinds: List<String>?, maps: DataMaps) {
        // Example: one contact with the LITE kinds gives "contact_id = ? AND mimetype IN (?,?)"
        // with the arguments id, phone type and email type. ADVANCED for all contacts gives no
        // selection and an empty argument array.
        val selection = ArrayList<String>()
        val selectionArgs = ArrayList<String>()
        if (!contactId.isNullOrEmpty()) {
            selection.add(ContactsContract.Data.CONTACT_ID + " = ?")
            selectionArgs.add(contactId)
        }
        if (kinds != null) {
            selection.add(ContactsContract.Data.MIMETYPE + " IN (" + placeholders(kinds.size) + ")")
            selectionArgs.addAll(kinds)
        }
        val projection = arrayOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA2,
            ContactsContract.Data.DATA3,
            ContactsContract.Data.DATA4,
            ContactsContract.Data.DATA5,
            ContactsContract.Data.DATA6,
            ContactsContract.Data.IS_PRIMARY,
            CommonDataKinds.GroupMembership.GROUP_SOURCE_ID,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.Data.DISPLAY_NAME,
        )
        val cursor = resolver.query(
            ContactsContract.Data.CONTENT_URI, projection,
            if (selection.isEmpty()) null else selection.joinToString(" AND "),
            selectionArgs.toTypedArray(), null
        ) ?: return
        cursor.use {
            while (cursor.moveToNext()) {
                val id = cursor.getString(0)
                // Rows without a contact id are skipped, because every map is keyed by it.
                val owner = cursor.getString(1) ?: continue
                val mimeType = cursor.getString(2)
                when (mimeType) {
                    // Index 3 is DATA1, 4 DATA2, 5 DATA3 and 6 DATA4, which for a phone hold the
                    // number, type, custom label and normalized number. getTypeLabel uses the
                    // custom label only when the type is custom.
                    CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> maps.phones.getOrPut(owner) { ArrayList() }.add(
                        TrueCallUtil.PhoneNumber(
                            id = id,
                            number = cursor.getString(3),
                            normalized = cursor.getString(6),
                            is_primary = cursor.getInt(9) != 0,
                            type = cursor.getInt(4),
                            label = CommonDataKinds.Phone.getTypeLabel(res, cursor.getInt(4), cursor.getString(5)).toString(),
                        )
                    )
                    CommonDataKinds.Email.CONTENT_ITEM_TYPE -> maps.emails.getOrPut(owner) { ArrayList() }.add(
                        TrueCallUtil.Email(
                            address = cursor.getString(3),
                            label = CommonDataKinds.Email.getTypeLabel(res, cursor.getInt(4), cursor.getString(5)).toString(),
                        )
                    )
                    // Indexes 4 to 8 are DATA2 to DATA6, the provider's given, family, prefix,
                    // middle and suffix columns, which is why they are read out of order.
                    CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> maps.names.getOrPut(owner) { ArrayList() }.add(
                        TrueCallUtil.ContactNameStructure(
                            id = id,
                            prefix = cursor.getString(6),
                            given_name = cursor.getString(4),
                            middle_name = cursor.getString(7),
                            family_name = cursor.getString(5),
                            suffix = cursor.getString(8),
                        )
                    )
                    CommonDataKinds.Note.CONTENT_ITEM_TYPE -> maps.notes.getOrPut(owner) { ArrayList() }.add(
                        TrueCallUtil.ContactNote(id = id, note = cursor.getString(3))
                    )
                    // Unlike the other kinds, events store the contact id as id and the data row
                    // id as event_id. DATA1 holds the start date as text.
                    CommonDataKinds.Event.CONTENT_ITEM_TYPE -> maps.events.getOrPut(owner) { ArrayList() }.add(
                        TrueCallUtil.ContactEvent(
                            id = owner,
                            event_id = id,
                            start_date = cursor.getString(3),
                            label = eventLabel(res, cursor.getInt(4), cursor.getString(5)),
                        )
                    )
                    // For a membership row the group row id is DATA1, and the source id comes from
                    // its own column at index 10.
                    CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE -> maps.groups.getOrPut(owner) { ArrayList() }.add(
                        TrueCallUtil.ContactGroup(
                            contact_id = owner,
                            group_row_id = cursor.getString(3),
                            group_source_id = cursor.getString(10),
                        )
                    )
                    else -> if (mimeType != null && mimeType !in (repository.mimeTypes as List<*>)) {
                        // Reached only on ADVANCED, since the other tiers request only kinds
                        // handled above. Mimetypes that ContactManager lists are skipped, and a
                        // null mimetype is dropped.
                        maps.apps.getOrPut(owner) { ArrayList() }.add(connectedApp(cursor, id, mimeType))
                    }
                }
            }
        }
    }

    /** A row of another app (for example a messenger's "Message +1 555 0100" action). */
    private fun connectedApp(cursor: android.database.Cursor, id: String?, mimeType: String): ContactConnectedApp {
        // DATA1 to DATA5 are copied raw, since their meaning depends on the other app's mimetype.
        // Index 11, the raw contact's account type, is used both as accountData and to look up the
        // app label.
        val app = ContactConnectedApp()
        app.id = id
        app.mimeType = mimeType
        app.name = cursor.getString(12)
        app.data1 = cursor.getString(3)
        app.data2 = cursor.getString(4)
        app.data3 = cursor.getString(5)
        app.data4 = cursor.getString(6)
        app.data5 = cursor.getString(7)
        app.accountData = cursor.getString(11)
        app.appName = appName(cursor.getString(11))
        return app
    }

    /** The label of the app that owns the account type, from its authenticator, or null. */
    private fun appName(accountType: String?): String? {
        // When no authenticator matches, or the package or string resource is missing, the result
        // is null rather than an error.
        val authenticator = authenticators.firstOrNull { it.type == accountType } ?: return null
        return try {
            repository.context.packageManager.getResourcesForApplication(authenticator.packageName).getString(authenticator.labelId)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /**
     * Read once, on first use, for each loader, so authenticators added later are not seen by this
     * instance.
     */
    private val authenticators by lazy { AccountManager.get(repository.context).authenticatorTypes }

    /**
     * A custom event uses its own label, or the empty string when it has none; every other type
     * uses the platform string for that type.
     */
    private fun eventLabel(res: Resources, type: Int, label: String?): String =
        if (type == CommonDataKinds.BaseTypes.TYPE_CUSTOM) label ?: "" else res.getString(CommonDataKinds.Event.getTypeResource(type))

    private fun <T> ref(value: T): Ref.ObjectRef<T> {
        val holder = Ref.ObjectRef<T>()
        holder.element = value
        return holder
    }

    /**
     * Example: 3 gives "?,?,?". Every caller passes a count of at least 1, because empty lists are
     * checked first.
     */
    private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")
}
