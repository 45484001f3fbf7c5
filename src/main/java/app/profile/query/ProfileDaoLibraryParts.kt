/*
 * A class whose two constructors fill the same loosely typed fields for different purposes. One
 * keeps a database and builds adapters and statements for it; the other keeps an account, scope
 * sets and names. The fetch methods fill caller-supplied lists from junction tables: they build an
 * IN clause with one placeholder per key, bind the keys in order, and append each row to the
 * matching list. Above 999 keys they hand the map to a batching helper or, for numbers, recurse
 * over chunks. The trailing suspend functions run database tasks through CoroutinesRoom.execute.
 */
package app.profile.query
// Left out of the build (build/left-out.txt): library internals, no job uses it.
// The members of the first commit's ProfileDao.kt that are not the app's own, moved here unchanged:
// the Room-generated DAO body (ctor(LocalDatabase) and the fetch* relation loaders; the app's
// Room DAO is now the @Dao interface com.prisazo.pynpop.truecaller.assistant.ProfileDao, whose
// implementation room-compiler writes), the ads SDK's ClientSettings ctor and its signal collector.

import storage.BoundQuery
import storage.LocalDatabase
import android.accounts.Account
import android.database.Cursor
import android.net.NetworkCapabilities
import common.OptionalValue
import collection.IndexedMap
import collection.LongMap
import com.prisazo.pynpop.truecaller.assistant.ProfileContact
import com.prisazo.pynpop.truecaller.assistant.ProfileCountry
import com.prisazo.pynpop.truecaller.assistant.ProfileEntity
import com.prisazo.pynpop.truecaller.assistant.ProfileGroup
import com.prisazo.pynpop.truecaller.assistant.ProfileNumber
import com.google.android.gms.internal.ads.O4
import com.google.android.gms.internal.ads.Qu
import com.google.android.gms.internal.ads.U4
import com.google.android.gms.internal.ads.Uu
import com.google.android.gms.internal.ads.Vu
import com.google.android.gms.internal.ads.d5
import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.ads.q4
import com.google.android.gms.internal.ads.v_2
import signin.SignInConfig
import support.Guards
import java.util.Collections
import sql.Placeholders

/**
 * Every method casts the shared fields to the types it needs, so which methods can run depends on
 * which constructor built the instance.
 */
class ProfileDao {

    /**
     * host keeps the database. The fetch methods cast host back to LocalDatabase, so they work
     * only on instances whose host is one.
     */
    constructor(database: LocalDatabase) {
        host = database
        rationale = ProfileEntityAdapter(database, 2, false)
        ProfileEntityAdapter(database, 3)
        callback = ProfileEntityAdapter(database, 4)
        deniedCallback = ProfileEntityAdapter(database, 5)
        ProfileEntityAdapter(database, 6)
        ProfileEntityAdapter(database, 7)
        ProfileEntityAdapter(database, 8)
        resultCallback = ProfileEntityAdapter(database, 9)
        ProfileEntityAdapter(database, 10)
        ProfileEntityAdapter(database, 0)
        dialerLauncher = ProfileEntityAdapter(database, 1)
        permissionLauncher = ProfileStatement(database, 0)
        ProfileStatement(database, 1)
        ProfileStatement(database, 2)
        permissionsLauncher = ProfileStatement(database, 3)
        ProfileStatement(database, 4)
        ProfileStatement(database, 5)
        ProfileStatement(database, 6)
        ProfileStatement(database, 7)
        ProfileStatement(database, 8)
        ProfileStatement(database, 9)
        ProfileStatement(database, 10)
        ProfileStatement(database, 11)
        ProfileStatement(database, 12)
        ProfileStatement(database, 13)
        ProfileStatement(database, 14)
        ProfileStatement(database, 15)
        ProfileStatement(database, 16)
        ProfileStatement(database, 17)
    }

