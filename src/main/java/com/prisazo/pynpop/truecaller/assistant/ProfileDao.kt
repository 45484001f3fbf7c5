/*
 * Declares the profile database access: profiles read as a snapshot list or as LiveData, inserted
 * and deleted, and phone numbers and country codes kept in their own tables and tied to a profile
 * through cross-reference rows. Relation queries carry @Transaction so the parent rows and the
 * related rows loaded for them come from one consistent read.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Room DAO of the profile database (room-compiler writes ProfileDao_Impl). The queries are those
 * whose generated bodies the decompiled code held (ProfileQueryTask, ProfileDao.kt fetch*,
 * DelegateHolder.queryActiveProfile, the dashboard's .kt files). The methods block: callers run
 * them on Dispatchers.IO. (They are not `suspend`: room-compiler 2.6.1 cannot read the Kotlin 2.1
 * metadata of kotlin.coroutines.Continuation.)
 */
@Dao
interface ProfileDao {

    /**
     * The LiveData form runs its query off the main thread and emits again whenever the profiles
     * table changes; the list form returns a single snapshot.
     */
    @Query("SELECT * FROM profiles")
    fun getAllProfilesLive(): LiveData<List<ProfileEntity>>

    @Query("SELECT * FROM profiles")
    fun getAllProfiles(): List<ProfileEntity>

    /**
     * Returns the new row ids in argument order; with the default ABORT strategy a row that
     * conflicts on its key fails the whole call.
     */
    @Insert
    fun insertProfiles(vararg profiles: ProfileEntity): LongArray

    @Delete
    fun deleteProfiles(vararg profiles: ProfileEntity)

    @Delete
    fun deleteNumbers(vararg numbers: ProfileNumber)

    /**
     * REPLACE removes a row with a conflicting key and writes the new one, so storing the same
     * value twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNumberRows(vararg numbers: ProfileNumber)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNumberCrossRefs(vararg refs: ProfileNumberCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountryRows(vararg countries: ProfileCountry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountryCrossRefs(vararg refs: ProfileCountryCrossRef)

    /** Stores the numbers and links each one to the profile. */
    @Transaction
    fun insertNumbers(id: Long, vararg numbers: ProfileNumber) {
        // Value rows are written before the link rows that refer to them, and @Transaction rolls
        // both back together if either insert fails.
        insertNumberRows(*numbers)
        // Each link pairs the profile id with the number's value: id 7 with numbers "123" and
        // "456" gives rows (7, "123") and (7, "456"), and REPLACE makes repeating a link harmless.
        insertNumberCrossRefs(*numbers.map { ProfileNumberCrossRef(id, it.number) }.toTypedArray())
    }

    /** Stores the countries and links each one to the profile. */
    @Transaction
    fun insertCountries(id: Long, vararg countries: ProfileCountry) {
        insertCountryRows(*countries)
        // Same pattern as insertNumbers, keyed by country_code: id 7 with codes "US" and "DE"
        // gives links (7, "US") and (7, "DE").
        insertCountryCrossRefs(*countries.map { ProfileCountryCrossRef(id, it.country_code) }.toTypedArray())
    }

    @Transaction
    @Query("SELECT * from numbers")
    fun getNumbersWithProfiles(): List<NumbersWithProfiles>

    /**
     * Joins profiles to their number links, so a profile appears once per link matching the
     * number; activated selects whether enabled or disabled profiles match.
     */
    @Transaction
    @Query("SELECT * from profiles,profile_number_crossref WHERE profiles.profile_id = profile_number_crossref.profile_id AND activated=:activated AND number =:number")
    fun queryActiveProfile(activated: Boolean, number: String): List<ProfileWithNumbers>

    @Transaction
    @Query(
        "SELECT * from profiles,numbers,contacts,groups,countries,profile_number_crossref,profile_contact_crossref,profile_group_crossref,profile_country_crossref "
                + "WHERE profiles.profile_id = profile_number_crossref.profile_id " + "AND profiles.profile_id = profile_contact_crossref.profile_id "
                + "AND profiles.profile_id = profile_group_crossref.profile_id " + " AND profiles.profile_id = profile_country_crossref.profile_id " + "AND profiles.profile_id = :id"
    )
    fun getProfileDetails(id: Long): List<ProfileDetails>
}
