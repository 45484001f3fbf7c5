/*
 * Runs one prepared SQL query against the profile database and turns the cursor rows into a list,
 * with the constructor's integer choosing the shape of that list. Types 0 and 1 map each row to a
 * ProfileEntity. Type 2 maps rows to ProfileNumber values paired with profile lists. Type 3 pairs
 * each entity with a number list, and any other value pairs it with four related lists. The
 * relation types work inside one transaction and walk the cursor twice: first to gather keys into
 * a map that the ProfileDao fills, then to build results from the filled lists.
 */
package app.profile.query;

import android.database.Cursor;

import com.bumptech.glide.d_2;
import com.prisazo.pynpop.truecaller.assistant.NumbersWithProfiles;
import com.prisazo.pynpop.truecaller.assistant.ProfileDetails;
import com.prisazo.pynpop.truecaller.assistant.ProfileEntity;
import com.prisazo.pynpop.truecaller.assistant.ProfileNumber;
import com.prisazo.pynpop.truecaller.assistant.ProfileWithNumbers;

import cursors.CursorColumns;
import database.SqlDatabase;
import database.SqlQuery;
import maps.CompactMap;
import maps.LongKeyMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and the caller must cast it. The result is
 * an ArrayList<ProfileEntity> for types 0 and 1, an ArrayList<NumbersWithProfiles> for type 2, an
 * ArrayList<ProfileWithNumbers> for type 3, and an ArrayList<ProfileDetails> for every other
 * value.
 */
public final class ProfileQueryTask implements Callable {
    /**
     * Picks the branch in call() and, in finalize(), whether the query is released there. Values 0
     * to 3 have their own cases. Every other int, negative ones included, takes the default path
     * with four relations.
     */
    public final int queryType;

    /**
     * The single query that each branch opens a cursor for. Every branch except type 1 releases it
     * in a finally block right after closing the cursor. So once call() has run for those types,
     * the query has already been released.
     */
    public final SqlQuery sqlQuery;

    /**
     * Provides the database, cast to SqlDatabase at each use, and the fill methods that populate
     * the relation maps for type 2, type 3 and the default path.
     */
    public final ProfileDao source;

    /**
     * Stores the three values without any check. Nothing touches the database until call() runs.
     */
    public ProfileQueryTask(ProfileDao source, SqlQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.source = source;
        this.sqlQuery = sqlQuery;
    }

