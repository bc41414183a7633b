package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach

import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.loyalty.core.io.ActiveFidError
import com.cysanex.fid.android.loyalty.core.io.InactivePassCardError
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.GetMemberCardUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardAnalytics
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The attach-a-card screen (club or pass card): the number typed or scanned, the loyalty system's
 * check of that card, then the holder's phone - a code already validated on it goes on to the
 * card's validation, else the phone is validated, or first given.
 */
@HiltViewModel
class AttachCardViewModel @Inject constructor(
    private val getMemberCardUseCase: GetMemberCardUseCase,
    private val checkValidatedOtpUseCase: CheckValidatedOtpUseCase,
    private val extractScannedDataUseCase: ExtractScannedDataUseCase,
    analytics: AttachCardAnalytics,
) : ViewModel(), AttachCardAnalytics by analytics {

    private val _viewState = MutableStateFlow(AttachCardViewState())
    internal val viewState: StateFlow<AttachCardViewState> = _viewState.asStateFlow()

    private val _events = Channel<AttachCardEvent>(Channel.BUFFERED)
    val events: Flow<AttachCardEvent> = _events.receiveAsFlow()

    private val _navEvents = Channel<AttachCardNavEvent>(Channel.BUFFERED)
    internal val navEvents: Flow<AttachCardNavEvent> = _navEvents.receiveAsFlow()

    /** The digits as printed on the card; the submit waits for all of them. */
    fun updateCardNumber(cardNumber: String, isPassCard: Boolean) {
        _viewState.update {
            it.copy(
                cardNumber = cardNumber,
                isSubmitEnabled = cardNumber.length == printedLength(isPassCard),
                isSubmitError = false,
            )
        }
    }

    /** The number the loyalty system knows the typed card by (the printed digits with the card's prefix). */
    fun getLoyaltyCardNumber(isPassCard: Boolean): String {
        val printed = _viewState.value.cardNumber
        return if (isPassCard) {
            LoyaltyUtils.buildCardNumberWithPrefix(printed, LoyaltyCardType.PASS.type)
        } else {
            FID_CARD_PREFIX + printed
        }
    }

    /** A loyalty card barcode read from the camera fills the field; other frames are ignored. */
    fun processScannedImage(image: ImageProxy, isPassCard: Boolean) {
        viewModelScope.launch {
            val barcode = extractScannedDataUseCase(ExtractScannedDataUseCase.Params(image, ScanType.LOYALTY_CARD))
                .getOrNull() ?: return@launch
            val printed = if (isPassCard) {
                LoyaltyUtils.getPassCardWithoutPrefix(barcode)
            } else {
                barcode.removePrefix(FID_CARD_PREFIX)
            }
            if (printed.length == printedLength(isPassCard) && printed.all { it.isDigit() }) {
                updateCardNumber(printed, isPassCard)
                _events.send(AttachCardEvent.ScanCardSuccess.INSTANCE)
            }
        }
    }

    fun submitCard(isPassCard: Boolean) {
        _viewState.update { it.copy(isSubmitLoading = true, isSubmitError = false) }
        viewModelScope.launch {
            getMemberCardUseCase(getLoyaltyCardNumber(isPassCard)).fold(
                onSuccess = { nextStepFromOtp(isPassCard) },
                onFailure = { error ->
                    _viewState.update { it.copy(isSubmitLoading = false) }
                    sendEventError(isPassCard, error.javaClass.simpleName)
                    when (error) {
                        is ActiveFidError -> _events.send(AttachCardEvent.ActiveFidCardError.INSTANCE)
                        is InactivePassCardError -> _events.send(AttachCardEvent.InactivePassCardError.INSTANCE)
                        is NetWorkResponseThrowable -> _events.send(AttachCardEvent.NetworkError.INSTANCE)
                        // An unknown or invalid card number: the field shows the error.
                        else -> _viewState.update { it.copy(isSubmitError = true) }
                    }
                },
            )
        }
    }

    /** Called back when the phone graphs end: the phone's code decides the next step again. */
    fun checkValidatedOtp(isPassCard: Boolean) {
        _viewState.update { it.copy(isSubmitLoading = true) }
        viewModelScope.launch { nextStepFromOtp(isPassCard) }
    }

    private suspend fun nextStepFromOtp(isPassCard: Boolean) {
        val status = checkValidatedOtpUseCase().getOrElse {
            _viewState.update { state -> state.copy(isSubmitLoading = false) }
            _events.send(AttachCardEvent.NetworkError.INSTANCE)
            return
        }
        _viewState.update { it.copy(isSubmitLoading = false) }
        when (status) {
            // The phone graphs validate the code for the personal data.
            is OtpDomainStatus.Validated -> _navEvents.send(
                AttachCardNavEvent.NavigateToLoyaltyValidation(
                    loyaltyCardNumber = getLoyaltyCardNumber(isPassCard),
                    otpCode = status.code,
                    otpToken = status.token,
                    otpUseCase = OtpUseCase.PERSONAL_DATA,
                )
            )
            OtpDomainStatus.NotFound -> _navEvents.send(AttachCardNavEvent.NavigateToPhoneValidation)
            OtpDomainStatus.NoPhoneNumber -> _navEvents.send(AttachCardNavEvent.NavigateToPhoneGraph)
            OtpDomainStatus.IdleStatus -> Unit
        }
    }

    private fun printedLength(isPassCard: Boolean): Int = if (isPassCard) PASS_CARD_PRINTED_LENGTH else FID_CARD_PRINTED_LENGTH

    private companion object {
        /** A club card's 19 digits are this prefix and the 13 printed ones the screen takes. */
        const val FID_CARD_PREFIX = "913572"
        const val FID_CARD_PRINTED_LENGTH = 13
        const val PASS_CARD_PRINTED_LENGTH = 16
    }
}
