/*
 * Inserts a profile named after the upper-cased country, keeps the returned ids on the view model,
 * then links a country record to the first id.
 */
package app.profile

import androidx.room.CoroutinesRoom
import com.prisazo.pynpop.truecaller.assistant.ProfileDao
import com.prisazo.pynpop.truecaller.assistant.ProfileCountry
import com.prisazo.pynpop.truecaller.assistant.ProfileEntity

suspend fun DashboardViewModel.insertCountry(country: String) {
    val dao = repository.delegate as ProfileDao
    this.ids = dao.insertProfiles(
            ProfileEntity(id = 0L, name = country.uppercase(), duration = 162000000L)
    )
    // With no ids returned, the country goes to id 1.
    dao.insertCountries(
        id = this.ids?.firstOrNull() ?: 1, ProfileCountry("code :25${this.ids?.firstOrNull()}", country)
    )
}
