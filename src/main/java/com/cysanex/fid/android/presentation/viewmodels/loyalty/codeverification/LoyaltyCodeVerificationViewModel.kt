/*
 * Runs the loyalty card's secret-code flow: it checks a card's secret code, lets the user pick a
 * channel for a one-time code, validates that code, and sets a new secret code, and it can also
 * make the card the account's. Each screen reads a StateFlow for its state and a one-slot Channel
 * for one-off events. Every action launches in viewModelScope and first waits until a card number
 * is known, either from the route arguments or from setLoyaltyCardNumber. The chosen channel and
 * the validated code are kept in fields, so selectOtpChannel must come before generateNewOtpCode,
 * and a successful onValidateOtp must come before updateSecretCode; otherwise those calls return
 * without doing anything.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithSecretCodeBody
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.core.io.OTPCodeThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyBlockedCardThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyCodeNotSecuredThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyInvalidCardOrSecretCodeThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyOtpBlockedThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyOtpExistThrowable
import com.cysanex.fid.android.loyalty.domain.interactors.AttachLoyaltyCardWithSecretCodeUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GenerateOtpFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserChannelsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateSecretCodeUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ValidateOtpUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics
import com.cysanex.fid.android.shared.util.debounce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Because of the `OtpAnalytics by analytics` delegation, the analytics methods can be called on
 * the view model itself, and each call is forwarded to the injected instance.
 */