    /**
     * Stores the account in host and the two names in resultCallback and dialerLauncher.
     * deniedCallback is always null after this constructor, and permissionLauncher is always
     * SignInConfig.DEFAULT.
     */
    constructor(account: Account?, scopes: Set<*>?, primaryName: String?, secondaryName: String?) {
        val signInConfig = SignInConfig.DEFAULT
        host = account
        val requiredScopes: Set<Any?>
        if (scopes == null) {
            requiredScopes = Collections.emptySet()
        } else {
            requiredScopes = Collections.unmodifiableSet(scopes)
        }
        // rationale keeps a read-only view of the caller's scopes, so later changes to that set
        // still show through. callback holds a separate copy taken at construction. Null scopes
        // become an empty set.
        this.rationale = requiredScopes
        // extras is always the empty map, so the check below never fires, and callback ends up
        // with the same contents as requiredScopes.
        val extras: Map<Any?, Any?> = Collections.emptyMap()
        deniedCallback = null
        resultCallback = primaryName
        dialerLauncher = secondaryName
        permissionLauncher = signInConfig
        val allScopes = HashSet<Any?>(requiredScopes)
        val iterator = extras.values.iterator()
        if (iterator.hasNext()) {
            Guards.reject(iterator.next())
            throw NullPointerException()
        }
        // For example, scopes {a, b} leave both rationale and callback showing a and b. If the
        // caller later adds c to their set, only rationale shows it.
        callback = Collections.unmodifiableSet(allScopes)
    }

