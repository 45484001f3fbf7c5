package app.profile

import androidx.room.CoroutinesRoom
import app.profile.query.ProfileDao
import app.profile.query.ProfileNumberTask
import com.prisazo.pynpop.truecaller.assistant.ProfileNumber

suspend fun DashboardViewModel.deleteNumber(number: String) {
    val dao = repository.delegate as ProfileDao
    // task mode 1 deletes the given numbers
    CoroutinesRoom.execute(
        dao.db, true, ProfileNumberTask(dao, arrayOf(ProfileNumber(number)), 1)
    )
    // Read back after the delete so the log shows whether any profile still lists the number.
    val response = repository.queryActiveProfile(number)
    profiles.log("profile with numbers after delete check cascade: $response")
}
