/*
 * Deletes a number record through the DAO, then reads the active profile for that number and logs
 * the result.
 */
package app.profile

import androidx.room.CoroutinesRoom
import com.prisazo.pynpop.truecaller.assistant.ProfileDao
import com.prisazo.pynpop.truecaller.assistant.ProfileNumber

suspend fun DashboardViewModel.deleteNumber(number: String) {
    val dao = repository.delegate as ProfileDao
    dao.deleteNumbers(ProfileNumber(number))
    val response = repository.queryActiveProfile(number)
    profiles.log("profile with numbers after delete check cascade: $response")
}
