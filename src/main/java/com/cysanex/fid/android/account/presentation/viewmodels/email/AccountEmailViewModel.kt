/*
 * Drives an email change that depends on an OTP check. onValidateEmail asks whether an OTP is
 * already validated and stores the email. It then either saves the email through updateUserEmail
 * or emits an event telling the screen what is needed first. Progress is exposed through loading,
 * and one-shot outcomes go through a buffered channel read as events.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.user.AccountUpdateUserEmailUseCase
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountEmailViewModel @Inject constructor(
    private val checkValidatedOtpUseCase: CheckValidatedOtpUseCase,
    private val updateUserEmailUseCase: AccountUpdateUserEmailUseCase
) : ViewModel() {

    // Email kept until the OTP check allows it to be saved
    private lateinit var emailToSave: String

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Buffered so that events sent while nothing is collecting are queued instead of suspending
     * the sender; receiveAsFlow hands each event to only one collector.
     */
    private val _stateChannel = Channel<AccountEmailEvent>(Channel.BUFFERED)
    val events = _stateChannel.receiveAsFlow()

    fun onValidateEmail(email: String) {
        viewModelScope.launch {
            _loading.value = true
            checkValidatedOtpUseCase.invoke().fold(
                onSuccess = { otpDomainStatus ->
                    emailToSave = email
                    when (otpDomainStatus) {
                        is OtpDomainStatus.Validated -> {
                            // Loading is left true here, because updateUserEmail launches its own
                            // coroutine that saves the email stored just above.
                            updateUserEmail(otpDomain = otpDomainStatus)
                        }
                        OtpDomainStatus.NotFound -> {
                            _stateChannel.send(AccountEmailEvent.OnEmailUpdateRequireOtpValidation.INSTANCE)
                            _loading.value = false
                        }
                        OtpDomainStatus.NoPhoneNumber -> {
                            _stateChannel.send(AccountEmailEvent.OnEmailUpdateRequirePhoneNumber.INSTANCE)
                            _loading.value = false
                        }
                        // An idle status ends loading without emitting any event, so the screen
                        // gets no outcome for this attempt.
                        OtpDomainStatus.IdleStatus -> _loading.value = false
                    }
                },
                onFailure = {
                    _stateChannel.send(AccountEmailEvent.OnEmailUpdatedWithError.INSTANCE)
                    _loading.value = false
                }
            )
        }
    }

    /**
     * Reads emailToSave, so it must run only after onValidateEmail has stored an email; otherwise
     * accessing the lateinit property throws.
     */
    fun updateUserEmail(otpDomain: OtpDomainStatus.Validated) {
        viewModelScope.launch {
            _loading.value = true
            updateUserEmailUseCase.invoke(AccountUpdateUserEmailUseCase.Params(emailToSave, otpDomain)).fold(
                onSuccess = { _stateChannel.send(AccountEmailEvent.OnEmailUpdatedWithSuccess.INSTANCE) },
                onFailure = {
                    _stateChannel.send(AccountEmailEvent.OnEmailUpdatedWithError.INSTANCE)
                    _loading.value = false
                }
            )
        }
    }
}
