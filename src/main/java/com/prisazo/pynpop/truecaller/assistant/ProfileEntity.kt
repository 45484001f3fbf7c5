/*
 * Defines one row of the Room table profiles: a named profile with on/off flags for matching by
 * group, contact, number, country and number pattern. Each of those, plus a general case, has a
 * rule and type string and a ringtone URI, alongside repeat, vibration, volume, account handle and
 * auto-unblock settings.
 */
package com.prisazo.pynpop.truecaller.assistant

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "profiles")
data class ProfileEntity(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "profile_id")
        var id: Long,

        var name: String,

        var icon: Int? = null,

        var description: String? = null,

        var activated: Boolean? = false,

        var autoUnblockEnabled: Boolean? = false,

        var groupEnabled: Boolean? = false,

        var contactEnabled: Boolean? = false,

        var numberEnabled: Boolean? = false,

        var countryEnabled: Boolean? = false,

        var numberPatternEnabled: Boolean? = false,

        var accountHandleLocked: Boolean? = false,

        var vibrationEnabled: Boolean? = false,

        var repeating: Boolean? = false,

        var repeatInterval: String? = null,

        var repeatCycle: String? = null,

        var duration: Long? = 0L,

        var generalblockRule: String? = null,

        var generalblockType: String? = null,

        var numberblockRule: String? = null,

        var numberblockType: String? = null,



        var contactblockRule: String? = null,

        var contactblockType: String? = null,

        var groupblockRule: String? = null,

        var groupblockType: String? = null,

        var countryblockRule: String? = null,

        var countryblockType: String? = null,

        var patternblockRule: String? = null,

        var patternblockType: String? = null,

        var autoUnblockThreshold: Long = 0L,

        var autoUnblockCount: Int = 0,


        var generalringtoneUri: String? = null,

        var contactringtoneUri: String? = null,

        var numberringtoneUri: String? = null,

        var groupringtoneUri: String? = null,

        var countryringtoneUri: String? = null,

        var patternringtoneUri: String? = null,


        var ringVolume: Float? = null,

        var accountHandleId: String? = null,

        var createdAt: Long? = System.currentTimeMillis(),

        var viewType: Int = 1


)
