/*
 * Implements the profile database. It lazily builds one ProfileDao and creates the SQLite open
 * helper from the supplied configuration. It registers the tracked table names and reports no
 * auto-migrations, no migration specs and no type converters for the DAO.
 */
package com.prisazo.pynpop.truecaller.assistant;

import storage.DatabaseConfig;
import storage.OpenHelperCallback;
import storage.TableTracker;

import sqlhelper.DatabaseOpenHelper;
import sqlhelper.HelperConfig;

import schema.ProfileOpenDelegate;

import app.profile.query.ProfileDao;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ProfileDatabase_Impl extends ProfileDatabase {

    /**
     * Volatile so the unlocked read in profileDao sees a fully published instance.
     */
    public volatile ProfileDao dao;

    @Override
    public final ProfileDao profileDao() {
        // Double-checked locking: the unlocked read skips synchronization once the DAO exists, and
        // the second check inside the lock stops two threads from both constructing one.
        ProfileDao result;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new ProfileDao(this);
            }
            result = this.dao;
        }
        return result;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrations) {
        return new ArrayList(0);
    }

    @Override
    public final DatabaseOpenHelper createOpenHelper(DatabaseConfig config) {
        // The delegate and the two fixed hash strings go into the callback, which is then wrapped
        // with the context and database name for the configured helper factory.
        OpenHelperCallback openHelperConfig = new OpenHelperCallback(config, new ProfileOpenDelegate(this), "748fdf8631b1ae1df4940681dd16dd41", "a7fe3d038fab5775971cb55c57352c7d");
        Intrinsics.checkNotNullParameter(config.context, "context");
        return config.openHelperFactory.create(new HelperConfig(config.context, config.name, openHelperConfig, false, false));
    }

    @Override
    public final TableTracker createTableTracker() {
        // Eleven table names, one per entity declared on the database, passed with two empty maps.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "profiles", "numbers", "contacts", "groups", "countries", "profile_number_crossref", "profile_contact_crossref", "profile_group_crossref", "profile_country_crossref", "spams", "trueids");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ProfileDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }
}
