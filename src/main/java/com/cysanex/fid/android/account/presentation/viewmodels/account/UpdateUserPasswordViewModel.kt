/*
 * Backs a password-change form with three field states (current password, new password with its
 * rule results, confirmation entry) and a loading flag, which together decide whether submit is
 * enabled. On submit, the confirmation is first compared with the new password locally. Then an
 * OTP check runs, and only a Validated status leads to the update request. Other statuses send a
 * one-shot event or just clear loading. Results reach the screen either as error flags on the
 * field states or as events through a buffered channel, with handleError also reporting success
 * when given null.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

import com.cysanex.fid.android.account.presentation.analytics.UpdateUserPasswordAnalyticsDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.user.CheckUserPasswordValidationUseCase
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserPasswordUseCase
import com.cysanex.fid.android.account.io.CredentialsResponseThrowable
import com.cysanex.fid.android.account.io.LoginNotFoundThrowable
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

@HiltViewModel
class UpdateUserPasswordViewModel @Inject constructor(
    private val checkValidatedOtpUseCase: CheckValidatedOtpUseCase,
    private val updateUserPasswordUseCase: UpdateUserPasswordUseCase,
    private val checkUserPasswordValidationUseCase: CheckUserPasswordValidationUseCase,
    val analytics: UpdateUserPasswordAnalyticsDelegate,
) : ViewModel() {

    /**
     * Current password entry; its isOnError flag is raised when the update fails with
     * CredentialsResponseThrowable and cleared on every edit.
     */
    private val _currentPasswordState = MutableStateFlow(OldPasswordUiState())
    val currentPasswordFlow = _currentPasswordState.asStateFlow()

    /**
     * Holds the new password together with the rule results from
     * checkUserPasswordValidationUseCase; submit requires isAllRulesSatisfied.
     */
    private val _confirmPasswordState = MutableStateFlow(NewPasswordUiState())
    val confirmPasswordFlow = _confirmPasswordState.asStateFlow()

    /**
     * Holds the confirmation entry; isOnError marks a mismatch with the new password, detected
     * only on submit.
     */
    private val _newPasswordState = MutableStateFlow(ConfirmationPasswordUiState())
    val newPasswordFlow = _newPasswordState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingFlow = _loadingState.asStateFlow()

    /**
     * Events wait in the buffer until collected, and receiveAsFlow hands each one to a single
     * collector, so a navigation or error event is consumed once.
     */
    private val _eventChannel = Channel<PasswordUpdateEvent>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    // Whether the form can be submitted, recomputed whenever one of its inputs changes (unconfined,
    // so the value is already up to date when the change returns).
    val submitEnabledFlow: StateFlow<Boolean> = combine(
        _currentPasswordState,
        _confirmPasswordState,
        _newPasswordState,
        _loadingState,
    ) { current, confirm, new, loading ->
        current.oldPassword.isNotEmpty() &&
            confirm.isAllRulesSatisfied &&
            new.confirmationPassword.isNotEmpty() &&
            !new.isOnError &&
            !loading
    }.stateIn(viewModelScope + Dispatchers.Unconfined, SharingStarted.Eagerly, false)

    /**
     * Clearing isOnError here lets submit become enabled again as soon as the user edits the
     * confirmation after a mismatch.
     */
    fun updateNewPassword(password: String) {
        _newPasswordState.update {
            it.copy(
                confirmationPassword = password,
                isOnError = false,
            )
        }
    }

    fun updateConfirmPassword(password: String) {
        // Rules are recomputed on every change, so securityRulesState always describes the stored
        // newPassword.
        val rules = checkUserPasswordValidationUseCase(password)
        _confirmPasswordState.update {
            it.copy(
                newPassword = password,
                securityRulesState = rules,
            )
        }
    }

    /**
     * Editing removes a previous wrong-credentials flag so the field stops showing the error.
     */
    fun updateCurrentPassword(password: String) {
        _currentPasswordState.update {
            it.copy(
                oldPassword = password,
                isOnError = false,
            )
        }
    }

    fun onUpdatePasswordClicked() {
        // Loading is set before anything else, which disables submit at once and prevents a second
        // tap while the OTP check runs.
        setLoading(true)
        // Exact string comparison: for example, a new password "Abc123!" with confirmation
        // "Abc123" marks the confirmation as wrong, clears loading and returns without any
        // request.
        if (_newPasswordState.value.confirmationPassword != _confirmPasswordState.value.newPassword) {
            _newPasswordState.update {
                it.copy(isOnError = true)
            }
            setLoading(false)
            return
        }

        viewModelScope.launch {
            checkValidatedOtpUseCase().onFailure {
                handleError(it)
                setLoading(false)
            }.onSuccess { otpDomainStatus ->
                when (otpDomainStatus) {
                    is OtpDomainStatus.Validated -> updateUserPassword(otpDomainStatus)
                    // No validated OTP exists, so the screen is asked to run OTP validation;
                    // loading is cleared because no request follows.
                    OtpDomainStatus.NotFound -> {
                        _eventChannel.send(PasswordUpdateEvent.OnPasswordUpdateRequireOtpValidation.INSTANCE)
                        setLoading(false)
                    }
                    OtpDomainStatus.NoPhoneNumber -> {
                        _eventChannel.send(PasswordUpdateEvent.OnPasswordUpdateRequirePhoneNumber.INSTANCE)
                        setLoading(false)
                    }
                    // An idle status only clears loading and sends no event.
                    OtpDomainStatus.IdleStatus -> setLoading(false)
                }
            }
        }
    }

    /**
     * Null stands for success. A credentials error stays on the current password field instead of
     * producing an event. Loading is not changed here; callers reset it themselves.
     */
    fun handleError(it: Throwable?) {
        when {
            it == null -> viewModelScope.launch {
                _eventChannel.send(PasswordUpdateEvent.OnPasswordUpdatedWithSuccess.INSTANCE)
            }
            it is CredentialsResponseThrowable -> _currentPasswordState.update { state ->
                state.copy(isOnError = true)
            }
            it is LoginNotFoundThrowable -> {
                viewModelScope.launch {
                    _eventChannel.send(PasswordUpdateEvent.OnPasswordUpdatedWithLoginNotFoundError.INSTANCE)
                }
            }
            else -> viewModelScope.launch {
                _eventChannel.send(PasswordUpdateEvent.OnPasswordUpdatedWithError.INSTANCE)
            }
        }
    }

    fun setLoading(value: Boolean) {
        _loadingState.value = value
    }

    fun updateUserPassword(otpDomain: OtpDomainStatus.Validated) {
        viewModelScope.launch {
            setLoading(true)
            // Passwords are read from the flows when this coroutine runs, paired with the
            // validated OTP status. On success, the analytics event is sent before the success
            // event.
            updateUserPasswordUseCase(
                UpdateUserPasswordUseCase.Params(
                    oldPassword = currentPasswordFlow.value.oldPassword,
                    newPassword = confirmPasswordFlow.value.newPassword,
                    otpDomainStatus = otpDomain,
                ),
            ).onFailure {
                handleError(it)
                setLoading(false)
            }.onSuccess {
                analytics.sendEventUpdatePassword()
                handleError(null)
            }
        }
    }
}