    /**
     * Type 0 reads every row into a ProfileEntity outside any transaction. It then closes the
     * cursor and releases the query, whether or not the mapping finished.
     */
    private final Object readProfiles() {
        // Passes false as the last argument, as type 1 does, while the three transactional paths
        // pass true. The cursor must be closed by this method, which the finally block below does.
        Cursor cursor = d_2.r((SqlDatabase) source.database, sqlQuery, false);
        try {
            // Each column position is looked up once here, before any row is read, and the same
            // index is reused for every row in the loop.
            int iProfileId = CursorColumns.columnIndex(cursor, "profile_id");
            int iName = CursorColumns.columnIndex(cursor, "name");
            int iIcon = CursorColumns.columnIndex(cursor, "icon");
            int iDescription = CursorColumns.columnIndex(cursor, "description");
            int iActivated = CursorColumns.columnIndex(cursor, "activated");
            int iAutoUnblockEnabled = CursorColumns.columnIndex(cursor, "autoUnblockEnabled");
            int iGroupEnabled = CursorColumns.columnIndex(cursor, "groupEnabled");
            int iContactEnabled = CursorColumns.columnIndex(cursor, "contactEnabled");
            int iNumberEnabled = CursorColumns.columnIndex(cursor, "numberEnabled");
            int iCountryEnabled = CursorColumns.columnIndex(cursor, "countryEnabled");
            int iNumberPatternEnabled = CursorColumns.columnIndex(cursor, "numberPatternEnabled");
            int iAccountHandleLocked = CursorColumns.columnIndex(cursor, "accountHandleLocked");
            int iVibrationEnabled = CursorColumns.columnIndex(cursor, "vibrationEnabled");
            int iRepeating = CursorColumns.columnIndex(cursor, "repeating");
            int iRepeatInterval = CursorColumns.columnIndex(cursor, "repeatInterval");
            int iRepeatCycle = CursorColumns.columnIndex(cursor, "repeatCycle");
            int iDuration = CursorColumns.columnIndex(cursor, "duration");
            // The rule and type columns come in pairs for six categories: general, number,
            // contact, group, country and pattern. All twelve are read as Strings, so a swapped
            // index would still compile and would silently mix the fields up.
            int iGeneralblockRule = CursorColumns.columnIndex(cursor, "generalblockRule");
            int iGeneralblockType = CursorColumns.columnIndex(cursor, "generalblockType");
            int iNumberblockRule = CursorColumns.columnIndex(cursor, "numberblockRule");
            int iNumberblockType = CursorColumns.columnIndex(cursor, "numberblockType");
            int iContactblockRule = CursorColumns.columnIndex(cursor, "contactblockRule");
            int iContactblockType = CursorColumns.columnIndex(cursor, "contactblockType");
            int iGroupblockRule = CursorColumns.columnIndex(cursor, "groupblockRule");
            int iGroupblockType = CursorColumns.columnIndex(cursor, "groupblockType");
            int iCountryblockRule = CursorColumns.columnIndex(cursor, "countryblockRule");
            int iCountryblockType = CursorColumns.columnIndex(cursor, "countryblockType");
            int iPatternblockRule = CursorColumns.columnIndex(cursor, "patternblockRule");
            int iPatternblockType = CursorColumns.columnIndex(cursor, "patternblockType");
            // Threshold and count are later read without an isNull check. They reach the
            // constructor as a plain long and a plain int rather than as nullable wrappers.
            int iAutoUnblockThreshold = CursorColumns.columnIndex(cursor, "autoUnblockThreshold");
            int iAutoUnblockCount = CursorColumns.columnIndex(cursor, "autoUnblockCount");
            // Six ringtone URI columns, one for each category used by the block rules above. Each
            // is read as a nullable String.
            int iGeneralringtoneUri = CursorColumns.columnIndex(cursor, "generalringtoneUri");
            int iContactringtoneUri = CursorColumns.columnIndex(cursor, "contactringtoneUri");
            int iNumberringtoneUri = CursorColumns.columnIndex(cursor, "numberringtoneUri");
            int iGroupringtoneUri = CursorColumns.columnIndex(cursor, "groupringtoneUri");
            int iCountryringtoneUri = CursorColumns.columnIndex(cursor, "countryringtoneUri");
            int iPatternringtoneUri = CursorColumns.columnIndex(cursor, "patternringtoneUri");
            int iRingVolume = CursorColumns.columnIndex(cursor, "ringVolume");
            int iAccountHandleId = CursorColumns.columnIndex(cursor, "accountHandleId");
            int iCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
            int iViewType = CursorColumns.columnIndex(cursor, "viewType");
            // Presized to the cursor's row count, so adding every row never grows the backing
            // array. An empty result gives an empty list rather than null.
            ArrayList<ProfileEntity> list = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so this loop visits each row once and
            // stops when moveToNext returns false.
            while (cursor.moveToNext()) {
                // Each nullable column maps SQL NULL to Java null and any other value through the
                // typed getter. The flag columns become Boolean by testing for non-zero: a stored
                // 0 gives false, 1 or 2 gives true, and NULL gives null. Arguments are positional,
                // so their order here must follow the constructor's parameter order.
                ProfileEntity profileEntity = new ProfileEntity(
                        cursor.getLong(iProfileId),
                        cursor.getString(iName),
                        cursor.isNull(iIcon) ? null : cursor.getInt(iIcon),
                        cursor.isNull(iDescription) ? null : cursor.getString(iDescription),
                        cursor.isNull(iActivated) ? null : cursor.getInt(iActivated) != 0,
                        cursor.isNull(iAutoUnblockEnabled) ? null : cursor.getInt(iAutoUnblockEnabled) != 0,
                        cursor.isNull(iGroupEnabled) ? null : cursor.getInt(iGroupEnabled) != 0,
                        cursor.isNull(iContactEnabled) ? null : cursor.getInt(iContactEnabled) != 0,
                        cursor.isNull(iNumberEnabled) ? null : cursor.getInt(iNumberEnabled) != 0,
                        cursor.isNull(iCountryEnabled) ? null : cursor.getInt(iCountryEnabled) != 0,
                        cursor.isNull(iNumberPatternEnabled) ? null : cursor.getInt(iNumberPatternEnabled) != 0,
                        cursor.isNull(iAccountHandleLocked) ? null : cursor.getInt(iAccountHandleLocked) != 0,
                        cursor.isNull(iVibrationEnabled) ? null : cursor.getInt(iVibrationEnabled) != 0,
                        cursor.isNull(iRepeating) ? null : cursor.getInt(iRepeating) != 0,
                        cursor.isNull(iRepeatInterval) ? null : cursor.getString(iRepeatInterval),
                        cursor.isNull(iRepeatCycle) ? null : cursor.getString(iRepeatCycle),
                        cursor.isNull(iDuration) ? null : cursor.getLong(iDuration),
                        cursor.isNull(iGeneralblockRule) ? null : cursor.getString(iGeneralblockRule),
                        cursor.isNull(iGeneralblockType) ? null : cursor.getString(iGeneralblockType),
                        cursor.isNull(iNumberblockRule) ? null : cursor.getString(iNumberblockRule),
                        cursor.isNull(iNumberblockType) ? null : cursor.getString(iNumberblockType),
                        cursor.isNull(iContactblockRule) ? null : cursor.getString(iContactblockRule),
                        cursor.isNull(iContactblockType) ? null : cursor.getString(iContactblockType),
                        cursor.isNull(iGroupblockRule) ? null : cursor.getString(iGroupblockRule),
                        cursor.isNull(iGroupblockType) ? null : cursor.getString(iGroupblockType),
                        cursor.isNull(iCountryblockRule) ? null : cursor.getString(iCountryblockRule),
                        cursor.isNull(iCountryblockType) ? null : cursor.getString(iCountryblockType),
                        cursor.isNull(iPatternblockRule) ? null : cursor.getString(iPatternblockRule),
                        cursor.isNull(iPatternblockType) ? null : cursor.getString(iPatternblockType),
                        cursor.getLong(iAutoUnblockThreshold),
                        cursor.getInt(iAutoUnblockCount),
                        cursor.isNull(iGeneralringtoneUri) ? null : cursor.getString(iGeneralringtoneUri),
                        cursor.isNull(iContactringtoneUri) ? null : cursor.getString(iContactringtoneUri),
                        cursor.isNull(iNumberringtoneUri) ? null : cursor.getString(iNumberringtoneUri),
                        cursor.isNull(iGroupringtoneUri) ? null : cursor.getString(iGroupringtoneUri),
                        cursor.isNull(iCountryringtoneUri) ? null : cursor.getString(iCountryringtoneUri),
                        cursor.isNull(iPatternringtoneUri) ? null : cursor.getString(iPatternringtoneUri),
                        cursor.isNull(iRingVolume) ? null : cursor.getFloat(iRingVolume),
                        cursor.isNull(iAccountHandleId) ? null : cursor.getString(iAccountHandleId),
                        cursor.isNull(iCreatedAt) ? null : cursor.getLong(iCreatedAt),
                        cursor.getInt(iViewType)
                );
                // Rows are appended in cursor order, so the list keeps whatever ordering the query
                // produced.
                list.add(profileEntity);
            }
            // The return sits inside the try, so the finally block below runs before the caller
            // receives the list.
            return list;
        } finally {
            // Runs on success and also when a getter or the constructor throws, so a failed
            // mapping still closes the cursor.
            cursor.close();
            // Type 0 releases the query immediately after closing the cursor, unlike type 1.
            sqlQuery.release();
        }
    }