    /**
     * For each profile-id key, fills the list the caller supplied with that profile's contacts.
     * The map's lists are changed in place and nothing is returned.
     */
    fun fetchProfileContacts(map: LongMap<ArrayList<ProfileContact>>) {
        // An empty map issues no query.
        if (map.size() == 0) {
            return
        }
        // Too many keys for one query: load them in batches
        if (map.size() > 999) {
            // 999 is SQLite's long-standing default cap on bound parameters per statement, and
            // each key takes one.
            com.bumptech.glide.e_2.m(map, RelationFetcher(this, 3))
            // Large maps leave all the work to the batching helper; nothing below runs for them.
            return
        }
        // The query ends with an open "IN (", so the placeholders and the closing parenthesis can
        // be appended to match the number of keys.
        val builder = StringBuilder()
        builder.append("SELECT `contacts`.`contact_id` AS `contact_id`,`contacts`.`number` AS `number`,_junction.`profile_id` FROM `profile_contact_crossref` AS _junction INNER JOIN `contacts` ON (_junction.`contact_id` = `contacts`.`contact_id`) WHERE _junction.`profile_id` IN (")
        // count is read once and used for both the placeholders and acquire, so the SQL text and
        // the number of bound slots agree.
        val count = map.size()
        Placeholders.append(count, builder)
        val query = BoundQuery.acquire(builder.append(")").toString(), count)
        // SQLite parameter indexes start at 1, so index runs one ahead of position.
        var index = 1
        // For example, keys 7, 9 and 12 sit at positions 0 to 2 and are bound at indexes 1 to 3,
        // in the map's key order.
        for (position in 0 until map.size()) {
            query.bindLong(index, map.keyAt(position))
            index++
        }
        val cursor: Cursor = com.bumptech.glide.d_2.r(host as LocalDatabase, query, false)
        try {
            // Each row is one junction link. A profile with no contacts gets no rows, and its list
            // is left as the caller passed it.
            while (cursor.moveToNext()) {
                // Column 2 is the junction profile_id. A contact linked to several requested
                // profiles is added to each of their lists, and rows for ids missing from the map
                // are skipped.
                val list = map.get(cursor.getLong(2))
                if (list != null) {
                    val contactId = cursor.getString(0)
                    val number = cursor.getString(1)
                    // Contacts are appended after whatever the list already held, in the order the
                    // database returns the rows.
                    list.add(ProfileContact(contactId, number))
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close()
        }
    }

    /**
     * Same flow as fetchProfileContacts, over profile_country_crossref, filling each profile's
     * list with ProfileCountry values.
     */
    fun fetchProfileCountries(map: LongMap<ArrayList<ProfileCountry>>) {
        if (map.size() == 0) {
            return
        }
        // Too many keys for one query: load them in batches
        if (map.size() > 999) {
            com.bumptech.glide.e_2.m(map, RelationFetcher(this, 2))
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `countries`.`country_code` AS `country_code`,`countries`.`countryName` AS `countryName`,_junction.`profile_id` FROM `profile_country_crossref` AS _junction INNER JOIN `countries` ON (_junction.`country_code` = `countries`.`country_code`) WHERE _junction.`profile_id` IN (")
        val count = map.size()
        Placeholders.append(count, builder)
        val query = BoundQuery.acquire(builder.append(")").toString(), count)
        var index = 1
        for (position in 0 until map.size()) {
            query.bindLong(index, map.keyAt(position))
            index++
        }
        val cursor: Cursor = com.bumptech.glide.d_2.r(host as LocalDatabase, query, false)
        try {
            while (cursor.moveToNext()) {
                // Column 2 holds the profile id here, after the two country columns.
                val list = map.get(cursor.getLong(2))
                if (list != null) {
                    val countryCode = cursor.getString(0)
                    // countryName stays null when the column is NULL; countryCode is read with no
                    // such check.
                    val countryName = if (cursor.isNull(1)) null else cursor.getString(1)
                    list.add(ProfileCountry(countryCode, countryName))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Same flow for profile_group_crossref. Both group columns are read as strings without null
     * checks, and the profile id is again in column 2.
     */
    fun fetchProfileGroups(map: LongMap<ArrayList<ProfileGroup>>) {
        if (map.size() == 0) {
            return
        }
        // Too many keys for one query: load them in batches
        if (map.size() > 999) {
            com.bumptech.glide.e_2.m(map, RelationFetcher(this, 1))
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `groups`.`group_id` AS `group_id`,`groups`.`groupName` AS `groupName`,_junction.`profile_id` FROM `profile_group_crossref` AS _junction INNER JOIN `groups` ON (_junction.`group_id` = `groups`.`group_id`) WHERE _junction.`profile_id` IN (")
        val count = map.size()
        Placeholders.append(count, builder)
        val query = BoundQuery.acquire(builder.append(")").toString(), count)
        var index = 1
        for (position in 0 until map.size()) {
            query.bindLong(index, map.keyAt(position))
            index++
        }
        val cursor: Cursor = com.bumptech.glide.d_2.r(host as LocalDatabase, query, false)
        try {
            while (cursor.moveToNext()) {
                val list = map.get(cursor.getLong(2))
                if (list != null) {
                    val groupId = cursor.getString(0)
                    val groupName = cursor.getString(1)
                    list.add(ProfileGroup(groupId, groupName))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Same flow for profile_number_crossref, producing ProfileNumber values with an optional
     * normalized number and a tri-state pattern flag.
     */
    fun fetchProfileNumbers(map: LongMap<ArrayList<ProfileNumber>>) {
        if (map.size() == 0) {
            return
        }
        // Too many keys for one query: load them in batches
        if (map.size() > 999) {
            // All four relation fetchers use the same 999 cut-off; only the number given to
            // RelationFetcher differs: 3, 2, 1 and 0.
            com.bumptech.glide.e_2.m(map, RelationFetcher(this, 0))
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `numbers`.`number` AS `number`,`numbers`.`normalizedNumber` AS `normalizedNumber`,`numbers`.`isPatternMatch` AS `isPatternMatch`,_junction.`profile_id` FROM `profile_number_crossref` AS _junction INNER JOIN `numbers` ON (_junction.`number` = `numbers`.`number`) WHERE _junction.`profile_id` IN (")
        val count = map.size()
        Placeholders.append(count, builder)
        val query = BoundQuery.acquire(builder.append(")").toString(), count)
        var index = 1
        for (position in 0 until map.size()) {
            query.bindLong(index, map.keyAt(position))
            index++
        }
        val cursor: Cursor = com.bumptech.glide.d_2.r(host as LocalDatabase, query, false)
        try {
            while (cursor.moveToNext()) {
                // The profile id is in column 3 here, not 2, because this query selects three
                // number columns ahead of it.
                val list = map.get(cursor.getLong(3))
                if (list != null) {
                    val number = cursor.getString(0)
                    val normalizedIsNull = cursor.isNull(1)
                    var isPatternMatch: Boolean? = null
                    val normalizedNumber = if (normalizedIsNull) null else cursor.getString(1)
                    // Checking isNull before getInt keeps NULL apart from 0, because getInt alone
                    // cannot signal a NULL value.
                    val patternFlag: Int? = if (cursor.isNull(2)) null else cursor.getInt(2)
                    if (patternFlag != null) {
                        // NULL leaves isPatternMatch null. 0 maps to false, and any other value,
                        // such as 1 or 2, maps to true.
                        isPatternMatch = patternFlag != 0
                    }
                    list.add(ProfileNumber(number, normalizedNumber, isPatternMatch))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * For each phone-number key, fills its list with every profile linked to that number through
     * profile_number_crossref, reading all the profile columns into a ProfileEntity.
     */
    fun fetchProfilesByNumber(map: IndexedMap<String, ArrayList<ProfileEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            // An empty map returns before any query is built or any chunk is allocated.
            return
        }
        // Too many keys for one query: recurse over batches of 999
        if (map.size > 999) {
            // The 999 given here matches the batch size that the loop below checks.
            val chunk = IndexedMap<String, ArrayList<ProfileEntity>>(999)
            val total = map.size
            var position = 0
            var chunkSize = 0
            while (position < total) {
                // Keys are copied in map order, so each batch is a consecutive run of positions
                // from the original map.
                chunk.put(map.keyAt(position), map.valueAt(position))
                position++
                chunkSize++
                if (chunkSize == 999) {
                    // The chunk never holds more than 999 keys, so this call always takes the
                    // single-query path. Its values are the caller's own lists, so rows land there
                    // directly.
                    fetchProfilesByNumber(chunk)
                    // The same chunk is reused for every batch, so it is cleared only after the
                    // query has returned. For example, 2500 keys run as 999, 999 and 502.
                    chunk.clear()
                    chunkSize = 0
                }
            }
            // Sends the last, partial batch. When the total is a multiple of 999, for example
            // 1998, chunkSize was just reset to 0 and this call is skipped.
            if (chunkSize > 0) {
                fetchProfilesByNumber(chunk)
            }
            // Returns once the batches are done; the single-query code below runs only for 999
            // keys or fewer.
            return
        }
        val builder = StringBuilder()
        // The select list fixes every column index read below, so adding or reordering a column
        // here shifts all the later reads.
        builder.append("SELECT `profiles`.`profile_id` AS `profile_id`,`profiles`.`name` AS `name`,`profiles`.`icon` AS `icon`,`profiles`.`description` AS `description`,`profiles`.`activated` AS `activated`,`profiles`.`autoUnblockEnabled` AS `autoUnblockEnabled`,`profiles`.`groupEnabled` AS `groupEnabled`,`profiles`.`contactEnabled` AS `contactEnabled`,`profiles`.`numberEnabled` AS `numberEnabled`,`profiles`.`countryEnabled` AS `countryEnabled`,`profiles`.`numberPatternEnabled` AS `numberPatternEnabled`,`profiles`.`accountHandleLocked` AS `accountHandleLocked`,`profiles`.`vibrationEnabled` AS `vibrationEnabled`,`profiles`.`repeating` AS `repeating`,`profiles`.`repeatInterval` AS `repeatInterval`,`profiles`.`repeatCycle` AS `repeatCycle`,`profiles`.`duration` AS `duration`,`profiles`.`generalblockRule` AS `generalblockRule`,`profiles`.`generalblockType` AS `generalblockType`,`profiles`.`numberblockRule` AS `numberblockRule`,`profiles`.`numberblockType` AS `numberblockType`,`profiles`.`contactblockRule` AS `contactblockRule`,`profiles`.`contactblockType` AS `contactblockType`,`profiles`.`groupblockRule` AS `groupblockRule`,`profiles`.`groupblockType` AS `groupblockType`,`profiles`.`countryblockRule` AS `countryblockRule`,`profiles`.`countryblockType` AS `countryblockType`,`profiles`.`patternblockRule` AS `patternblockRule`,`profiles`.`patternblockType` AS `patternblockType`,`profiles`.`autoUnblockThreshold` AS `autoUnblockThreshold`,`profiles`.`autoUnblockCount` AS `autoUnblockCount`,`profiles`.`generalringtoneUri` AS `generalringtoneUri`,`profiles`.`contactringtoneUri` AS `contactringtoneUri`,`profiles`.`numberringtoneUri` AS `numberringtoneUri`,`profiles`.`groupringtoneUri` AS `groupringtoneUri`,`profiles`.`countryringtoneUri` AS `countryringtoneUri`,`profiles`.`patternringtoneUri` AS `patternringtoneUri`,`profiles`.`ringVolume` AS `ringVolume`,`profiles`.`accountHandleId` AS `accountHandleId`,`profiles`.`createdAt` AS `createdAt`,`profiles`.`viewType` AS `viewType`,_junction.`number` FROM `profile_number_crossref` AS _junction INNER JOIN `profiles` ON (_junction.`profile_id` = `profiles`.`profile_id`) WHERE _junction.`number` IN (")
        val count = keys.size
        Placeholders.append(count, builder)
        val query = BoundQuery.acquire(builder.append(")").toString(), count)
        var index = 1
        // Rows are matched back to lists by the number value, not by position, so the iteration
        // order of the keys does not affect which list a row reaches.
        for (key in keys) {
            // This binder takes the value first and the 1-based index second, the reverse of
            // bindLong in the other fetch methods.
            query.bindString(key, index)
            index++
        }
        val cursor: Cursor = com.bumptech.glide.d_2.r(host as LocalDatabase, query, false)
        try {
            while (cursor.moveToNext()) {
                // Column 41 is the junction number that follows the 41 profile columns (0 to 40).
                // Rows whose number is not a key are dropped.
                val list = map.get(cursor.getString(41))
                if (list != null) {
                    val profileId = cursor.getLong(0)
                    val name = cursor.getString(1)
                    // icon stays null when the column is NULL because isNull is checked before
                    // getInt; the other nullable columns use the same guard.
                    val icon: Int? = if (cursor.isNull(2)) null else cursor.getInt(2)
                    val description = if (cursor.isNull(3)) null else cursor.getString(3)
                    val activatedFlag: Int? = if (cursor.isNull(4)) null else cursor.getInt(4)
                    // Flags stay tri-state. NULL gives null, 0 gives false and any other value
                    // gives true. Columns 4 through 13 all follow this rule.
                    val activated: Boolean? = if (activatedFlag == null) null else activatedFlag != 0
                    val autoUnblockFlag: Int? = if (cursor.isNull(5)) null else cursor.getInt(5)
                    val autoUnblockEnabled: Boolean? = if (autoUnblockFlag == null) null else autoUnblockFlag != 0
                    val groupFlag: Int? = if (cursor.isNull(6)) null else cursor.getInt(6)
                    val groupEnabled: Boolean? = if (groupFlag == null) null else groupFlag != 0
                    val contactFlag: Int? = if (cursor.isNull(7)) null else cursor.getInt(7)
                    val contactEnabled: Boolean? = if (contactFlag == null) null else contactFlag != 0
                    val numberFlag: Int? = if (cursor.isNull(8)) null else cursor.getInt(8)
                    val numberEnabled: Boolean? = if (numberFlag == null) null else numberFlag != 0
                    val countryFlag: Int? = if (cursor.isNull(9)) null else cursor.getInt(9)
                    val countryEnabled: Boolean? = if (countryFlag == null) null else countryFlag != 0
                    val patternFlag: Int? = if (cursor.isNull(10)) null else cursor.getInt(10)
                    val numberPatternEnabled: Boolean? = if (patternFlag == null) null else patternFlag != 0
                    val handleLockedFlag: Int? = if (cursor.isNull(11)) null else cursor.getInt(11)
                    val accountHandleLocked: Boolean? = if (handleLockedFlag == null) null else handleLockedFlag != 0
                    val vibrationFlag: Int? = if (cursor.isNull(12)) null else cursor.getInt(12)
                    val vibrationEnabled: Boolean? = if (vibrationFlag == null) null else vibrationFlag != 0
                    val repeatingFlag: Int? = if (cursor.isNull(13)) null else cursor.getInt(13)
                    val repeating: Boolean? = if (repeatingFlag == null) null else repeatingFlag != 0
                    val repeatInterval = if (cursor.isNull(14)) null else cursor.getString(14)
                    val repeatCycle = if (cursor.isNull(15)) null else cursor.getString(15)
                    val duration: Long? = if (cursor.isNull(16)) null else cursor.getLong(16)
                    val generalBlockRule = if (cursor.isNull(17)) null else cursor.getString(17)
                    val generalBlockType = if (cursor.isNull(18)) null else cursor.getString(18)
                    val numberBlockRule = if (cursor.isNull(19)) null else cursor.getString(19)
                    val numberBlockType = if (cursor.isNull(20)) null else cursor.getString(20)
                    val contactBlockRule = if (cursor.isNull(21)) null else cursor.getString(21)
                    val contactBlockType = if (cursor.isNull(22)) null else cursor.getString(22)
                    val groupBlockRule = if (cursor.isNull(23)) null else cursor.getString(23)
                    val groupBlockType = if (cursor.isNull(24)) null else cursor.getString(24)
                    val countryBlockRule = if (cursor.isNull(25)) null else cursor.getString(25)
                    val countryBlockType = if (cursor.isNull(26)) null else cursor.getString(26)
                    val patternBlockRule = if (cursor.isNull(27)) null else cursor.getString(27)
                    val patternBlockType = if (cursor.isNull(28)) null else cursor.getString(28)
                    // Columns 29, 30 and 40 are read without a null check, unlike their
                    // neighbours.
                    val autoUnblockThreshold = cursor.getLong(29)
                    val autoUnblockCount = cursor.getInt(30)
                    val generalRingtoneUri = if (cursor.isNull(31)) null else cursor.getString(31)
                    val contactRingtoneUri = if (cursor.isNull(32)) null else cursor.getString(32)
                    val numberRingtoneUri = if (cursor.isNull(33)) null else cursor.getString(33)
                    val groupRingtoneUri = if (cursor.isNull(34)) null else cursor.getString(34)
                    val countryRingtoneUri = if (cursor.isNull(35)) null else cursor.getString(35)
                    val patternRingtoneUri = if (cursor.isNull(36)) null else cursor.getString(36)
                    val ringVolume: Float? = if (cursor.isNull(37)) null else cursor.getFloat(37)
                    val accountHandleId = if (cursor.isNull(38)) null else cursor.getString(38)
                    val createdAt: Long? = if (cursor.isNull(39)) null else cursor.getLong(39)
                    val viewType = cursor.getInt(40)
                    val entity: ProfileEntity
                    // The arguments follow columns 0 to 40 in order and are matched to
                    // ProfileEntity's parameters by position.
                    entity = ProfileEntity(
                        profileId, name, icon, description, activated, autoUnblockEnabled, groupEnabled,
                        contactEnabled, numberEnabled, countryEnabled, numberPatternEnabled, accountHandleLocked,
                        vibrationEnabled, repeating, repeatInterval, repeatCycle, duration, generalBlockRule,
                        generalBlockType, numberBlockRule, numberBlockType, contactBlockRule, contactBlockType,
                        groupBlockRule, groupBlockType, countryBlockRule, countryBlockType, patternBlockRule,
                        patternBlockType, autoUnblockThreshold, autoUnblockCount, generalRingtoneUri,
                        contactRingtoneUri, numberRingtoneUri, groupRingtoneUri, countryRingtoneUri,
                        patternRingtoneUri, ringVolume, accountHandleId, createdAt, viewType
                    )
                    // A profile linked to several requested numbers is added once to each of those
                    // lists, as a separate ProfileEntity object every time.
                    list.add(entity)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Starts from collectBaseSignals and adds entries drawn from host, an optional override,
     * resultCallback and dialerLauncher. Each field is cast to the type this method reads, so
     * those fields must hold values of those types.
     */
    fun collectSignals(): HashMap<String, Any?> {
        // None of the keys added below is also set by collectBaseSignals, so no base entry is
        // overwritten.
        val map = collectBaseSignals()
        val config = this.rationale as g2_2
        // The result is discarded. The cast only checks the type of m and throws
        // ClassCastException if it differs.
        config.m as Uu
        val override = config.o as OptionalValue
        // Uu.a is used unless o holds a value.
        var info: q4 = Uu.a
        if (override.isPresent()) {
            info = override.get() as q4
        }
        // host is cast the same way in collectBaseSignals, so the same instance serves both gai
        // here and v and gms there.
        map["gai"] = (host as Qu).b
        map["did"] = info.w0()
        // dst is l0() minus one; for example, l0() returning 3 gives 2.
        map["dst"] = info.l0() - 1
        map["doo"] = info.i0()
        // When resultCallback is null, nt is left out of the map entirely rather than being set to
        // -1.
        val network = resultCallback as O4?
        if (network != null) {
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = unknown
            val networkType: Long = synchronized(O4::class.java) {
                // The lock is on the class and is shared by every instance, so reads of k are
                // serialized across all of them.
                val capabilities = network.k as NetworkCapabilities?
                if (capabilities != null) {
                    if (capabilities.hasTransport(4)) {
                        return@synchronized 2L
                    }
                    // Checked in this order, so a network with both VPN and Wi-Fi transports
                    // reports 2, and one with Wi-Fi and cellular reports 1.
                    if ((network.k as NetworkCapabilities).hasTransport(1)) {
                        return@synchronized 1L
                    }
                    if ((network.k as NetworkCapabilities).hasTransport(0)) {
                        return@synchronized 0L
                    }
                }
                -1L
            }
            // -1 is also what is stored when k is null, or when it has none of the three checked
            // transports.
            map["nt"] = networkType
        }
        // When dialerLauncher is null, both vs and vf are left out of the map.
        val video = dialerLauncher as d5?
        if (video != null) {
            // vs is b minus a only when d is set, otherwise -1. For example, a = 100 and b = 350
            // give 250.
            map["vs"] = if (video.d) video.b - video.a else -1L
            val stats = dialerLauncher as d5
            val frames = stats.c
            // Reading vf resets c to -1, so a second call with no new value reports -1.
            stats.c = -1L
            map["vf"] = frames
        }
        return map
    }

    /**
     * Builds the base map that collectSignals extends: v and gms from host, int from the override
     * or its fallback, up from deniedCallback, a fresh Throwable under t, and the timing values
     * when they are present.
     */
    fun collectBaseSignals(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val config = this.rationale as g2_2
        // As above, this cast only checks the type of n.
        config.n as Vu
        val override = config.p as OptionalValue
        val fallback: q4 = Vu.a
        // The same optional-or-fallback choice as in collectSignals, but here over p, with Vu.a as
        // the fallback.
        val info: q4 = if (override.isPresent()) override.get() as q4 else fallback
        val settings = host as Qu
        map["v"] = settings.a
        map["gms"] = settings.c
        map["int"] = info.x0()
        map["up"] = (deniedCallback as U4).a
        // A fresh Throwable records the call stack at the moment this map is built.
        map["t"] = Throwable()
        // The eight timing entries are added only when permissionLauncher is set.
        val timings = permissionLauncher as v_2?
        if (timings != null) {
            map["tcq"] = timings.a
            map["tpq"] = timings.b
            map["tcv"] = timings.c
            map["tpv"] = timings.d
            map["tchv"] = timings.e
            map["tphv"] = timings.f
            map["tcc"] = timings.g
            map["tpc"] = timings.h
        }
        // A new map is returned on every call, so callers can add to it, as collectSignals does.
        return map
    }

}

// The Room-generated DAO calls that R8 inlined into the dashboard's extension functions (package
// app.profile), moved here unchanged; those functions now call the @Dao methods of
// com.prisazo.pynpop.truecaller.assistant.ProfileDao instead.

// CountryInserter.kt, insertCountry(country): the insert of the new profile.
suspend fun DashboardViewModel.insertCountry(country: String) {
    // task mode 0 inserts the profiles and returns their row ids
    this.ids = CoroutinesRoom.execute(
        dao.db,
        true,
        ProfileEntityTask(
            dao,
            0
        )
    ) as LongArray
}

// NumberDeleter.kt, deleteNumber(number): the delete.
suspend fun DashboardViewModel.deleteNumber(number: String) {
    // task mode 1 deletes the given numbers
    CoroutinesRoom.execute(
        dao.db, true, ProfileNumberTask(dao, arrayOf(ProfileNumber(number)), 1)
    )
}

// NumbersLoader.kt, loadNumbers(id, number): the query of the numbers with their profiles.
suspend fun DashboardViewModel.loadNumbers(
    // Argument count 0, because this query has no placeholders.
    val crossRefTask = ProfileQueryTask(queryDao, RoomSQLiteQuery.acquire("SELECT * from numbers", 0), 2)
        CoroutinesRoom.execute(
            queryDao.db, true, CancellationSignal(), crossRefTask
        ).toString()
}

// ProfileDeleter.kt, deleteProfile(id): the query of all profiles and the delete.
suspend fun DashboardViewModel.deleteProfile(id: Long) {
    // The profile list is read with inTransaction false. The delete below is a separate execute
    // call with inTransaction true, so the two steps do not run as one unit.
    val profiles1 = CoroutinesRoom.execute(
        dao.db,
        false,
        CancellationSignal(),
        ProfileQueryTask(dao, RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0), 0)
    ) as List<ProfileEntity>
    // task mode 1 deletes the given profiles
    CoroutinesRoom.execute(deleteDao.db, true, ProfileEntityTask(deleteDao, arrayOf(profile), 1))
}

// ProfileDetailsLogger.kt, logProfileDetails(id): the details query (its SQL is now the @Query of
// getProfileDetails).
suspend fun DashboardViewModel.logProfileDetails(id: Long) {
    // Every WHERE condition must hold, so a profile missing from any of the four junction tables
    // yields no rows at all.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * from profiles,numbers,contacts,groups,countries,profile_number_crossref,profile_contact_crossref,profile_group_crossref,profile_country_crossref "
                + "WHERE profiles.profile_id = profile_number_crossref.profile_id " + "AND profiles.profile_id = profile_contact_crossref.profile_id "
                + "AND profiles.profile_id = profile_group_crossref.profile_id " + " AND profiles.profile_id = profile_country_crossref.profile_id " + "AND profiles.profile_id = ?",
        1
    )
    // Binds the id to the single placeholder, at index 1 because the index starts at 1.
    query.bindLong(1, id)
    // The execute result is joined into the text by string concatenation, so it appears however
    // its toString renders it.
    val crossRefTask = ProfileQueryTask(dao, query, 4)
        "profile with details: " + CoroutinesRoom.execute(
            dao.db, true, CancellationSignal(), crossRefTask
        )
}
