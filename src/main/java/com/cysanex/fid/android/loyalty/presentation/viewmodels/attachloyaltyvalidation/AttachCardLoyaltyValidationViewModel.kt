package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithOtpBody
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.AttachLoyaltyCardWithOtpUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardLoyaltyValidationAnalytics
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateLoyaltyOtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.ValidateLoyaltyOtpDomainStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The waiting screen of the attach-card flow, once the holder's phone code is validated: checks
 * that the one-time code unlocks the card, replaces the account's current card by it, and tells
 * the screen where to go next (the confirmation, with or without error, or the secret-code graph
 * when the code does not unlock the card).
 */
@HiltViewModel
class AttachCardLoyaltyValidationViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val validateLoyaltyOtpUseCase: ValidateLoyaltyOtpUseCase,
    private val clearLoyaltyUseCase: ClearLoyaltyUseCase,
    private val detachLoyaltyCardUseCase: DetachLoyaltyCardUseCase,
    private val attachLoyaltyCardWithOtpUseCase: AttachLoyaltyCardWithOtpUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    analytics: AttachCardLoyaltyValidationAnalytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), AttachCardLoyaltyValidationAnalytics by analytics {

    private val args = savedStateHandle.toRoute<AttachCardLoyaltyValidationRoute>()

    private val _navEvents = Channel<AttachCardLoyaltyValidationNavEvents>(Channel.BUFFERED)
    val navEvents: Flow<AttachCardLoyaltyValidationNavEvents> = _navEvents.receiveAsFlow()

    init {
        viewModelScope.launch { _navEvents.send(validateAndAttachCard()) }
    }

    private suspend fun validateAndAttachCard(): AttachCardLoyaltyValidationNavEvents {
        val status = validateLoyaltyOtpUseCase(
            ValidateLoyaltyOtpUseCase.Params(
                cardNumber = args.loyaltyCardNumber,
                otpUseCase = args.otpUseCase,
            )
        ).getOrElse {
            return AttachCardLoyaltyValidationNavEvents.NavigateToAttachCardConfirmation(isError = true)
        }
        if (status !is ValidateLoyaltyOtpDomainStatus.Validated) {
            return AttachCardLoyaltyValidationNavEvents.NavigateToSecretCodeGraph
        }

        // A card already attached to the account is detached first: the account holds one card.
        if (getActiveLoyaltyCardNumberUseCase().getOrNull() != null) {
            detachLoyaltyCardUseCase().onFailure {
                return AttachCardLoyaltyValidationNavEvents.NavigateToAttachCardConfirmation(isError = true)
            }
            clearLoyaltyUseCase()
        }

        return attachLoyaltyCardWithOtpUseCase(
            AttachLoyaltyCardWithOtpUseCase.Param(
                body = BffAttachCardWithOtpBody(
                    otpCode = args.otpCode,
                    otpToken = args.otpToken,
                    useCase = args.otpUseCase.value,
                ),
                loyaltyCardId = args.loyaltyCardNumber,
            )
        ).fold(
            onSuccess = {
                // The account now holds the new card: its cached info is refreshed.
                getUserInfoUseCase(GetUserInfoUseCase.ForceUpdate)
                sendAirshipTagCardAttached(args.loyaltyCardNumber)
                AttachCardLoyaltyValidationNavEvents.NavigateToAttachCardConfirmation(isError = false)
            },
            onFailure = {
                AttachCardLoyaltyValidationNavEvents.NavigateToAttachCardConfirmation(isError = true)
            },
        )
    }
}
