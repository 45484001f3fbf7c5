/*
 * Builds a live data over the profiles table. It prepares the profiles query, resolves the table
 * names through the database's invalidation tracker, and rejects any name the tracker does not
 * know. Only after that check does it create the live data from the query task and the resolved
 * names, so a bad table name fails before any live data exists.
 */
package app.profile;

// Left out of the build (build/left-out.txt): library internals, no job uses it.
// The end of the first commit's DashboardViewModel constructor, moved here unchanged: Room's
// InvalidationTracker.createLiveData (table check and RoomTrackingLiveData) with the generated
// query of the DAO's live profiles list, as R8 inlined them. DashboardViewModel now calls the
// @Dao method getAllProfilesLive() (room-compiler writes the same code).

import C0.A_2;
import C0.p_2;
import C0.t_2;
import C0.x_2;

import app.profile.query.ProfileDao;
import app.profile.query.ProfileQueryTask;

import a4.Intrinsics;

import java.util.Locale;
import java.util.Map;

final class DashboardViewModelLibraryParts {
    /**
     * Set once in the constructor; this is the only state the class keeps.
     */
    public final A_2 profilesLiveData;

    DashboardViewModelLibraryParts(ProfileDao profileDao) {
        // Zero bind arguments, since the query has no placeholders.
        x_2 statement = x_2.b("SELECT * FROM profiles", 0);
        t_2 database = (t_2) profileDao.database;
        p_2 invalidationTracker = database.e;
        String[] tables = {"profiles"};
        ProfileQueryTask computeFunction = new ProfileQueryTask(profileDao, statement, 1);
        // Calling getClass() on the tracker works as a null check: it throws NullPointerException
        // if the tracker is null, before any table lookup.
        invalidationTracker.getClass();
        // Each resolved name is lower-cased with Locale.US before lookup, so "Profiles" matches
        // the key "profiles" whatever the device locale.
        String[] resolvedTableNames = invalidationTracker.d(tables);
        for (String str : resolvedTableNames) {
            Map map = invalidationTracker.d;
            Locale locale = Locale.US;
            Intrinsics.e(locale, "US");
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.e(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!map.containsKey(lowerCase)) {
                // An unknown table makes the constructor fail here, before any live data is
                // created.
                throw new IllegalArgumentException(("There is no table with name " + str).toString());
            }
        }
        a1.b_2 container = invalidationTracker.j;
        // The same getClass() null check, here on the container, before the container is used to
        // build the live data.
        container.getClass();
        // The live data is given the query task and the table names resolved and checked above.
        this.profilesLiveData = new A_2((t_2) container.k, container, computeFunction, resolvedTableNames);
    }
}
