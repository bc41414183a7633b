/*
 * Decides whether the stations screen is limited, from a stored start time and launch count, and
 * publishes the answer once through a single-shot event. Callers invoke handleCountLimit and
 * observe getLimitReached. removeObservers detaches that owner before the base class cleanup.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ServiceStationsViewModel @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage,
) : BaseViewModel() {
    private val limitReached = SingleLiveEvent<Boolean>()
    fun getLimitReached(): LiveData<Boolean?> = limitReached

    fun handleCountLimit() {
        viewModelScope.launch {
            val value = appPreferencesStorage.getAppPreferences()
            val lastAccess = value.stationsStartDate
            val duration = value.stationsLaunchCount
            // Only a count of 3 or more can lead to false. A count of 0 to 2 always emits true.
            val haveAccess = duration > 2
            val now = Calendar.getInstance().timeInMillis
            val spentTime = now - lastAccess
            // 180000 ms = 3 minutes
            val remainingTime = 180000L - spentTime
            // Example: a start time 60 s ago with a count of 3 leaves 120000 ms, so false is
            // emitted. An elapsed time of exactly 180000 leaves 0 and falls to the last branch,
            // which does not reset the count.
            if (remainingTime > 0 && haveAccess) {
                limitReached.value = false
            } else if (remainingTime < 0 && haveAccess) {
                // Resetting to 0 makes later calls emit true until the stored count exceeds two
                // again.
                appPreferencesStorage.saveStationsLaunchCount(0)
                limitReached.value = true
            } else {
                limitReached.value = true
            }
        }
    }

    override fun removeObservers(owner: LifecycleOwner, flag: Boolean?) {
        limitReached.removeObservers(owner)
        getLimitReached().removeObservers(owner)
        super.removeObservers(owner, flag)
    }
}
