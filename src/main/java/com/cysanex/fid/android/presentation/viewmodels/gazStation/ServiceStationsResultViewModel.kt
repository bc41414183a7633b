/*
 * Uploads a ticket photo for the user's loyalty card and publishes the returned station model,
 * while counting failed attempts in app preferences to enforce a retry limit. postTicketCard
 * checks sign-in and card presence before calling the use case. A success resets the stored count
 * to zero. A failure goes through handlePostTicketError, which increments the count and emits
 * either a post-ticket error or a limit-exceeded error, starting a timer in the second case.
 * isCountLimitExceeded and getTimerStartDate let callers read that stored state.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.data.entities.extentions.hasAccount
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.domain.interactors.gazStation.PostTicketCardUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.ServiceStationModel
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.io.GazStationLimitExceedThrowable
import com.cysanex.fid.android.shared.io.GazStationPostTicketThrowable
import com.cysanex.fid.android.shared.io.GazStationResponseThrowable
import com.cysanex.fid.android.shared.io.LoyaltyCardThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ServiceStationsResultViewModel @Inject constructor(
    private val postTicketCardUseCase: PostTicketCardUseCase,
    private val loginRepository: LoginRepository,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val appPreferencesStorage: AppPreferencesStorage
) : BaseViewModel() {
    /**
     * Holds the station model from each successful upload; it is delivered as a single event
     * rather than as sticky state.
     */
    private val results = SingleLiveEvent<ServiceStationModel>()

    /**
     * Sign-in is checked before the card, so a signed-out user only sees the sign-in error. A
     * blank path is counted as a failed attempt without calling the use case.
     */
    suspend fun postTicketCard(mediaPath: String) {
        if (isNotLoggedIn()){
            mutableViewModelError.value = RequireSignInThrowable()
            return
        }
        if (hasNoCard()){
            mutableViewModelError.value = LoyaltyCardThrowable()
            return
        }
        if (mediaPath.isBlank()) {
            handlePostTicketError()
        } else {
            showProgress.value = true
            val date = DateFormatter.format(Calendar.getInstance().timeInMillis)
            // The date string comes from the current time, and a missing card number is sent as an
            // empty string.
            val params = PostTicketCardUseCase.PostTicketParams(date, File(mediaPath), getLoyaltyCardNumber())
            postTicketCardUseCase(params).onSuccess {
                showProgress.value = false
                results.value = it
                // A success clears the failure count, so the limit only counts consecutive
                // failures.
                saveLaunchCount(0)
            }.onFailure { e ->
                showProgress.value = false
                handlePostTicketError(e)
            }
        }

    }

    fun getResults(): LiveData<ServiceStationModel?> = results

    // Counts failed attempts; past the limit the waiting timer is started instead.
    private fun handlePostTicketError(e: Throwable? = null){
        viewModelScope.launch {
            // The count is read before it is incremented, so stored values 0 and 1 give ordinary
            // errors and leave 1 and 2 behind. The third failure reads 2, stores 3 and starts the
            // timer.
            val count = getLaunchCount()
            saveLaunchCount(count.inc())
            if (count <=1){
                // Only a server response error passes its message on; other errors produce the
                // default post-ticket error.
                if (e!= null && e is GazStationResponseThrowable){
                    mutableViewModelError.value = GazStationPostTicketThrowable(e.message.orEmpty())
                } else {
                    mutableViewModelError.value = GazStationPostTicketThrowable()
                }
            } else {
                saveTimerStart()
                mutableViewModelError.value = GazStationLimitExceedThrowable()
            }
        }
    }

    private fun isNotLoggedIn():Boolean{
        return !loginRepository.user.hasAccount()
    }

    private suspend fun hasNoCard():Boolean{
        return !loyaltyPreferencesStorage.hasLoyaltyCard()
    }

    private suspend fun getLoyaltyCardNumber():String{
        return loyaltyPreferencesStorage.getLoyaltyCardNumber().orEmpty()
    }

    private suspend fun getLaunchCount():Int{
        return appPreferencesStorage.getAppPreferences().stationsLaunchCount
    }

    /**
     * Becomes true once the stored count reaches 3, which happens on the third failure in a row.
     */
    suspend fun isCountLimitExceeded():Boolean{
        return getLaunchCount() >2
    }

    suspend fun getTimerStartDate():Long{
        return appPreferencesStorage.getAppPreferences().stationsStartDate
    }

    private suspend fun saveTimerStart(){
        appPreferencesStorage.saveStationsStartDate(Calendar.getInstance().timeInMillis)
    }

    suspend fun saveLaunchCount(i:Int){
        appPreferencesStorage.saveStationsLaunchCount(i)
    }

    /**
     * Detaches the owner from the results event before the base class does its own cleanup.
     */
    override fun removeObservers(lifecycleOwner: LifecycleOwner, isShared: Boolean?) {
        results.removeObservers(lifecycleOwner)
        getResults().removeObservers(lifecycleOwner)
        super.removeObservers(lifecycleOwner, isShared)
    }


}
