package app.profile;

import C0.A_2;
import C0.p_2;
import C0.t_2;
import C0.x_2;

import app.bridge.DelegateHolder;
import app.profile.query.ProfileDao;
import app.profile.query.ProfileQueryTask;

import a4.Intrinsics;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.K_2;

import com.prisazo.pynpop.truecaller.assistant.ProfileDatabase;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class DashboardViewModel extends androidx.lifecycle.a_2 {
    public final K_2 profiles;
    public long[] ids;
    public final DelegateHolder repository;
    public final A_2 profilesLiveData;

    public DashboardViewModel(Application app) {
        super();
        Intrinsics.f(app, "app");
        new ArrayList();
        this.profiles = new K_2();
        E3.e_2 pool = ProfileDatabase.pool;
        ProfileDatabase instance = ProfileDatabase.instance;
        // The shared database is built only when no instance exists yet, and the build runs while
        // holding the pool's lock.
        if (instance == null) {
            synchronized (pool) {
                Context applicationContext = app.getApplicationContext();
                Intrinsics.e(applicationContext, "getApplicationContext(...)");
                instance = (ProfileDatabase) C0.e_2.a(applicationContext, ProfileDatabase.class, "profile_database_original").b();
                ProfileDatabase.instance = instance;
            }
        }
        ProfileDao profileDao = instance.profileDao();
        this.repository = new DelegateHolder(profileDao);
        // Zero bind arguments, since the query has no placeholders.
        x_2 statement = x_2.b("SELECT * FROM profiles", 0);
        t_2 database = (t_2) profileDao.database;
        p_2 invalidationTracker = database.e;
        String[] tables = {"profiles"};
        ProfileQueryTask computeFunction = new ProfileQueryTask(profileDao, statement, 1);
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
        container.getClass();
        // The live data is given the query task and the table names resolved and checked above.
        this.profilesLiveData = new A_2((t_2) container.k, container, computeFunction, resolvedTableNames);
    }
}
