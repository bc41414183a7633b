package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.Result2
import app.checkout.state.SecretCodeVerificationState
import com.cysanex.fid.android.loyalty.core.io.OTPCodeThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyBlockedCardThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyCodeNotSecuredThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyInvalidCardOrSecretCodeThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyOtpBlockedThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyOtpExistThrowable
import com.cysanex.fid.android.loyalty.domain.interactors.GenerateOtpFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserChannelsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateSecretCodeUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ValidateOtpUseCase
import com.cysanex.fid.android.shared.util.debounce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyCodeVerificationViewModel @Inject constructor(
    private val loyaltyAuthenticationUseCase: LoyaltyAuthenticationUseCase,
    private val getUserChannelsUseCase: GetUserChannelsUseCase,
    private val generateOtpFidUseCase: GenerateOtpFidUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val updateSecretCodeUseCase: UpdateSecretCodeUseCase,
) : ViewModel() {

    private val _secretCodeState = MutableStateFlow(SecretCodeVerificationState())
    val secretCodeState = _secretCodeState.asStateFlow()

    val channelsState = MutableStateFlow<Result2<List<VerificationChannel>>>(Result2.Loading())

    /**
     * Capacity 1: a second send suspends until the first event is collected. receiveAsFlow hands
     * each event to only one collector.
     */
    private val _navigation = Channel<CodeVerificationNavigation>(1)
    val navigation = _navigation.receiveAsFlow()

    private val _actions = Channel<CodeVerificationAction>(1)
    val actions = _actions.receiveAsFlow()

    private val _otpState = MutableStateFlow(OtpVerificationState())
    val otpState = _otpState.asStateFlow()

    private val _results = Channel<CodeVerificationResult>(1)
    val results = _results.receiveAsFlow()

    private val _newCodeState = MutableStateFlow(NewCodeState())
    val newCodeState = _newCodeState.asStateFlow()

    private val _effects = Channel<CodeVerificationEffect>(1)
    val effects = _effects.receiveAsFlow()

    private val _loyaltyCardNumber = MutableStateFlow<String?>(null)
    /**
     * Suspends until setLoyaltyCardNumber supplies a value, so actions started before that wait
     * instead of failing. Once set, later calls return at once.
     */
    private suspend fun getLoyaltyCardNumber(): String = _loyaltyCardNumber.filterNotNull().first()

    private var validatedOtp: String? = null

    /* -------------- */
    /* API            */
    /* -------------- */

    fun setLoyaltyCardNumber(loyaltyCardNumber: String) {
        _loyaltyCardNumber.value = loyaltyCardNumber
    }

    fun initOtpChannels() = viewModelScope.launch {
        val loyaltyCardNumber = getLoyaltyCardNumber()
        getUserChannelsUseCase(GetUserChannelsUseCase.Param(loyaltyCardNumber)).apply {
            onSuccess { data ->
                val mail = data.find { it.mediaType == "E-mail" }?.let { VerificationChannel.MailChannel(it.mediaValue, it.mediaKey) }
                val sms = data.find{ it.mediaType == "SMS" }?.let { VerificationChannel.SmsChannel(it.mediaValue, it.mediaKey) }
                channelsState.value = Result2.Success(listOfNotNull(mail, sms))
            }
            // Replaces the list on failure. A retry does not set Loading again, so the failure
            // stays visible until a new result arrives.
            exceptionOrNull()?.let { channelsState.value = Result2.Failure(it) }
        }
    }

    fun onRetryChannels() = viewModelScope.launch {
        otpRetry.send(Unit)
    }

    fun onValidateCode(code: String) = viewModelScope.launch {
        val loyaltyCardNumber = getLoyaltyCardNumber()
        _secretCodeState.update { it.copy(isChecking = true) }
        loyaltyAuthenticationUseCase(LoyaltyAuthenticationUseCase.Param(loyaltyCardNumber, code)).apply {
            onSuccess {
                // Replacing the whole state also clears an isInvalid flag left by an earlier wrong
                // code.
                _secretCodeState.value = SecretCodeVerificationState(isInvalid = false, isChecking = false)
                _actions.send(CodeVerificationAction.Authenticated)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPLoyaltyBlockedCardThrowable -> {
                        _actions.send(CodeVerificationAction.BlockedCard)
                    }
                    is OTPLoyaltyInvalidCardOrSecretCodeThrowable -> {
                        // Shows the wrong-code state on screen instead of sending a one-off
                        // action.
                        _secretCodeState.value = SecretCodeVerificationState(isInvalid = true, isChecking = false)
                    }
                    is OTPLoyaltyCodeNotSecuredThrowable -> {
                        _actions.send(CodeVerificationAction.CodeNotSecured)
                    }
                    else -> {
                        _secretCodeState.value = SecretCodeVerificationState(isInvalid = false, isChecking = false)
                        _actions.send(CodeVerificationAction.Failure)
                    }
                }
            }
        }
    }

    fun onValidateOtp(otp: String) = viewModelScope.launch {
        // Set before waiting for the card number, so the checking state also covers that wait.
        _otpState.update { it.copy(isChecking = true) }
        val loyaltyCardNumber = getLoyaltyCardNumber()
        validateOtpUseCase(ValidateOtpUseCase.Param(loyaltyCardNumber, otp)).apply {
            onSuccess {
                // Keeps the value from this successful validation for updateSecretCode. It is
                // never cleared, so later updates reuse it.
                validatedOtp = getOrNull()
                _otpState.update { it.copy(isError = false) }
                _results.send(CodeVerificationResult.OtpValidated)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPCodeThrowable -> {
                        _otpState.update { it.copy(isError = true) }
                    }

                    else -> {
                        _results.send(CodeVerificationResult.Failure)
                    }
                }
            }
        }
        // Cleared after every outcome, including after the result send returns.
        _otpState.update { it.copy(isChecking = false) }
    }

    fun selectOtpChannel(channelId: String) = viewModelScope.launch {
        val loyaltyCardNumber = getLoyaltyCardNumber()
        generateOtpFidUseCase(GenerateOtpFidUseCase.Param(loyaltyCardNumber, channelId)).apply {
            onSuccess {
                _navigation.send(CodeVerificationNavigation.OtpSent)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPLoyaltyOtpBlockedThrowable -> {
                        _navigation.send(CodeVerificationNavigation.OtpBlocked)
                    }

                    is OTPLoyaltyOtpExistThrowable -> {
                        _navigation.send(CodeVerificationNavigation.OtpExists)
                    }

                    else -> {
                        _navigation.send(CodeVerificationNavigation.Failure)
                    }
                }
            }
        }
    }

    fun updateSecretCode(code: String) = viewModelScope.launch {
        // Does nothing unless onValidateOtp has succeeded earlier in this ViewModel, because the
        // update request needs that validated OTP.
        val otp = validatedOtp ?: return@launch
        val loyaltyCardNumber = getLoyaltyCardNumber()
        _newCodeState.update { it.copy(isChecking = true) }
        val param = UpdateSecretCodeUseCase.Param(
            identifier = loyaltyCardNumber,
            otp = otp,
            newSecretCode = code,
        )
        updateSecretCodeUseCase(param).apply {
            onSuccess {
                // Auth with new credentials.
                loyaltyAuthenticationUseCase(LoyaltyAuthenticationUseCase.Param(loyaltyCardNumber, code)).apply {
                    onSuccess {
                        _effects.send(CodeVerificationEffect.SecretCodeUpdated)
                    }
                    exceptionOrNull()?.let {
                        _effects.send(CodeVerificationEffect.Failure)
                    }
                }
            }
            exceptionOrNull()?.let {
                _effects.send(CodeVerificationEffect.Failure)
            }
        }
        // Runs only after any effect has been sent, which can suspend while an earlier effect is
        // still uncollected.
        _newCodeState.update { it.copy(isChecking = false) }
    }

    /* -------------- */
    /* LOGIC          */
    /* -------------- */

    // Debounced trigger that reloads the OTP channels.
    private val otpRetry = debounce(viewModelScope, 2_000L) {
        initOtpChannels()
    }
}
