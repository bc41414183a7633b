/*
 * Drives an SMS one-time-code screen: on creation it loads the phone number to show, requests a
 * code and starts a ten-minute countdown, and later validates the code the user types. Results
 * reach the UI through StateFlows for request, toggle, password, validation and timer, plus a
 * buffered channel for one-shot events. The token stored by a successful generation is sent with
 * each later validation, so validation depends on generation having succeeded first. When both
 * phone and phoneCode arrive through SavedStateHandle, they take precedence over the account's
 * preferred number for display and for the validated payload.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels

import account.AccountRepository
import app.domain.errors.ErrorCode
import app.phone.defaultCode
import app.phone.maskPhone
import app.phone.maskedDigits
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.GenerateOtpUseCase
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateOtpUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.otpsms.presentation.analytics.OtpSmsAnalytics
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.io.GenerateOtpLimitReachedException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class OtpSmsViewModel @Inject constructor(
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val getCachedUserInfoUseCase: AccountRepository,
    private val otpSmsAnalytics: OtpSmsAnalytics,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds the running countdown so startTimer can cancel it first, keeping only one countdown
     * ticking after a resend.
     */
    private var timerJob: Job? = null
    /**
     * 600 seconds; this is also the value the timer resets to on each successful generation.
     */
    private val timerDurationSeconds = 60 * 10L // 10 minutes
    /**
     * Replaced on every successful generation and sent with every validation request.
     */
    private var otpToken: String = ""

    private val _timerSeconds: MutableStateFlow<Long> = MutableStateFlow(timerDurationSeconds)
    val timerSeconds: StateFlow<Long> = _timerSeconds.asStateFlow()

    private val _maskedPhoneState: MutableStateFlow<PhoneNumberState> = MutableStateFlow(PhoneNumberState.Loading)
    val maskedPhoneState: StateFlow<PhoneNumberState> = _maskedPhoneState.asStateFlow()

    private val _requestState = MutableStateFlow<OtpRequestState>(OtpRequestState.Loading.INSTANCE)
    val requestState = _requestState.asStateFlow()

    private val _toggleState = MutableStateFlow<OtpToggleState>(OtpToggleState.Disabled.INSTANCE)
    val toggleState = _toggleState.asStateFlow()

    private val _passwordState = MutableStateFlow<OtpPasswordState>(OtpPasswordState.Idle.INSTANCE)
    val passwordState = _passwordState.asStateFlow()

    private val _validationResult = MutableStateFlow<OtpValidationResult>(OtpValidationResult.NoError.INSTANCE)
    val validationResult = _validationResult.asStateFlow()

    /**
     * Buffered so send does not suspend while the buffer has room, even if nothing is collecting;
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<Product2>(Channel.BUFFERED)
    val events: Flow<Product2> = eventChannel.receiveAsFlow()

    /**
     * Filled only by retrieveCurrentPhoneNumber, which runs only on the first-launch generation.
     */
    private var maskedPhone: String = ""
    /**
     * These two are used only when both are non-null; otherwise the account's number is used.
     */
    private val phone: String? = savedStateHandle["phone"]
    private val phoneCode: String? = savedStateHandle["phoneCode"]

    fun trackScreen(screenSourceType: ScreenSourceType) {
        otpSmsAnalytics.sendScreenView(screenSourceType)
    }

    /**
     * Starts the first generation on creation, which also loads the phone number before the
     * request.
     */
    init {
        generateOtp(true)
    }

    private suspend fun retrieveCurrentPhoneNumber(): Unit {
        val account          = getCachedUserInfoUseCase.fetchAccountInfo()
        // Takes the first phone flagged as preferred with a non-empty number; with none, the
        // number is empty and the code falls back to defaultCode.
        val phoneInLdp       = account?.listPhone?.firstOrNull { it.preference && it.number.isNotEmpty() }
        val phoneWithCountry = (phoneInLdp?.number ?: "") to (phoneInLdp?.code ?: defaultCode)
        maskedPhone = maskedDigits(phoneWithCountry.first, phoneWithCountry.second)

        // The displayed number comes from the navigation arguments when both are present, even
        // though maskedPhone is always built from the account.
        _maskedPhoneState.value = if (phone != null && phoneCode != null) {
            PhoneNumberState.Success(maskPhone(phone, phoneCode))
        } else {
            PhoneNumberState.Success(maskPhone(phoneWithCountry.first, phoneWithCountry.second))
        }
    }

    // The delay before requesting a new code is skipped on the first call
    fun generateOtp(isFirstLaunch: Boolean) {
        viewModelScope.launch {
            if (isFirstLaunch)
                retrieveCurrentPhoneNumber()

            // Resets every UI state so a resend clears earlier error, expiry or invalid-password
            // flags before the new request.
            _requestState.value      = OtpRequestState.Loading.INSTANCE
            _toggleState.value       = OtpToggleState.Disabled.INSTANCE
            _passwordState.value     = OtpPasswordState.Idle.INSTANCE
            _validationResult.value  = OtpValidationResult.NoError.INSTANCE

            if (!isFirstLaunch) {
                // Only resends wait 1.5 seconds; the first request goes out at once.
                delay(1500)
            }

            // With navigation arguments, the account number goes first and the argument number
            // second; without them the first value is null.
            val params = if (phone != null && phoneCode != null) {
                val firstPhoneNumber = maskedPhone.ifEmpty { "" }
                val secondPhoneNumber = maskedDigits(phone, phoneCode)
                GenerateOtpUseCase.Params(firstPhoneNumber, secondPhoneNumber)
            } else {
                GenerateOtpUseCase.Params(null, maskedPhone)
            }
            generateOtpUseCase(params)
                .onSuccess {
                    otpToken = it.data.token
                    _requestState.value = OtpRequestState.Success.INSTANCE
                    _toggleState.value  = OtpToggleState.Enabled.INSTANCE
                    // The countdown starts only after a successful generation, restarting from 600
                    // on each resend.
                    startTimer()
                    eventChannel.send(Product2.OnOtpGeneratedWithSuccess)
            }.onFailure {
                // LimitReached is also read by startTimer and stops any countdown still running.
                when (it) {
                    is GenerateOtpLimitReachedException -> {
                        _validationResult.value = OtpValidationResult.LimitReached.INSTANCE
                        _requestState.value = OtpRequestState.Error.INSTANCE
                    }
                    else -> {
                        _requestState.value = OtpRequestState.Error.INSTANCE
                    }
                }
            }
        }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            _timerSeconds.value = timerDurationSeconds
            // Returns without ticking if validation already reports LimitReached.
            if (_timerSeconds.value <= 0 || _validationResult.value is OtpValidationResult.LimitReached) return@launch

            delay(1000)
            while (true) {
                // Example: starting at 600, the 600th tick reaches 0, which disables the toggle,
                // marks the code expired and ends the loop.
                _timerSeconds.value -= 1
                if (_timerSeconds.value == 0L) {
                    _toggleState.value      = OtpToggleState.Disabled.INSTANCE
                    _validationResult.value = OtpValidationResult.CodeExpired.INSTANCE
                }
                // A LimitReached result set by validateOtp stops the countdown on the next tick.
                if (_timerSeconds.value <= 0 || _validationResult.value is OtpValidationResult.LimitReached) break
                delay(1000)
            }
        }
    }

    fun validateOtp(code: String) {
        viewModelScope.launch {
            _requestState.value = OtpRequestState.Loading.INSTANCE
            validateOtpUseCase(ValidateOtpUseCase.Params(code, otpToken))
                .onSuccess {
                    // Success is set for every result returned; Expired and LimitReached only
                    // change the validation result, and only ValidatedErrorCode emits an event.
                    _requestState.value = OtpRequestState.Success.INSTANCE
                    when (it) {
                        is ErrorCode.ValidatedErrorCode -> {
                            // The phone in the payload follows the same precedence as the display:
                            // argument digits if both are present, else the account's masked
                            // digits.
                            eventChannel.send(
                                Product2.OnOtpValidated(
                                    OtpDomainStatus.Validated(
                                        code = code,
                                        token = otpToken,
                                        phone = if (phone != null && phoneCode != null) maskedDigits(phone, phoneCode) else maskedPhone,
                                    ),
                                )
                            )
                        }

                        is ErrorCode.ExpiredErrorCode      -> _validationResult.value = OtpValidationResult.CodeExpired.INSTANCE
                        is ErrorCode.LimitReachedErrorCode -> _validationResult.value = OtpValidationResult.LimitReached.INSTANCE
                        else -> {
                            // Any other returned code is treated as a wrong code.
                            _requestState.value  = OtpRequestState.Error.INSTANCE
                            _passwordState.value = OtpPasswordState.InvalidPassword.INSTANCE
                        }
                    }
                }
                .onFailure { throwable ->
                    _requestState.value  = OtpRequestState.Error.INSTANCE
                    _passwordState.value = OtpPasswordState.InvalidPassword.INSTANCE
                    // A thrown failure both marks the code invalid and emits
                    // OnOtpGeneratedWithError.
                    when (throwable) {
                        else -> {
                            eventChannel.send(Product2.OnOtpGeneratedWithError)
                        }
                    }
                }
        }
    }
}
