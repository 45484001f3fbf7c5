/*
 * Looks up the active profile for a number and logs it.
 */
package app.profile

suspend fun DashboardViewModel.logNumbers(number: String) {
    val list = repository.queryActiveProfile(number)
    profiles.log("profile with numbers: $list")
}
