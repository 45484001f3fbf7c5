/*
 * Reads recent calls from the system call log and turns each row into a RecentItem, filtered by
 * the optional values in the args Bundle. Lookup maps for SIM slot icons and call type icons are
 * filled before the query, so every row can get its icons as it is built. In SUBSEQUENT scope,
 * back-to-back rows with the same number and phone account are folded into the previous item's
 * subsequents. In GROUP scope, the finished list is sorted by date and only one item is kept for
 * each number and account pair.
 */
package com.prisazo.pynpop.truecaller.utils

import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CallLog
import android.telephony.PhoneNumberUtils
import app.contacts.CallUiUtils
import app.contacts.ContactScope
import app.contacts.SimAccountLoader
import app.dialer.contact.ContactManager
import androidx.core.content.ContextCompat
import com.prisazo.pynpop.truecaller.R
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class RecentCallsLoader (
    private val contextHolder: ContactManager,
    private val args: Bundle
){

    suspend fun run(): List<TrueCallUtil.RecentItem> {

        val outputList: MutableList<TrueCallUtil.RecentItem> = ArrayList()
        // Default row cap. It is replaced by the "limit" arg only when the Bundle is not empty.
        var limit = 500

        val selectionArgs: ArrayList<String> = ArrayList()
        val selectionParts: ArrayList<String> = ArrayList()

        val simSlotMap: MutableMap<String?, Int?> = HashMap()
        val callTypeIconMap: MutableMap<Int, TrueCallUtil.CallTypeIcon> = HashMap()

        // item_type defaults to 3 and is copied onto every item. display_type must match a
        // ContactScope constant name, otherwise valueOf throws IllegalArgumentException.
        val item_type = args.getInt("item_type", 3)
        val display_type: String = args.getString("display_type", "SUBSEQUENT")
        val contactScope = ContactScope.valueOf(display_type)

        // SIM accounts are only loaded when both phone permissions are granted
        if (ContextCompat.checkSelfPermission(contextHolder.context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(contextHolder.context, "android.permission.READ_PHONE_NUMBERS") == PackageManager.PERMISSION_GRANTED) {

            val simAccounts = withContext(Dispatchers.IO) { SimAccountLoader.load(contextHolder) }
            // Keyed by the account handle id so it can be matched against the subscription_id
            // column. A simId of 1 gets the SIM 1 icon; any other simId gets the SIM 2 icon.
            simAccounts.forEach { account -> simSlotMap[account.handle.id] = if (account.simId == 1) R.drawable.ic_sim_1_icon else R.drawable.ic_sim_2_icon }
        }

        val resources: Resources = contextHolder.context.resources
        val callTypeIcons = CallUiUtils.getCallTypeIcons(resources)
        // If two icons share a type, the later one overwrites the earlier.
        callTypeIcons.forEach { icon -> callTypeIconMap[icon.type] = icon }

        if (!args.isEmpty) {
            limit = args.getInt("limit", 500)
            args.getString("number")?.let {
                if (!it.isEmpty()) {
                    selectionParts.add("number = ?")
                    selectionArgs.add(args.getString("number").toString())
                }
            }

            args.getString("call_type")?.let {
                if (!it.isEmpty()) {
                    selectionParts.add("type = ?")
                    selectionArgs.add(args.getString("call_type").toString())
                }
            }

            args.getStringArrayList("numbers")?.let {
                if (!it.isEmpty()) {

                    // Null or empty entries add no selection arg and become a bare null in the IN
                    // list. For example, ["123", "", "456"] gives "number  IN(?,null,?)" with args
                    // 123 and 456.
                    val collection: MutableCollection<String?> = ArrayList(it.size)
                    for (obj in it) {
                        collection.add(
                            if (obj == null || obj.isEmpty()) {
                                null
                            } else {
                                selectionArgs.add(obj)
                                "?"
                            }
                        )
                    }
                    selectionParts.add("number  IN(" + collection.joinToString(",") + ")")
                }
            }

        }

        // Filters are joined with AND, e.g. "number = ? AND type = ?". A null selection returns
        // every row.
        val str_rearranged_input = if (selectionParts.isEmpty()) null else selectionParts.joinToString(" AND ")

        val uri: Uri = CallLog.Calls.CONTENT_URI
        val projection = arrayOf<String>(
            "_id", "number", "is_read", "photo_uri",  "type", "name","geocoded_location","countryiso", "date", "duration", "subscription_id", "new"
        )

        // From API 27 on, the limit is passed as a URI query parameter and rows are sorted by
        // date. Older releases append the limit to the sort order and sort by _id.
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= 27) {
            contextHolder.context.contentResolver.query(
                uri.buildUpon().appendQueryParameter("limit", limit.toString()).build(),
                projection,
                str_rearranged_input,
                selectionArgs.toTypedArray(), "date DESC")
        } else {
            val sortOrder = "_id DESC limit $limit"

            contextHolder.context.contentResolver.query(uri, projection, str_rearranged_input,
                selectionArgs.toTypedArray(), sortOrder)
        }

        // A null or empty cursor skips the loop, so the result is an empty list.
        if (cursor?.count ?:0 > 0) {
            var subsequent_helper: TrueCallUtil.RecentItem? = null

            while (cursor!!.moveToNext()) {
                // Column indexes follow the order of the projection array.
                val id = cursor.getString(0)
                val number: String? = cursor.getString(1)

                val is_read =  cursor.getString(2)
                val photo_uri =  cursor.getString(3)

                val typeValue: Int =  cursor.getInt(4)
                val type = typeValue

                val name: String? =  cursor.getString(5)
                val geocoded_location: String? = cursor.getString(6)
                val countryiso: String? = cursor.getString(7)

                val date: String? =  cursor.getString(8)
                val duration: String? =  cursor.getString(9)

                val p_account: String? =  cursor.getString(10)
                val isNew = cursor.getString(11)

                val e164Number =  PhoneNumberUtils.formatNumberToE164(number, countryiso)
                // Falls back to the raw number when the name is null, empty or "-1".
                val displayName = if (!name.isNullOrEmpty() && name != "-1") name else number

                // Consecutive calls from the same number and account are folded into the previous item
                if (subsequent_helper != null && subsequent_helper.number == number &&
                    subsequent_helper.phone_account == p_account &&
                    contactScope == ContactScope.SUBSEQUENT) {
                    subsequent_helper.subsequents.add(TrueCallUtil.RecentItem.Subsequent(id!!, date, duration, isNew, type))
                    continue
                }

                // Null when permissions kept the SIM map empty or the account is unknown.
                val intValue = simSlotMap[p_account]
                val callTypeIcon = callTypeIconMap[type]

                subsequent_helper = TrueCallUtil.RecentItem(
                    id!!,
                    number,
                    e164Number,
                    is_read,
                    isNew,
                    null,
                    displayName,
                    null,
                    null,
                    photo_uri,
                    null,
                    null,
                    duration,
                    date,
                    geocoded_location,
                    countryiso,
                    p_account,
                    type,
                    mutableListOf(),
                    intValue,
                    callTypeIcon?.icon,
                    item_type)
                outputList.add(subsequent_helper)
            }
        }

        cursor?.close()

        // Sorting by date in descending order means the first item kept for each key has the
        // greatest date value.
        if (contactScope == ContactScope.GROUP) {

            val collection_mapping = outputList.sortedWith(compareByDescending<TrueCallUtil.RecentItem> { it.date })

            val seenKeys = HashSet<Pair<String?, String?>>()

            val distinctItems: ArrayList<TrueCallUtil.RecentItem> = ArrayList()

            // Keep only the first item per number and phone account
            val iterator = collection_mapping.iterator()
            while (iterator.hasNext()) {
                val recentItem: TrueCallUtil.RecentItem = iterator.next()
                // HashSet.add returns false for a key already seen, so later duplicates are
                // dropped.
                if (seenKeys.add(Pair(recentItem.number, recentItem.phone_account))) {
                    distinctItems.add(recentItem)
                }
            }

            val result = distinctItems.toMutableList()
            return result

        }

        // Scopes other than GROUP return items in cursor order.
        return outputList
    }
}