    /**
     * Type 1 uses the same row mapping as readProfiles and also returns an
     * ArrayList<ProfileEntity>. It differs only in its finally block, which closes the cursor but
     * leaves sqlQuery untouched.
     */
    private final Object readProfileEntities() {
        // Opened with false as the last argument, like type 0, and outside any transaction.
        Cursor cursor = d_2.r((SqlDatabase) source.database, sqlQuery, false);
        try {
            // These 41 lookups mirror those in readProfiles. A column added to ProfileEntity has
            // to be added to every copy of this block, across all four paths that build entities.
            int iProfileId = CursorColumns.columnIndex(cursor, "profile_id");
            int iName = CursorColumns.columnIndex(cursor, "name");
            int iIcon = CursorColumns.columnIndex(cursor, "icon");
            int iDescription = CursorColumns.columnIndex(cursor, "description");
            int iActivated = CursorColumns.columnIndex(cursor, "activated");
            int iAutoUnblockEnabled = CursorColumns.columnIndex(cursor, "autoUnblockEnabled");
            int iGroupEnabled = CursorColumns.columnIndex(cursor, "groupEnabled");
            int iContactEnabled = CursorColumns.columnIndex(cursor, "contactEnabled");
            int iNumberEnabled = CursorColumns.columnIndex(cursor, "numberEnabled");
            int iCountryEnabled = CursorColumns.columnIndex(cursor, "countryEnabled");
            int iNumberPatternEnabled = CursorColumns.columnIndex(cursor, "numberPatternEnabled");
            int iAccountHandleLocked = CursorColumns.columnIndex(cursor, "accountHandleLocked");
            int iVibrationEnabled = CursorColumns.columnIndex(cursor, "vibrationEnabled");
            int iRepeating = CursorColumns.columnIndex(cursor, "repeating");
            int iRepeatInterval = CursorColumns.columnIndex(cursor, "repeatInterval");
            int iRepeatCycle = CursorColumns.columnIndex(cursor, "repeatCycle");
            int iDuration = CursorColumns.columnIndex(cursor, "duration");
            int iGeneralblockRule = CursorColumns.columnIndex(cursor, "generalblockRule");
            int iGeneralblockType = CursorColumns.columnIndex(cursor, "generalblockType");
            int iNumberblockRule = CursorColumns.columnIndex(cursor, "numberblockRule");
            int iNumberblockType = CursorColumns.columnIndex(cursor, "numberblockType");
            int iContactblockRule = CursorColumns.columnIndex(cursor, "contactblockRule");
            int iContactblockType = CursorColumns.columnIndex(cursor, "contactblockType");
            int iGroupblockRule = CursorColumns.columnIndex(cursor, "groupblockRule");
            int iGroupblockType = CursorColumns.columnIndex(cursor, "groupblockType");
            int iCountryblockRule = CursorColumns.columnIndex(cursor, "countryblockRule");
            int iCountryblockType = CursorColumns.columnIndex(cursor, "countryblockType");
            int iPatternblockRule = CursorColumns.columnIndex(cursor, "patternblockRule");
            int iPatternblockType = CursorColumns.columnIndex(cursor, "patternblockType");
            int iAutoUnblockThreshold = CursorColumns.columnIndex(cursor, "autoUnblockThreshold");
            int iAutoUnblockCount = CursorColumns.columnIndex(cursor, "autoUnblockCount");
            int iGeneralringtoneUri = CursorColumns.columnIndex(cursor, "generalringtoneUri");
            int iContactringtoneUri = CursorColumns.columnIndex(cursor, "contactringtoneUri");
            int iNumberringtoneUri = CursorColumns.columnIndex(cursor, "numberringtoneUri");
            int iGroupringtoneUri = CursorColumns.columnIndex(cursor, "groupringtoneUri");
            int iCountryringtoneUri = CursorColumns.columnIndex(cursor, "countryringtoneUri");
            int iPatternringtoneUri = CursorColumns.columnIndex(cursor, "patternringtoneUri");
            int iRingVolume = CursorColumns.columnIndex(cursor, "ringVolume");
            int iAccountHandleId = CursorColumns.columnIndex(cursor, "accountHandleId");
            int iCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
            int iViewType = CursorColumns.columnIndex(cursor, "viewType");
            // Presized from getCount, as in type 0. A query that matches nothing returns an empty
            // list.
            ArrayList<ProfileEntity> list = new ArrayList<>(cursor.getCount());
            // Walks each row once from the cursor's starting position before the first row.
            while (cursor.moveToNext()) {
                // Identical mapping to type 0. The isNull guards give null wrappers, the flag
                // columns use a non-zero test, and ringVolume is read as a float.
                ProfileEntity profileEntity = new ProfileEntity(
                        cursor.getLong(iProfileId),
                        cursor.getString(iName),
                        cursor.isNull(iIcon) ? null : cursor.getInt(iIcon),
                        cursor.isNull(iDescription) ? null : cursor.getString(iDescription),
                        cursor.isNull(iActivated) ? null : cursor.getInt(iActivated) != 0,
                        cursor.isNull(iAutoUnblockEnabled) ? null : cursor.getInt(iAutoUnblockEnabled) != 0,
                        cursor.isNull(iGroupEnabled) ? null : cursor.getInt(iGroupEnabled) != 0,
                        cursor.isNull(iContactEnabled) ? null : cursor.getInt(iContactEnabled) != 0,
                        cursor.isNull(iNumberEnabled) ? null : cursor.getInt(iNumberEnabled) != 0,
                        cursor.isNull(iCountryEnabled) ? null : cursor.getInt(iCountryEnabled) != 0,
                        cursor.isNull(iNumberPatternEnabled) ? null : cursor.getInt(iNumberPatternEnabled) != 0,
                        cursor.isNull(iAccountHandleLocked) ? null : cursor.getInt(iAccountHandleLocked) != 0,
                        cursor.isNull(iVibrationEnabled) ? null : cursor.getInt(iVibrationEnabled) != 0,
                        cursor.isNull(iRepeating) ? null : cursor.getInt(iRepeating) != 0,
                        cursor.isNull(iRepeatInterval) ? null : cursor.getString(iRepeatInterval),
                        cursor.isNull(iRepeatCycle) ? null : cursor.getString(iRepeatCycle),
                        cursor.isNull(iDuration) ? null : cursor.getLong(iDuration),
                        cursor.isNull(iGeneralblockRule) ? null : cursor.getString(iGeneralblockRule),
                        cursor.isNull(iGeneralblockType) ? null : cursor.getString(iGeneralblockType),
                        cursor.isNull(iNumberblockRule) ? null : cursor.getString(iNumberblockRule),
                        cursor.isNull(iNumberblockType) ? null : cursor.getString(iNumberblockType),
                        cursor.isNull(iContactblockRule) ? null : cursor.getString(iContactblockRule),
                        cursor.isNull(iContactblockType) ? null : cursor.getString(iContactblockType),
                        cursor.isNull(iGroupblockRule) ? null : cursor.getString(iGroupblockRule),
                        cursor.isNull(iGroupblockType) ? null : cursor.getString(iGroupblockType),
                        cursor.isNull(iCountryblockRule) ? null : cursor.getString(iCountryblockRule),
                        cursor.isNull(iCountryblockType) ? null : cursor.getString(iCountryblockType),
                        cursor.isNull(iPatternblockRule) ? null : cursor.getString(iPatternblockRule),
                        cursor.isNull(iPatternblockType) ? null : cursor.getString(iPatternblockType),
                        cursor.getLong(iAutoUnblockThreshold),
                        cursor.getInt(iAutoUnblockCount),
                        cursor.isNull(iGeneralringtoneUri) ? null : cursor.getString(iGeneralringtoneUri),
                        cursor.isNull(iContactringtoneUri) ? null : cursor.getString(iContactringtoneUri),
                        cursor.isNull(iNumberringtoneUri) ? null : cursor.getString(iNumberringtoneUri),
                        cursor.isNull(iGroupringtoneUri) ? null : cursor.getString(iGroupringtoneUri),
                        cursor.isNull(iCountryringtoneUri) ? null : cursor.getString(iCountryringtoneUri),
                        cursor.isNull(iPatternringtoneUri) ? null : cursor.getString(iPatternringtoneUri),
                        cursor.isNull(iRingVolume) ? null : cursor.getFloat(iRingVolume),
                        cursor.isNull(iAccountHandleId) ? null : cursor.getString(iAccountHandleId),
                        cursor.isNull(iCreatedAt) ? null : cursor.getLong(iCreatedAt),
                        cursor.getInt(iViewType)
                );
                list.add(profileEntity);
            }
            // Returned from inside the try, so the cursor is closed before the caller sees the
            // list.
            return list;
        } finally {
            // The query itself is released in finalize() for this query type
            cursor.close();
        }
    }