@HiltViewModel
class LoyaltyCodeVerificationViewModel @Inject constructor(
    private val loyaltyAuthenticationUseCase: LoyaltyAuthenticationUseCase,
    private val getUserChannelsUseCase: GetUserChannelsUseCase,
    private val generateOtpFidUseCase: GenerateOtpFidUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val updateSecretCodeUseCase: UpdateSecretCodeUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val clearLoyaltyUseCase: ClearLoyaltyUseCase,
    private val detachLoyaltyCardUseCase: DetachLoyaltyCardUseCase,
    private val attachLoyaltyCardWithSecretCodeUseCase: AttachLoyaltyCardWithSecretCodeUseCase,
    private val getActiveLoyaltyCardUseCase: GetActiveLoyaltyCardUseCase,
    savedStateHandle: SavedStateHandle,
    analytics: OtpAnalytics,
) : ViewModel(), OtpAnalytics by analytics {

    private val _secretCodeState = MutableStateFlow(SecretCodeState())
    val secretCodeState = _secretCodeState.asStateFlow()

    /**
     * Unlike the other states, this one is exposed as mutable. It stays Loading until
     * initOtpChannels replaces it with Success or Error.
     */
    val otpMethodSelectState = MutableStateFlow<OtpMethodSelectState>(OtpMethodSelectState.Loading)

    /**
     * This Channel and the three below have capacity 1: one event is buffered while nothing
     * collects, and a second send suspends the sending coroutine until the first is received.
     * receiveAsFlow hands each event to one collector only.
     */
    private val _otpMethodSelectEvents = Channel<OtpMethodSelectEvent>(1)
    val otpMethodSelectEvents = _otpMethodSelectEvents.receiveAsFlow()

    private val _secretCodeEvents = Channel<SecretCodeEvent>(1)
    val secretCodeEvents = _secretCodeEvents.receiveAsFlow()

    private val _otpValidationState = MutableStateFlow(OtpValidationState())
    val otpValidationState = _otpValidationState.asStateFlow()

    private val _otpValidationEvents = Channel<OtpValidationEvent>(1)
    val otpValidationEvents = _otpValidationEvents.receiveAsFlow()

    private val _newCodeState = MutableStateFlow(NewSecretCodeState())
    val newCodeState = _newCodeState.asStateFlow()

    private val _newCodeEvents = Channel<NewSecretCodeEvent>(1)
    val newCodeEvents = _newCodeEvents.receiveAsFlow()

    /** The secret-code graph's route carries the card number; set here when it does. */
    private val _loyaltyCardNumber = MutableStateFlow<String?>(savedStateHandle.get<String>("loyaltyCardNumber"))
    /**
     * Suspends until the flow holds a non-null number, and first() stops collecting once it has
     * one. If no number is ever set, the caller waits until viewModelScope is cancelled.
     */
    private suspend fun getLoyaltyCardNumber(): String = _loyaltyCardNumber.filterNotNull().first()

    /** The attach flow's route asks that the card whose code is right becomes the account's. */
    private val isUpdateLoyaltyNumber: Boolean = savedStateHandle.get<Boolean>("isUpdateLoyaltyNumber") ?: false

    /**
     * Set only by a successful onValidateOtp. updateSecretCode sends it as the otp and does
     * nothing while it is null.
     */
    private var validatedOtp: String? = null

    /** The channel the last code was sent to, so a new code goes to the same one. */
    private var selectedChannelId: String? = null

    /**
     * Kept so that startTimer can cancel a running countdown before it starts a new one, which
     * leaves at most one countdown changing timerDelay.
     */
    private var timerJob: Job? = null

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
                otpMethodSelectState.value = OtpMethodSelectState.Success(listOfNotNull(mail, sms).map { it.toOtpMethod() })
            }
            // Every failure, whatever its type, becomes the Error state.
            exceptionOrNull()?.let { otpMethodSelectState.value = OtpMethodSelectState.Error }
        }
    }

    fun onRetryChannels() = viewModelScope.launch {
        // A retry goes through the debounced otpRetry instead of calling initOtpChannels directly.
        // The state is not set back to Loading here.
        otpRetry.send(Unit)
    }

    fun onValidateCode(code: String) = viewModelScope.launch {
        val loyaltyCardNumber = getLoyaltyCardNumber()
        // Each outcome below sets isChecking back to false, whether by copy or by replacing the
        // state.
        _secretCodeState.update { it.copy(isChecking = true) }
        loyaltyAuthenticationUseCase(LoyaltyAuthenticationUseCase.Param(loyaltyCardNumber, code)).apply {
            onSuccess {
                // The `||` short-circuits: outside the attach flow attachCard is never called and
                // attached is true. Inside it, for example, a failed detach makes attached false,
                // so the event sent is AttachCardError.
                val attached = !isUpdateLoyaltyNumber || attachCard(loyaltyCardNumber, code)
                // Replaces the whole state, which also clears an isInvalid left by an earlier
                // wrong code.
                _secretCodeState.value = SecretCodeState(isInvalid = false, isChecking = false)
                _secretCodeEvents.send(if (attached) SecretCodeEvent.SecretCodeValidated(code) else SecretCodeEvent.AttachCardError)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPLoyaltyBlockedCardThrowable -> {
                        _secretCodeState.update { it.copy(isChecking = false) }
                        _secretCodeEvents.send(SecretCodeEvent.FidCardBlocked)
                    }
                    is OTPLoyaltyInvalidCardOrSecretCodeThrowable -> {
                        // A wrong card or code is the only outcome that sends no event: the user
                        // stays on the screen with the code marked invalid.
                        _secretCodeState.value = SecretCodeState(isInvalid = true, isChecking = false)
                    }
                    is OTPLoyaltyCodeNotSecuredThrowable -> {
                        _secretCodeState.update { it.copy(isChecking = false) }
                        _secretCodeEvents.send(SecretCodeEvent.FidCardNotSecured)
                    }
                    else -> {
                        // Any failure without its own branch resets the state and sends
                        // ServiceError.
                        _secretCodeState.value = SecretCodeState(isInvalid = false, isChecking = false)
                        _secretCodeEvents.send(SecretCodeEvent.ServiceError)
                    }
                }
            }
        }
    }

    fun onValidateOtp(otp: String) = viewModelScope.launch {
        // Set before waiting for the card number, so the screen shows validation in progress
        // during that wait too. It is cleared after all branches.
        _otpValidationState.update { it.copy(isValidating = true) }
        val loyaltyCardNumber = getLoyaltyCardNumber()
        validateOtpUseCase(ValidateOtpUseCase.Param(loyaltyCardNumber, otp)).apply {
            onSuccess {
                // Inside onSuccess, getOrNull() returns the use case's success value, and that
                // value is what updateSecretCode later sends as the otp.
                validatedOtp = getOrNull()
                _otpValidationState.update { it.copy(validationError = null) }
                _otpValidationEvents.send(OtpValidationEvent.OtpValidated.INSTANCE)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPCodeThrowable -> {
                        // A bad or expired code shows as a field error in the state. Other
                        // failures arrive as a one-off event instead.
                        _otpValidationState.update { it.copy(validationError = OtpValidationError.INVALID_OR_EXPIRED_OTP) }
                    }

                    else -> {
                        _otpValidationEvents.send(OtpValidationEvent.OtpGenericError.INSTANCE)
                    }
                }
            }
        }
        _otpValidationState.update { it.copy(isValidating = false) }
    }

    fun selectOtpChannel(channelId: String, channelValue: String) = viewModelScope.launch {
        val loyaltyCardNumber = getLoyaltyCardNumber()
        // Stored before the request, even if generation then fails, so generateNewOtpCode targets
        // this channel afterwards.
        selectedChannelId = channelId
        // This marks only the matching channel's item as loading, and only while the list is in
        // Success. The flag is cleared after every outcome.
        setChannelLoading(channelId, true)
        generateOtpFidUseCase(GenerateOtpFidUseCase.Param(loyaltyCardNumber, channelId)).apply {
            onSuccess {
                // Success only sends the navigation event and leaves the selection state as it is.
                _otpMethodSelectEvents.send(OtpMethodSelectEvent.OtpGenerated.INSTANCE)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPLoyaltyOtpBlockedThrowable -> {
                        // The channel takes no more codes: it is shown blocked with the limit
                        // message, and the user stays on the selection.
                        otpMethodSelectState.update { state ->
                            if (state !is OtpMethodSelectState.Success) state else state.copy(
                                otpMethodList = state.otpMethodList.map { method ->
                                    if (method.channelId == channelId) method.copy(isBlocked = true) else method
                                },
                                showErrorChannelLimitReached = true,
                            )
                        }
                    }

                    is OTPLoyaltyOtpExistThrowable -> {
                        // A code that already exists is reported by event; the channel is not
                        // blocked.
                        _otpMethodSelectEvents.send(OtpMethodSelectEvent.OtpAlreadyExistError.INSTANCE)
                    }

                    else -> {
                        _otpMethodSelectEvents.send(OtpMethodSelectEvent.OtpError.INSTANCE)
                    }
                }
            }
        }
        setChannelLoading(channelId, false)
    }

    /**
     * Sends a new code to the channel chosen before. A second new code is refused on screen
     * (isNewCodeAlreadySent), as the server refuses it.
     */
    fun generateNewOtpCode() = viewModelScope.launch {
        // Without an earlier selectOtpChannel there is no channel, and the call returns before any
        // state changes.
        val channelId = selectedChannelId ?: return@launch
        val loyaltyCardNumber = getLoyaltyCardNumber()
        _otpValidationState.update { it.copy(isSendingNewCode = true) }
        generateOtpFidUseCase(GenerateOtpFidUseCase.Param(loyaltyCardNumber, channelId)).apply {
            onSuccess {
                // Marks the new code as sent so the screen refuses another, clears any earlier
                // error, and restarts the countdown before telling the UI.
                _otpValidationState.update { it.copy(isNewCodeAlreadySent = true, validationError = null) }
                startTimer()
                _otpValidationEvents.send(OtpValidationEvent.OtpGenerated.INSTANCE)
            }
            exceptionOrNull()?.let {
                when (it) {
                    is OTPLoyaltyOtpBlockedThrowable -> {
                        _otpValidationState.update { it.copy(validationError = OtpValidationError.LIMIT_REACHED) }
                        _otpValidationEvents.send(OtpValidationEvent.OtpLimitReachedError.INSTANCE)
                    }

                    is OTPLoyaltyOtpExistThrowable -> {
                        // A code the server already holds is treated like one just sent, so the
                        // screen also refuses to send another here.
                        _otpValidationState.update { it.copy(isNewCodeAlreadySent = true) }
                        _otpValidationEvents.send(OtpValidationEvent.OtpAlreadySentError.INSTANCE)
                    }

                    else -> _otpValidationEvents.send(OtpValidationEvent.OtpGenericError.INSTANCE)
                }
            }
        }
        // Runs after every outcome, so the sending flag never stays true once the request
        // finishes.
        _otpValidationState.update { it.copy(isSendingNewCode = false) }
    }

    /** Counts the sent code's validity down, one second at a time, from the state's default. */
    fun startTimer() {
        timerJob?.cancel()
        // The countdown resets to the default value of a fresh OtpValidationState, even if a
        // countdown is already running.
        _otpValidationState.update { it.copy(timerDelay = OtpValidationState().timerDelay) }
        timerJob = viewModelScope.launch {
            // timerDelay is read again on each round, so the loop ends once it reaches zero. A
            // default of N gives N one-second steps, and a default of zero gives none.
            while (_otpValidationState.value.timerDelay > 0L) {
                delay(1_000L)
                _otpValidationState.update { it.copy(timerDelay = it.timerDelay - 1L) }
            }
        }
    }

    fun updateSecretCode(code: String) = viewModelScope.launch {
        // Without a validated OTP the request is not sent and no state or event changes.
        val otp = validatedOtp ?: return@launch
        val loyaltyCardNumber = getLoyaltyCardNumber()
        _newCodeState.update { it.copy(isValidating = true) }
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
                        // In the attach flow, a failed attachCard turns the successful code change
                        // into AttachCardError. Otherwise the success event carries whether
                        // attaching was asked for, together with the new code.
                        if (isUpdateLoyaltyNumber && !attachCard(loyaltyCardNumber, code)) {
                            _newCodeEvents.send(NewSecretCodeEvent.AttachCardError)
                        } else {
                            _newCodeEvents.send(NewSecretCodeEvent.NewCodeSuccess(shouldAttachNewCard = isUpdateLoyaltyNumber, secretCode = code))
                        }
                    }
                    // A failed sign-in with the new code is reported as the same ServiceError as a
                    // failed update, so the UI cannot tell the two steps apart.
                    exceptionOrNull()?.let {
                        _newCodeEvents.send(NewSecretCodeEvent.ServiceError)
                    }
                }
            }
            // Only reached when the update itself failed, in which case no sign-in is attempted.
            exceptionOrNull()?.let {
                _newCodeEvents.send(NewSecretCodeEvent.ServiceError)
            }
        }
        // Cleared after every outcome, including after the sign-in and attach steps have finished.
        _newCodeState.update { it.copy(isValidating = false) }
    }

    /* -------------- */
    /* LOGIC          */
    /* -------------- */

    /**
     * The card becomes the account's with its secret code: the account holds one card, so its
     * current one is detached first; the account's info is then refreshed with the new card.
     */
    private suspend fun attachCard(loyaltyCardNumber: String, secretCode: String): Boolean {
        // An active card is assumed only when this call succeeds. On any failure the detach and
        // clear steps are skipped, and the card is attached directly.
        if (getActiveLoyaltyCardUseCase().isSuccess) {
            // A failed detach makes attachCard return false before anything is cleared or
            // attached. The result of clearLoyaltyUseCase is not checked.
            detachLoyaltyCardUseCase().onFailure { return false }
            clearLoyaltyUseCase()
        }
        // User info is force-refreshed only after a successful attach. The refresh's own result
        // does not change the Boolean returned.
        return attachLoyaltyCardWithSecretCodeUseCase(
            AttachLoyaltyCardWithSecretCodeUseCase.Param(BffAttachCardWithSecretCodeBody(secretCode), loyaltyCardNumber)
        ).onSuccess { getUserInfoUseCase(GetUserInfoUseCase.ForceUpdate) }.isSuccess
    }

    // Debounced trigger that reloads the OTP channels.
    private val otpRetry = viewModelScope.debounce<Unit>(2_000L) {
        // The action waits 2000 ms before reloading the channel list.
        initOtpChannels()
    }

    /**
     * Does nothing unless the state is Success, because only then is there a list of methods to
     * mark.
     */
    private fun setChannelLoading(channelId: String, isLoading: Boolean) {
        otpMethodSelectState.update { state ->
            if (state !is OtpMethodSelectState.Success) state else state.copy(
                otpMethodList = state.otpMethodList.map { method ->
                    if (method.channelId == channelId) method.copy(isLoading = isLoading) else method
                }
            )
        }
    }

    /**
     * Every method starts unblocked. A channel is blocked later only when OTP generation for it
     * reports the block limit.
     */
    private fun VerificationChannel.toOtpMethod(): OtpMethod = when (this) {
        is VerificationChannel.MailChannel -> OtpMethod(channelId = channelId, channelType = OtpMethodType.MAIL, channelValue = mail, isBlocked = false)
        is VerificationChannel.SmsChannel -> OtpMethod(channelId = channelId, channelType = OtpMethodType.SMS, channelValue = phone, isBlocked = false)
    }
}
