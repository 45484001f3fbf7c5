package app.profile

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CancellationException
import com.prisazo.pynpop.truecaller.assistant.ProfileDao
import com.prisazo.pynpop.truecaller.assistant.ProfileNumber

/**
 * Every Exception from the casts, the insert or the query ends up as an ERROR log line; nothing is
 * rethrown but a cancellation.
 */
suspend fun DashboardViewModel.loadNumbers(
    id: Long,
    number: String
) = try {
    val dao = repository.delegate as ProfileDao
    dao.insertNumbers(id, ProfileNumber(number))
    // the repository is read again after the insert
    val queryDao = repository.delegate as ProfileDao
    profiles.log(
        queryDao.getNumbersWithProfiles().toString()
    )
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    profiles.log(
        "ERROR ${e.message} "
    )
}
