/*
 * Declares the Room database over eleven entity classes at schema version 1, without schema
 * export, and leaves its DAO accessor for the subclass ProfileDatabase_Impl to implement.
 */
package com.prisazo.pynpop.truecaller.assistant;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import common.TaggedCompanion;

@Database(entities = {ProfileEntity.class, ProfileNumber.class, ProfileContact.class, ProfileGroup.class, ProfileCountry.class,
        ProfileNumberCrossRef.class, ProfileContactCrossRef.class, ProfileGroupCrossRef.class, ProfileCountryCrossRef.class,
        SpamEntity.class, TrueIdEntity.class}, version = 1, exportSchema = false)
public abstract class ProfileDatabase extends RoomDatabase {

    // Volatile so that a reference written by one thread is seen by others.
    public static volatile ProfileDatabase instance;

    public static final TaggedCompanion companion = new TaggedCompanion(20);

    public abstract ProfileDao profileDao();
}
