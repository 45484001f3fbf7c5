/*
 * Holds the dashboard's data sources. On construction it takes the shared Room database, building
 * it under a lock on the database's companion if the static instance is still null. It then wraps
 * the DAO in a repository holder and exposes a live list of all profiles. The profiles field
 * starts with no value and ids starts null.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.bridge.DelegateHolder;
import com.prisazo.pynpop.truecaller.assistant.ProfileDao;
import com.prisazo.pynpop.truecaller.assistant.ProfileEntity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prisazo.pynpop.truecaller.assistant.ProfileDatabase;

import common.TaggedCompanion;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DashboardViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData<String> profiles;
    public long[] ids;
    public final DelegateHolder repository;
    public final LiveData<List<ProfileEntity>> profilesLiveData;

    public DashboardViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        new ArrayList();
        this.profiles = new MutableLiveData<>();
        TaggedCompanion pool = ProfileDatabase.companion;
        ProfileDatabase instance = ProfileDatabase.instance;
        if (instance == null) {
            synchronized (pool) {
                Context applicationContext = app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Room persists the data under this database name, so changing it opens a new,
                // empty database.
                instance = Room.databaseBuilder(applicationContext, ProfileDatabase.class, "profile_database_original").build();
                // Storing the instance lets later view models skip the builder.
                ProfileDatabase.instance = instance;
            }
        }
        ProfileDao profileDao = instance.profileDao();
        this.repository = new DelegateHolder(profileDao);
        // The live list comes straight from the DAO, not through the repository holder.
        this.profilesLiveData = profileDao.getAllProfilesLive();
    }
}
