package com.cysanex.fid.android.otpsms.presentation.viewmodels

import account.AccountRepository
import analytics.BannerRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.GenerateOtpUseCase
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateOtpUseCase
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
import otpvalidation.OtpValidationStatus
import phoneformat.getDefaultCode
import phoneformat.maskPhone
import phoneformat.maskedDigits
import remotelog.RemoteLogUseCase

@HiltViewModel
class OtpSmsViewModel @Inject constructor(
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val getCachedUserInfoUseCase: AccountRepository,
    private val otpSmsAnalytics: BannerRepository,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private var timerJob: Job? = null
    /**
     * The countdown starts from this many seconds, 600, and each new code resets it to this value.
     */
    private val timerDurationSeconds = 60 * 10L // 10 minutes
    private var otpToken: String = ""

    private val _timerSeconds: MutableStateFlow<Long> = MutableStateFlow(timerDurationSeconds)
    val timerSeconds: StateFlow<Long> = _timerSeconds.asStateFlow()

    private val _maskedPhoneState: MutableStateFlow<MaskedPhoneState> = MutableStateFlow(MaskedPhoneState.Empty)
    val maskedPhoneState: StateFlow<MaskedPhoneState> = _maskedPhoneState.asStateFlow()

    private val _requestState = MutableStateFlow<OtpRequestState>(OtpRequestState.Loading)
    val requestState = _requestState.asStateFlow()

    private val _toggleState = MutableStateFlow<OtpToggleState>(OtpToggleState.Disabled)
    val toggleState = _toggleState.asStateFlow()

    private val _passwordState = MutableStateFlow<OtpPasswordState>(OtpPasswordState.Idle)
    val passwordState = _passwordState.asStateFlow()

    private val _validationResult = MutableStateFlow<OtpValidationResult>(OtpValidationResult.NoError)
    val validationResult = _validationResult.asStateFlow()

    /**
     * The buffer lets one-off events sent before the screen starts collecting wait for it instead
     * of suspending the sender, and each event reaches only one collector.
     */
    private val eventChannel = Channel<Product2>(Channel.BUFFERED)
    val events: Flow<Product2> = eventChannel.receiveAsFlow()

    private var maskedPhone: String = ""
    private val phone: String? = savedStateHandle["phone"]
    private val phoneCode: String? = savedStateHandle["phoneCode"]

    fun trackScreen(screenSourceType: ScreenSourceType) {
        otpSmsAnalytics.logScreenSource(screenSourceType)
    }

    init {
        // Only the first request looks up the account phone, and that request skips the resend
        // delay.
        generateOtp(true)
    }

    private suspend fun retrieveCurrentPhoneNumber(): Unit {
        val account          = getCachedUserInfoUseCase.fetchAccountInfo()
        val phoneInLdp       = account?.phonesAlt?.firstOrNull { it.isPreferenceValue && it.numberValue.isNotEmpty() }
        // The first preferred alternate phone with a non-empty number is used; without one, the
        // number is empty and the default country code is applied.
        val phoneWithCountry = (phoneInLdp?.numberValue ?: "") to (phoneInLdp?.codeValue ?: getDefaultCode())
        maskedPhone = maskedDigits(phoneWithCountry.first, phoneWithCountry.second)

        // A phone passed through navigation takes precedence for display and is always shown as
        // unverified.
        _maskedPhoneState.value = if (phone != null && phoneCode != null) {
            MaskedPhoneState.Masked(maskPhone(phone, phoneCode, isVerified = false))
        } else {
            MaskedPhoneState.Masked(maskPhone(phoneWithCountry.first, phoneWithCountry.second, isVerified = phoneInLdp?.isVerifiedValue == true))
        }
    }

    // The delay before requesting a new code is skipped on the first call
    fun generateOtp(isFirstLaunch: Boolean) {
        viewModelScope.launch {
            if (isFirstLaunch)
                // This runs inside the same coroutine before the parameters are built, so
                // maskedPhone is set by the time the request reads it.
                retrieveCurrentPhoneNumber()

            // All screen state is reset before each request, so an earlier expiry, limit or
            // wrong-code state does not carry over into a new attempt.
            _requestState.value      = OtpRequestState.Loading
            _toggleState.value       = OtpToggleState.Disabled
            _passwordState.value     = OtpPasswordState.Idle
            _validationResult.value  = OtpValidationResult.NoError

            if (!isFirstLaunch) {
                // Only a resend waits 1.5 seconds before asking for a new code.
                delay(1500)
            }

            // With a navigation phone, the account phone goes first and the new phone second;
            // otherwise the first slot is null.
            val params = if (phone != null && phoneCode != null) {
                val firstPhoneNumber = maskedPhone.ifEmpty { "" }
                val secondPhoneNumber = maskedDigits(phone, phoneCode)
                GenerateOtpUseCase.GenerateOtpParams(firstPhoneNumber, secondPhoneNumber)
            } else {
                GenerateOtpUseCase.GenerateOtpParams(null, maskedPhone)
            }
            generateOtpUseCase(params)
                .onSuccess {
                    // This token is paired with the typed code in validateOtp, and each successful
                    // generation replaces it.
                    otpToken = it.data.token
                    _requestState.value = OtpRequestState.Success
                    _toggleState.value  = OtpToggleState.Enabled
                    startTimer()
                    eventChannel.send(Product2.MixingCallbacks)
            }.onFailure {
                when (it) {
                    is GenerateOtpLimitReachedException -> {
                        // An already running countdown sees LimitReached on its next tick and
                        // stops.
                        _validationResult.value = OtpValidationResult.LimitReached
                        _requestState.value = OtpRequestState.Error
                    }
                    else -> {
                        _requestState.value = OtpRequestState.Error
                    }
                }
            }
        }
    }

    private fun startTimer() {
        // Cancelling the previous countdown keeps two loops from decrementing the same counter.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            _timerSeconds.value = timerDurationSeconds
            // When the limit is reached, the countdown never starts and stays at 600.
            if (_timerSeconds.value <= 0 || _validationResult.value is OtpValidationResult.LimitReached) return@launch

            // The first decrement comes after one second, so 600 reaches 0 after 600 ticks.
            delay(1000)
            while (true) {
                _timerSeconds.value -= 1
                // Only the tick that reaches exactly zero disables input and marks the code
                // expired; the check below then ends the loop.
                if (_timerSeconds.value == 0L) {
                    _toggleState.value      = OtpToggleState.Disabled
                    _validationResult.value = OtpValidationResult.CodeExpired
                }
                if (_timerSeconds.value <= 0 || _validationResult.value is OtpValidationResult.LimitReached) break
                delay(1000)
            }
        }
    }

    fun validateOtp(code: String) {
        viewModelScope.launch {
            _requestState.value = OtpRequestState.Loading
            validateOtpUseCase(ValidateOtpUseCase.ValidateOtpParams(code, otpToken))
                .onSuccess {
                    // Expired and LimitReached keep the Success request state, and only Invalid
                    // switches it to Error.
                    _requestState.value = OtpRequestState.Success
                    when (it) {
                        OtpValidationStatus.Validated -> {
                            eventChannel.send(
                                Product2.OnOtpValidated(
                                    OtpDomainStatus.Validated(
                                        code = code,
                                        otpToken = otpToken,
                                        phoneNumber = if (phone != null && phoneCode != null) maskedDigits(phone, phoneCode) else maskedPhone,
                                    ),
                                )
                            )
                        }

                        OtpValidationStatus.Expired      -> _validationResult.value = OtpValidationResult.CodeExpired
                        OtpValidationStatus.LimitReached -> _validationResult.value = OtpValidationResult.LimitReached
                        OtpValidationStatus.Invalid      -> {
                            _requestState.value  = OtpRequestState.Error
                            _passwordState.value = OtpPasswordState.InvalidPassword
                        }
                    }
                }
                .onFailure { throwable ->
                    _requestState.value  = OtpRequestState.Error
                    // Any failed call is shown as a wrong code as well as being sent as a
                    // BaseCallbacks event.
                    _passwordState.value = OtpPasswordState.InvalidPassword
                    when (throwable) {
                        else -> {
                            eventChannel.send(Product2.BaseCallbacks)
                        }
                    }
                }
        }
    }
}