    /**
     * Type 3, inside one transaction, reads the profile rows twice. The first pass gathers the
     * distinct profile ids. The DAO fills a number list for each id, and the second pass builds
     * one ProfileWithNumbers per row from those lists.
     */
    private final Object readProfilesWithNumbers() {
        // Local copies of the fields. The finally blocks below release and end through these same
        // references.
        SqlQuery sqlQuery = this.sqlQuery;
        ProfileDao source = this.source;
        SqlDatabase roomDatabase = (SqlDatabase) source.database;
        // The transaction spans both cursor passes and the DAO fill call, so the profile rows and
        // their numbers are all read inside it.
        roomDatabase.beginTransaction();
        try {
            // Opened with true as the last argument, unlike types 0 and 1. This cursor is closed
            // in the inner finally, before the outer finally ends the transaction.
            Cursor cursor = d_2.r(roomDatabase, sqlQuery, true);
            try {
                // The same 41 profile columns as types 0 and 1, resolved once for both passes over
                // the cursor.
                int iProfileId = CursorColumns.columnIndex(cursor, "profile_id");
                int iName = CursorColumns.columnIndex(cursor, "name");
                int iIcon = CursorColumns.columnIndex(cursor, "icon");
                int iDescription = CursorColumns.columnIndex(cursor, "description");
                int iActivated = CursorColumns.columnIndex(cursor, "activated");
                int iAutoUnblockEnabled = CursorColumns.columnIndex(cursor, "autoUnblockEnabled");
                int iGroupEnabled = CursorColumns.columnIndex(cursor, "groupEnabled");
                int iContactEnabled = CursorColumns.columnIndex(cursor, "contactEnabled");
                int iNumberEnabled = CursorColumns.columnIndex(cursor, "numberEnabled");
                int iCountryEnabled = CursorColumns.columnIndex(cursor, "countryEnabled");
                int iNumberPatternEnabled = CursorColumns.columnIndex(cursor, "numberPatternEnabled");
                int iAccountHandleLocked = CursorColumns.columnIndex(cursor, "accountHandleLocked");
                int iVibrationEnabled = CursorColumns.columnIndex(cursor, "vibrationEnabled");
                int iRepeating = CursorColumns.columnIndex(cursor, "repeating");
                int iRepeatInterval = CursorColumns.columnIndex(cursor, "repeatInterval");
                int iRepeatCycle = CursorColumns.columnIndex(cursor, "repeatCycle");
                int iDuration = CursorColumns.columnIndex(cursor, "duration");
                int iGeneralblockRule = CursorColumns.columnIndex(cursor, "generalblockRule");
                int iGeneralblockType = CursorColumns.columnIndex(cursor, "generalblockType");
                int iNumberblockRule = CursorColumns.columnIndex(cursor, "numberblockRule");
                int iNumberblockType = CursorColumns.columnIndex(cursor, "numberblockType");
                int iContactblockRule = CursorColumns.columnIndex(cursor, "contactblockRule");
                int iContactblockType = CursorColumns.columnIndex(cursor, "contactblockType");
                int iGroupblockRule = CursorColumns.columnIndex(cursor, "groupblockRule");
                int iGroupblockType = CursorColumns.columnIndex(cursor, "groupblockType");
                int iCountryblockRule = CursorColumns.columnIndex(cursor, "countryblockRule");
                int iCountryblockType = CursorColumns.columnIndex(cursor, "countryblockType");
                int iPatternblockRule = CursorColumns.columnIndex(cursor, "patternblockRule");
                int iPatternblockType = CursorColumns.columnIndex(cursor, "patternblockType");
                int iAutoUnblockThreshold = CursorColumns.columnIndex(cursor, "autoUnblockThreshold");
                int iAutoUnblockCount = CursorColumns.columnIndex(cursor, "autoUnblockCount");
                int iGeneralringtoneUri = CursorColumns.columnIndex(cursor, "generalringtoneUri");
                int iContactringtoneUri = CursorColumns.columnIndex(cursor, "contactringtoneUri");
                int iNumberringtoneUri = CursorColumns.columnIndex(cursor, "numberringtoneUri");
                int iGroupringtoneUri = CursorColumns.columnIndex(cursor, "groupringtoneUri");
                int iCountryringtoneUri = CursorColumns.columnIndex(cursor, "countryringtoneUri");
                int iPatternringtoneUri = CursorColumns.columnIndex(cursor, "patternringtoneUri");
                int iRingVolume = CursorColumns.columnIndex(cursor, "ringVolume");
                int iAccountHandleId = CursorColumns.columnIndex(cursor, "accountHandleId");
                int iCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
                int iViewType = CursorColumns.columnIndex(cursor, "viewType");
                // Collect the profile ids first so the DAO can fill in their numbers
                LongKeyMap numbersById = new LongKeyMap();
                // The first pass creates one empty list per distinct profile id. For example, rows
                // with ids 7, 7 and 9 leave the two keys 7 and 9, each with its own empty
                // ArrayList.
                while (cursor.moveToNext()) {
                    long profileId = cursor.getLong(iProfileId);
                    // The containsKey check keeps the first list for a repeated id, so a later row
                    // with that id does not replace it with a new empty list.
                    if (!numbersById.containsKey(profileId)) {
                        numbersById.put(profileId, new ArrayList<>());
                    }
                }
                // Moves back to before the first row. Without this, the second loop's first
                // moveToNext would return false at once and the result would be empty.
                cursor.moveToPosition(-1);
                // Called even when the map is empty, such as for a query with no rows. The second
                // pass reads each list back from this same map after the call returns.
                source.fillProfileNumbers(numbersById);
                // getCount counts rows, not distinct ids, so the presize matches the number of
                // pairs built below, duplicates included.
                ArrayList<ProfileWithNumbers> list = new ArrayList<>(cursor.getCount());
                // The second pass builds one result per row. With ids 7, 7 and 9 the result has
                // three entries, and both id-7 entries hold the same list object from the map.
                while (cursor.moveToNext()) {
                    // Same positional mapping as in types 0 and 1. Any change to the entity's
                    // columns must be made in step with the other copies.
                    ProfileEntity profileEntity = new ProfileEntity(
                            cursor.getLong(iProfileId),
                            cursor.getString(iName),
                            cursor.isNull(iIcon) ? null : cursor.getInt(iIcon),
                            cursor.isNull(iDescription) ? null : cursor.getString(iDescription),
                            cursor.isNull(iActivated) ? null : cursor.getInt(iActivated) != 0,
                            cursor.isNull(iAutoUnblockEnabled) ? null : cursor.getInt(iAutoUnblockEnabled) != 0,
                            cursor.isNull(iGroupEnabled) ? null : cursor.getInt(iGroupEnabled) != 0,
                            cursor.isNull(iContactEnabled) ? null : cursor.getInt(iContactEnabled) != 0,
                            cursor.isNull(iNumberEnabled) ? null : cursor.getInt(iNumberEnabled) != 0,
                            cursor.isNull(iCountryEnabled) ? null : cursor.getInt(iCountryEnabled) != 0,
                            cursor.isNull(iNumberPatternEnabled) ? null : cursor.getInt(iNumberPatternEnabled) != 0,
                            cursor.isNull(iAccountHandleLocked) ? null : cursor.getInt(iAccountHandleLocked) != 0,
                            cursor.isNull(iVibrationEnabled) ? null : cursor.getInt(iVibrationEnabled) != 0,
                            cursor.isNull(iRepeating) ? null : cursor.getInt(iRepeating) != 0,
                            cursor.isNull(iRepeatInterval) ? null : cursor.getString(iRepeatInterval),
                            cursor.isNull(iRepeatCycle) ? null : cursor.getString(iRepeatCycle),
                            cursor.isNull(iDuration) ? null : cursor.getLong(iDuration),
                            cursor.isNull(iGeneralblockRule) ? null : cursor.getString(iGeneralblockRule),
                            cursor.isNull(iGeneralblockType) ? null : cursor.getString(iGeneralblockType),
                            cursor.isNull(iNumberblockRule) ? null : cursor.getString(iNumberblockRule),
                            cursor.isNull(iNumberblockType) ? null : cursor.getString(iNumberblockType),
                            cursor.isNull(iContactblockRule) ? null : cursor.getString(iContactblockRule),
                            cursor.isNull(iContactblockType) ? null : cursor.getString(iContactblockType),
                            cursor.isNull(iGroupblockRule) ? null : cursor.getString(iGroupblockRule),
                            cursor.isNull(iGroupblockType) ? null : cursor.getString(iGroupblockType),
                            cursor.isNull(iCountryblockRule) ? null : cursor.getString(iCountryblockRule),
                            cursor.isNull(iCountryblockType) ? null : cursor.getString(iCountryblockType),
                            cursor.isNull(iPatternblockRule) ? null : cursor.getString(iPatternblockRule),
                            cursor.isNull(iPatternblockType) ? null : cursor.getString(iPatternblockType),
                            cursor.getLong(iAutoUnblockThreshold),
                            cursor.getInt(iAutoUnblockCount),
                            cursor.isNull(iGeneralringtoneUri) ? null : cursor.getString(iGeneralringtoneUri),
                            cursor.isNull(iContactringtoneUri) ? null : cursor.getString(iContactringtoneUri),
                            cursor.isNull(iNumberringtoneUri) ? null : cursor.getString(iNumberringtoneUri),
                            cursor.isNull(iGroupringtoneUri) ? null : cursor.getString(iGroupringtoneUri),
                            cursor.isNull(iCountryringtoneUri) ? null : cursor.getString(iCountryringtoneUri),
                            cursor.isNull(iPatternringtoneUri) ? null : cursor.getString(iPatternringtoneUri),
                            cursor.isNull(iRingVolume) ? null : cursor.getFloat(iRingVolume),
                            cursor.isNull(iAccountHandleId) ? null : cursor.getString(iAccountHandleId),
                            cursor.isNull(iCreatedAt) ? null : cursor.getLong(iCreatedAt),
                            cursor.getInt(iViewType)
                    );
                    // Looked up by the current row's id. The first pass put every id on this
                    // cursor into the map before the DAO was called.
                    ArrayList list2 = (ArrayList) numbersById.get(cursor.getLong(iProfileId));
                    // The entity and its number list are paired in the same row order the cursor
                    // returns.
                    list.add(new ProfileWithNumbers(profileEntity, list2));
                }
                // The transaction is marked successful only after every row is mapped. If anything
                // above throws, endTransaction runs without this mark.
                roomDatabase.setTransactionSuccessful();
                // The list is fixed here. Then the inner finally closes the cursor and releases
                // the query, and the outer finally ends the transaction.
                return list;
            } finally {
                // Closing here on success or failure keeps the cursor from outliving the
                // transaction it was opened in.
                cursor.close();
                // Type 3 releases the query as soon as its cursor is closed.
                sqlQuery.release();
            }
        } finally {
            // Reached once after each beginTransaction, so every begin is paired with one end.
            // This includes the case where opening the cursor throws before the inner try is
            // entered.
            roomDatabase.endTransaction();
        }
    }

