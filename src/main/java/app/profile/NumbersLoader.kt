package app.profile

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.profile.query.ProfileDao
import app.profile.query.ProfileQueryTask
import com.prisazo.pynpop.truecaller.assistant.ProfileNumber

/**
 * Every Exception from the casts, the insert or the query ends up as an ERROR log line; nothing is
 * rethrown.
 */
suspend fun DashboardViewModel.loadNumbers(
    id: Long,
    number: String
) = try {
    val dao = repository.delegate as ProfileDao
    dao.insertNumbers(id, ProfileNumber(number))
    // the repository is read again after the insert
    val queryDao = repository.delegate as ProfileDao
    // Argument count 0, because this query has no placeholders.
    val crossRefTask = ProfileQueryTask(queryDao, RoomSQLiteQuery.acquire("SELECT * from numbers", 0), 2)
    profiles.log(
        CoroutinesRoom.execute(
            queryDao.db, true, CancellationSignal(), crossRefTask
        ).toString()
    )
} catch (e: Exception) {
    profiles.log(
        "ERROR ${e.message} "
    )
}
