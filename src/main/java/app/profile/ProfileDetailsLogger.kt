/*
 * Fetches one profile's details by id through the DAO and logs them after a fixed prefix.
 */
package app.profile

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.prisazo.pynpop.truecaller.assistant.ProfileDao

suspend fun DashboardViewModel.logProfileDetails(id: Long) {
    val dao = repository.delegate as ProfileDao
    profiles.log(
        "profile with details: " + dao.getProfileDetails(id)
    )
}
