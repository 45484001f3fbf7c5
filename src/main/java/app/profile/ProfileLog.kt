package app.profile

import androidx.lifecycle.MutableLiveData

/**
 * The dashboard's status line: the extension functions of this package report into
 * DashboardViewModel.profiles with `profiles.log(text)`. They run on Dispatchers.IO, so the value
 * is posted.
 */
fun MutableLiveData<String>.log(text: String) = postValue(text)
