/*
 * Deletes the profile with the given id, found by scanning every stored profile, and logs its
 * name.
 */
package app.profile

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.prisazo.pynpop.truecaller.assistant.ProfileDao
import com.prisazo.pynpop.truecaller.assistant.ProfileEntity

suspend fun DashboardViewModel.deleteProfile(id: Long) {
    val dao = repository.delegate as ProfileDao
    val allProfiles = dao.getAllProfiles()
    // An unknown id returns without deleting or logging.
    val profile = allProfiles.find { it.id == id } ?: return
    dao.deleteProfiles(profile)
    profiles.log("${profile.name} Deleted")
}
