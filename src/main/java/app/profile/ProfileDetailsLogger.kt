package app.profile

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.profile.query.ProfileDao
import app.profile.query.ProfileQueryTask

suspend fun DashboardViewModel.logProfileDetails(id: Long) {
    val dao = repository.delegate as ProfileDao
    // The four crossref tables are inner-joined on profile_id, so a profile missing any one link
    // yields no rows.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * from profiles,numbers,contacts,groups,countries,profile_number_crossref,profile_contact_crossref,profile_group_crossref,profile_country_crossref "
                + "WHERE profiles.profile_id = profile_number_crossref.profile_id " + "AND profiles.profile_id = profile_contact_crossref.profile_id "
                + "AND profiles.profile_id = profile_group_crossref.profile_id " + " AND profiles.profile_id = profile_country_crossref.profile_id " + "AND profiles.profile_id = ?",
        1
    )
    // Binds the id to the single placeholder, at index 1 because the index starts at 1.
    query.bindLong(1, id)
    val crossRefTask = ProfileQueryTask(dao, query, 4)
    profiles.log(
        "profile with details: " + CoroutinesRoom.execute(
            dao.db, true, CancellationSignal(), crossRefTask
        )
    )
}
