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
 * DelegateHolder.queryActiveProfile, the dashboard's .kt files).
 */
@Dao
interface ProfileDao {

    @Query("SELECT * FROM profiles")
    fun getAllProfilesLive(): LiveData<List<ProfileEntity>>

    @Query("SELECT * FROM profiles")
    suspend fun getAllProfiles(): List<ProfileEntity>

    @Insert
    suspend fun insertProfiles(vararg profiles: ProfileEntity): LongArray

    @Delete
    suspend fun deleteProfiles(vararg profiles: ProfileEntity)

    @Delete
    suspend fun deleteNumbers(vararg numbers: ProfileNumber)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNumberRows(vararg numbers: ProfileNumber)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNumberCrossRefs(vararg refs: ProfileNumberCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountryRows(vararg countries: ProfileCountry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountryCrossRefs(vararg refs: ProfileCountryCrossRef)

    /** Stores the numbers and links each one to the profile. */
    @Transaction
    suspend fun insertNumbers(id: Long, vararg numbers: ProfileNumber) {
        insertNumberRows(*numbers)
        insertNumberCrossRefs(*numbers.map { ProfileNumberCrossRef(id, it.number) }.toTypedArray())
    }

    /** Stores the countries and links each one to the profile. */
    @Transaction
    suspend fun insertCountries(id: Long, vararg countries: ProfileCountry) {
        insertCountryRows(*countries)
        insertCountryCrossRefs(*countries.map { ProfileCountryCrossRef(id, it.country_code) }.toTypedArray())
    }

    @Transaction
    @Query("SELECT * from numbers")
    suspend fun getNumbersWithProfiles(): List<NumbersWithProfiles>

    @Transaction
    @Query("SELECT * from profiles,profile_number_crossref WHERE profiles.profile_id = profile_number_crossref.profile_id AND activated=:activated AND number =:number")
    suspend fun queryActiveProfile(activated: Boolean, number: String): List<ProfileWithNumbers>

    @Transaction
    @Query(
        "SELECT * from profiles,numbers,contacts,groups,countries,profile_number_crossref,profile_contact_crossref,profile_group_crossref,profile_country_crossref "
                + "WHERE profiles.profile_id = profile_number_crossref.profile_id " + "AND profiles.profile_id = profile_contact_crossref.profile_id "
                + "AND profiles.profile_id = profile_group_crossref.profile_id " + " AND profiles.profile_id = profile_country_crossref.profile_id " + "AND profiles.profile_id = :id"
    )
    suspend fun getProfileDetails(id: Long): List<ProfileDetails>
}