    /**
     * No checked exception is declared here, and unchecked ones from reading or mapping propagate
     * to the caller after the finally blocks have run.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Cases 0, 1 and 3 delegate to the private readers. Case 2 and the default path are
        // written inline below.
        switch (this.queryType) {
            case 0:
                return readProfiles();
            case 1:
                return readProfileEntities();
            case 2:
                // Type 2 works from number rows rather than profile rows and groups profile lists
                // under each number string. It follows the same two-pass, single-transaction
                // pattern as type 3.
                SqlQuery sqlQuery = this.sqlQuery;
                ProfileDao source = this.source;
                SqlDatabase roomDatabase = (SqlDatabase) source.database;
                // One transaction covers the number rows and the DAO's profile fill, as in type 3.
                roomDatabase.beginTransaction();
                try {
                    // Opened with true as the last argument, like the other transactional paths.
                    Cursor cursor = d_2.r(roomDatabase, sqlQuery, true);
                    try {
                        // Only three columns are mapped here, and they produce ProfileNumber
                        // values rather than profile entities.
                        int iNumber = CursorColumns.columnIndex(cursor, "number");
                        int iNormalizedNumber = CursorColumns.columnIndex(cursor, "normalizedNumber");
                        int iIsPatternMatch = CursorColumns.columnIndex(cursor, "isPatternMatch");
                        // Collect the numbers first so the DAO can fill in their profiles
                        CompactMap profilesByNumber = new CompactMap(0);
                        // The first pass is keyed by the number string. Two rows with the same
                        // number share one map entry and therefore one list.
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(iNumber);
                            if (!profilesByNumber.containsKey(string)) {
                                profilesByNumber.put(string, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the building loop starts again at row
                        // 0.
                        cursor.moveToPosition(-1);
                        // The DAO receives the map, with one empty list per distinct number,
                        // before any NumbersWithProfiles is built.
                        source.fillNumberProfiles(profilesByNumber);
                        // Sized by rows, not by distinct numbers, so repeated numbers each get
                        // their own entry.
                        ArrayList<NumbersWithProfiles> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // number is read without an isNull check. normalizedNumber and
                            // isPatternMatch map NULL to null, and isPatternMatch becomes true for
                            // any non-zero value.
                            ProfileNumber profileNumber = new ProfileNumber(
                                    cursor.getString(iNumber),
                                    cursor.isNull(iNormalizedNumber) ? null : cursor.getString(iNormalizedNumber),
                                    cursor.isNull(iIsPatternMatch) ? null : cursor.getInt(iIsPatternMatch) != 0
                            );
                            // The key is read again with getString on the same column as in the
                            // first pass, so each row finds the entry created for its number.
                            list.add(new NumbersWithProfiles(profileNumber, (ArrayList) profilesByNumber.get(cursor.getString(iNumber))));
                        }
                        // Set only after the whole list is built, so a failure during mapping ends
                        // the transaction unmarked.
                        roomDatabase.setTransactionSuccessful();
                        return list;
                    } finally {
                        // Runs before the outer finally, so the cursor is closed while the
                        // transaction is still open.
                        cursor.close();
                        // Type 2 releases the query along with its cursor.
                        sqlQuery.release();
                    }
                } finally {
                    // Ends the transaction on every exit from case 2, whether it returns or
                    // throws.
                    roomDatabase.endTransaction();
                }
            // Case 2 never falls through to this label, because its try either returns or throws.
            case 3:
                // Returns the ArrayList<ProfileWithNumbers> built by readProfilesWithNumbers.
                return readProfilesWithNumbers();
            // Any other queryType, negative values included, lands here. Each profile row becomes
            // a ProfileDetails that holds the entity and four related lists. Each list is gathered
            // through its own map keyed by profile id and filled by its own DAO method.
            default:
                SqlQuery sqlQuery2 = this.sqlQuery;
                ProfileDao source2 = this.source;
                SqlDatabase roomDatabase2 = (SqlDatabase) source2.database;
                // A single transaction spans the cursor, all four fill calls and the mapping.
                roomDatabase2.beginTransaction();
                try {
                    // Opened with true as the last argument, as in types 2 and 3.
                    Cursor cursor = d_2.r(roomDatabase2, sqlQuery2, true);
                    try {
                        // The same 41 profile columns as the other entity paths, resolved once for
                        // both passes.
                        int iProfileId = CursorColumns.columnIndex(cursor, "profile_id");
                        int iName = CursorColumns.columnIndex(cursor, "name");
                        int iIcon = CursorColumns.columnIndex(cursor, "icon");
                        int iDescription = CursorColumns.columnIndex(cursor, "description");
                        int iActivated = CursorColumns.columnIndex(cursor, "activated");
                        int iAutoUnblockEnabled = CursorColumns.columnIndex(cursor, "autoUnblockEnabled");
                        int iGroupEnabled = CursorColumns.columnIndex(cursor, "groupEnabled");
                        int iContactEnabled = CursorColumns.columnIndex(cursor, "contactEnabled");
                        int iNumberEnabled = CursorColumns.columnIndex(cursor, "numberEnabled");
                        int iCountryEnabled = CursorColumns.columnIndex(cursor, "countryEnabled");
                        int iNumberPatternEnabled = CursorColumns.columnIndex(cursor, "numberPatternEnabled");
                        int iAccountHandleLocked = CursorColumns.columnIndex(cursor, "accountHandleLocked");
                        int iVibrationEnabled = CursorColumns.columnIndex(cursor, "vibrationEnabled");
                        int iRepeating = CursorColumns.columnIndex(cursor, "repeating");
                        int iRepeatInterval = CursorColumns.columnIndex(cursor, "repeatInterval");
                        int iRepeatCycle = CursorColumns.columnIndex(cursor, "repeatCycle");
                        int iDuration = CursorColumns.columnIndex(cursor, "duration");
                        int iGeneralblockRule = CursorColumns.columnIndex(cursor, "generalblockRule");
                        int iGeneralblockType = CursorColumns.columnIndex(cursor, "generalblockType");
                        int iNumberblockRule = CursorColumns.columnIndex(cursor, "numberblockRule");
                        int iNumberblockType = CursorColumns.columnIndex(cursor, "numberblockType");
                        int iContactblockRule = CursorColumns.columnIndex(cursor, "contactblockRule");
                        int iContactblockType = CursorColumns.columnIndex(cursor, "contactblockType");
                        int iGroupblockRule = CursorColumns.columnIndex(cursor, "groupblockRule");
                        int iGroupblockType = CursorColumns.columnIndex(cursor, "groupblockType");
                        int iCountryblockRule = CursorColumns.columnIndex(cursor, "countryblockRule");
                        int iCountryblockType = CursorColumns.columnIndex(cursor, "countryblockType");
                        int iPatternblockRule = CursorColumns.columnIndex(cursor, "patternblockRule");
                        int iPatternblockType = CursorColumns.columnIndex(cursor, "patternblockType");
                        int iAutoUnblockThreshold = CursorColumns.columnIndex(cursor, "autoUnblockThreshold");
                        int iAutoUnblockCount = CursorColumns.columnIndex(cursor, "autoUnblockCount");
                        int iGeneralringtoneUri = CursorColumns.columnIndex(cursor, "generalringtoneUri");
                        int iContactringtoneUri = CursorColumns.columnIndex(cursor, "contactringtoneUri");
                        int iNumberringtoneUri = CursorColumns.columnIndex(cursor, "numberringtoneUri");
                        int iGroupringtoneUri = CursorColumns.columnIndex(cursor, "groupringtoneUri");
                        int iCountryringtoneUri = CursorColumns.columnIndex(cursor, "countryringtoneUri");
                        int iPatternringtoneUri = CursorColumns.columnIndex(cursor, "patternringtoneUri");
                        int iRingVolume = CursorColumns.columnIndex(cursor, "ringVolume");
                        int iAccountHandleId = CursorColumns.columnIndex(cursor, "accountHandleId");
                        int iCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
                        int iViewType = CursorColumns.columnIndex(cursor, "viewType");
                        // One map per related list, each keyed by profile id and filled by the DAO
                        LongKeyMap numbersById = new LongKeyMap();
                        // The four maps always end up with the same key set, because each row adds
                        // its id to all four.
                        LongKeyMap secondDetailsById = new LongKeyMap();
                        LongKeyMap thirdDetailsById = new LongKeyMap();
                        LongKeyMap fourthDetailsById = new LongKeyMap();
                        // The first pass registers each distinct id in every map. Reading the id
                        // four times per row gives the same value each time, since the cursor does
                        // not move between the reads.
                        while (cursor.moveToNext()) {
                            long profileId = cursor.getLong(iProfileId);
                            if (!numbersById.containsKey(profileId)) {
                                numbersById.put(profileId, new ArrayList<>());
                            }
                            long profileId2 = cursor.getLong(iProfileId);
                            if (!secondDetailsById.containsKey(profileId2)) {
                                secondDetailsById.put(profileId2, new ArrayList<>());
                            }
                            long profileId3 = cursor.getLong(iProfileId);
                            if (!thirdDetailsById.containsKey(profileId3)) {
                                thirdDetailsById.put(profileId3, new ArrayList<>());
                            }
                            long profileId4 = cursor.getLong(iProfileId);
                            if (!fourthDetailsById.containsKey(profileId4)) {
                                fourthDetailsById.put(profileId4, new ArrayList<>());
                            }
                        }
                        // Rewinds so the building loop below starts at row 0 again.
                        cursor.moveToPosition(-1);
                        // The four fill calls run in this fixed order inside the transaction, each
                        // with its own map. No ProfileDetails is built until all four have
                        // returned.
                        source2.fillProfileNumbers(numbersById);
                        source2.fillSecondDetails(secondDetailsById);
                        source2.fillThirdDetails(thirdDetailsById);
                        source2.fillFourthDetails(fourthDetailsById);
                        // One ProfileDetails per row, so a profile id that appears twice yields
                        // two entries sharing the same four lists.
                        ArrayList<ProfileDetails> list2 = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Same positional entity mapping as the other three paths.
                            ProfileEntity profileEntity = new ProfileEntity(
                                    cursor.getLong(iProfileId),
                                    cursor.getString(iName),
                                    cursor.isNull(iIcon) ? null : cursor.getInt(iIcon),
                                    cursor.isNull(iDescription) ? null : cursor.getString(iDescription),
                                    cursor.isNull(iActivated) ? null : cursor.getInt(iActivated) != 0,
                                    cursor.isNull(iAutoUnblockEnabled) ? null : cursor.getInt(iAutoUnblockEnabled) != 0,
                                    cursor.isNull(iGroupEnabled) ? null : cursor.getInt(iGroupEnabled) != 0,
                                    cursor.isNull(iContactEnabled) ? null : cursor.getInt(iContactEnabled) != 0,
                                    cursor.isNull(iNumberEnabled) ? null : cursor.getInt(iNumberEnabled) != 0,
                                    cursor.isNull(iCountryEnabled) ? null : cursor.getInt(iCountryEnabled) != 0,
                                    cursor.isNull(iNumberPatternEnabled) ? null : cursor.getInt(iNumberPatternEnabled) != 0,
                                    cursor.isNull(iAccountHandleLocked) ? null : cursor.getInt(iAccountHandleLocked) != 0,
                                    cursor.isNull(iVibrationEnabled) ? null : cursor.getInt(iVibrationEnabled) != 0,
                                    cursor.isNull(iRepeating) ? null : cursor.getInt(iRepeating) != 0,
                                    cursor.isNull(iRepeatInterval) ? null : cursor.getString(iRepeatInterval),
                                    cursor.isNull(iRepeatCycle) ? null : cursor.getString(iRepeatCycle),
                                    cursor.isNull(iDuration) ? null : cursor.getLong(iDuration),
                                    cursor.isNull(iGeneralblockRule) ? null : cursor.getString(iGeneralblockRule),
                                    cursor.isNull(iGeneralblockType) ? null : cursor.getString(iGeneralblockType),
                                    cursor.isNull(iNumberblockRule) ? null : cursor.getString(iNumberblockRule),
                                    cursor.isNull(iNumberblockType) ? null : cursor.getString(iNumberblockType),
                                    cursor.isNull(iContactblockRule) ? null : cursor.getString(iContactblockRule),
                                    cursor.isNull(iContactblockType) ? null : cursor.getString(iContactblockType),
                                    cursor.isNull(iGroupblockRule) ? null : cursor.getString(iGroupblockRule),
                                    cursor.isNull(iGroupblockType) ? null : cursor.getString(iGroupblockType),
                                    cursor.isNull(iCountryblockRule) ? null : cursor.getString(iCountryblockRule),
                                    cursor.isNull(iCountryblockType) ? null : cursor.getString(iCountryblockType),
                                    cursor.isNull(iPatternblockRule) ? null : cursor.getString(iPatternblockRule),
                                    cursor.isNull(iPatternblockType) ? null : cursor.getString(iPatternblockType),
                                    cursor.getLong(iAutoUnblockThreshold),
                                    cursor.getInt(iAutoUnblockCount),
                                    cursor.isNull(iGeneralringtoneUri) ? null : cursor.getString(iGeneralringtoneUri),
                                    cursor.isNull(iContactringtoneUri) ? null : cursor.getString(iContactringtoneUri),
                                    cursor.isNull(iNumberringtoneUri) ? null : cursor.getString(iNumberringtoneUri),
                                    cursor.isNull(iGroupringtoneUri) ? null : cursor.getString(iGroupringtoneUri),
                                    cursor.isNull(iCountryringtoneUri) ? null : cursor.getString(iCountryringtoneUri),
                                    cursor.isNull(iPatternringtoneUri) ? null : cursor.getString(iPatternringtoneUri),
                                    cursor.isNull(iRingVolume) ? null : cursor.getFloat(iRingVolume),
                                    cursor.isNull(iAccountHandleId) ? null : cursor.getString(iAccountHandleId),
                                    cursor.isNull(iCreatedAt) ? null : cursor.getLong(iCreatedAt),
                                    cursor.getInt(iViewType)
                            );
                            // The row's four lists are looked up by the same id. They are passed
                            // in map order: numbers first, then the second, third and fourth
                            // detail lists.
                            ArrayList list3 = (ArrayList) numbersById.get(cursor.getLong(iProfileId));
                            ArrayList list4 = (ArrayList) secondDetailsById.get(cursor.getLong(iProfileId));
                            ArrayList list5 = (ArrayList) thirdDetailsById.get(cursor.getLong(iProfileId));
                            ArrayList list6 = (ArrayList) fourthDetailsById.get(cursor.getLong(iProfileId));
                            list2.add(new ProfileDetails(profileEntity, list3, list4, list5, list6));
                        }
                        // Marked successful only once every row is mapped.
                        roomDatabase2.setTransactionSuccessful();
                        // Returned from inside the nested try blocks, so the cursor is closed, the
                        // query released and the transaction ended, in that order, before the
                        // caller gets the list.
                        return list2;
                    } finally {
                        // Closed on every exit, including when a fill method or a getter throws.
                        cursor.close();
                        // The default path releases the query right after closing the cursor.
                        sqlQuery2.release();
                    }
                } finally {
                    // Pairs with the beginTransaction above on every exit from the default path.
                    roomDatabase2.endTransaction();
                }
        }
    }

    /**
     * Runs when the runtime collects the task, at a time it chooses. Only type 1 does any work
     * here.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Switches on the same queryType that call() uses.
        switch (this.queryType) {
            case 1:
                // Type 1 is the only branch whose call() leaves the query unreleased, so the
                // release happens here.
                sqlQuery.release();
                return;
            default:
                // The other types release their query inside call(), so here they only defer to
                // Object.finalize.
                super.finalize();
                return;
        }
    }
}
