package app.profile

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.profile.query.ProfileDao
import app.profile.query.ProfileEntityTask
import app.profile.query.ProfileQueryTask
import com.prisazo.pynpop.truecaller.assistant.ProfileEntity

suspend fun DashboardViewModel.deleteProfile(id: Long) {
    val dao = repository.delegate as ProfileDao
    // All profiles are read outside a transaction, then matched by id in memory.
    val profiles1 = CoroutinesRoom.execute(
        dao.db,
        false,
        CancellationSignal(),
        ProfileQueryTask(dao, RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0), 0)
    ) as List<ProfileEntity>
    // An unknown id returns quietly, with nothing deleted or logged.
    val profile = profiles1.find { it.id == id } ?: return
    val deleteDao = repository.delegate as ProfileDao
    // task mode 1 deletes the given profiles
    CoroutinesRoom.execute(deleteDao.db, true, ProfileEntityTask(deleteDao, arrayOf(profile), 1))
    profiles.log("${profile.name} Deleted")
}
