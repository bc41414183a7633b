/*
 * Holds the profile editing state and saves first name, last name and civility only after an OTP
 * check. On creation it fills the name and civility flows from the cached account info.
 * onValidateProfile asks whether an OTP has been validated and stores the submitted profile. It
 * then emits an event asking for OTP or a phone number, or passes the Validated status to
 * updateUserInfo. updateUserInfo builds its params from that stored profile and reports success or
 * error through a buffered event channel, so it must run after onValidateProfile has stored a
 * profile.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile

import account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserInfoUseCase
import com.cysanex.fid.android.account.presentation.ui.profile.UserProfile
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountProfileViewModel @Inject constructor(
    private val checkValidatedOtpUseCase: CheckValidatedOtpUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val getCachedUserInfoUseCase: AccountRepository,

): ViewModel() {

    private val firstName: MutableStateFlow<String> = MutableStateFlow("")
    val firstNameState: StateFlow<String> = firstName.asStateFlow()

    private val lastName: MutableStateFlow<String> = MutableStateFlow("")
    val lastNameState: StateFlow<String> = lastName.asStateFlow()

    private val civilityTitle: MutableStateFlow<CivilityTitle> = MutableStateFlow(CivilityTitle.MR)
    val civilityTitleState: StateFlow<CivilityTitle> = civilityTitle.asStateFlow()

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * The buffered channel holds events sent while no collector is active, and receiveAsFlow
     * delivers each event to only one collector.
     */
    private val eventChannel = Channel<ProfileUpdateEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Set only in the success branch of onValidateProfile, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileToSave: UserProfile


    init {
        viewModelScope.launch {
            // The result may be null; each field then falls back to an empty string or MR.
            val cachedUserInfo =  getCachedUserInfoUseCase.fetchAccountInfo()
            firstName.value = cachedUserInfo?.firstName ?: ""
            lastName.value = cachedUserInfo?.lastName ?: ""
            civilityTitle.value = cachedUserInfo?.civility ?: CivilityTitle.MR
        }
    }

    fun onValidateProfile(
        profile: UserProfile
    ) {
        viewModelScope.launch {
            isLoading.value = true
            // If the OTP check itself fails, profileToSave is not updated and loading stops with
            // an error event.
            checkValidatedOtpUseCase.invoke().onFailure {
                eventChannel.send(ProfileUpdateEvent.OnProfileUpdatedWithError.INSTANCE)
                isLoading.value = false
            }.onSuccess { otpDomain ->
                this@AccountProfileViewModel.profileToSave = profile
                when(otpDomain) {
                    OtpDomainStatus.NotFound -> {
                        eventChannel.send(ProfileUpdateEvent.OnProfileUpdateRequireOtpValidation.INSTANCE)
                        isLoading.value = false
                    }
                    is OtpDomainStatus.Validated -> {
                        // updateUserInfo launches its own coroutine, so loading stays true here
                        // until that call reports.
                        updateUserInfo(otpDomain)
                    }
                    OtpDomainStatus.NoPhoneNumber -> {
                        eventChannel.send(ProfileUpdateEvent.OnProfileUpdateRequirePhoneNumber.INSTANCE)
                        isLoading.value = false
                    }
                    // IdleStatus sends no event and only clears loading.
                    OtpDomainStatus.IdleStatus -> isLoading.value = false
                }
            }
        }
    }
    fun updateUserInfo(otpDomain: OtpDomainStatus.Validated) {
        viewModelScope.launch {
            isLoading.value = true
            val params = UpdateUserInfoUseCase.Params(
                    profileToSave.firstName,
                    profileToSave.lastName,
                    profileToSave.civility,
                    otpDomain
                )
            // apply lets both handlers be attached to the same Result, and only the one matching
            // its outcome runs.
            updateUserInfoUseCase.invoke(params).apply {
                onSuccess {
                    eventChannel.send(ProfileUpdateEvent.OnProfileUpdatedWithSuccess.INSTANCE)
                }

                onFailure {
                    eventChannel.send(ProfileUpdateEvent.OnProfileUpdatedWithError.INSTANCE)
                    isLoading.value = false
                }
            }
        }
    }
}
