/*
 * Turns the loyalty bonuses chosen after card creation into a screen state exposed as a StateFlow.
 * validateLoyaltyBonusList, also reached through retry, sets Loading and reads the user info. When
 * bonuses are selected, it registers them against the active card number before moving to Success
 * with the user's first name. Each Success path then accepts the e-mail and SMS opt-ins and sends
 * analytics events through the delegated SuccessCreateCardAnalytics. A missing user or a failed
 * registration ends in Error.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success

import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.SuccessCreateCardAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.SuccessCreateCardAnalyticsDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Analytics calls such as sendAppsFlyerTagCardCreation resolve to the injected delegate through
 * Kotlin interface delegation.
 */
@HiltViewModel
class SuccessCreateCardViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getAccountPresenceUseCase: GetAccountPresenceUseCase,
    private val updateMidFidClubUseCase: UpdateMidFidClubUseCase,
    private val updateConsentsUseCase: UpdateConsentsUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val analytics: SuccessCreateCardAnalyticsDelegate,
) : ViewModel(), SuccessCreateCardAnalytics by analytics {
    /**
     * Starts as Loading, so collectors see that state until the first call finishes; only this
     * class writes it.
     */
    private val _successCreateCardViewState =
        MutableStateFlow<SuccessCreateCardViewState>(SuccessCreateCardViewState.Loading)

    val successCreateCardViewState: StateFlow<SuccessCreateCardViewState> = _successCreateCardViewState.asStateFlow()

    /**
     * Reruns the whole flow, so the caller must pass the full bonus list again because nothing is
     * kept here.
     */
    fun retry(loyaltyBonusList: List<LoyaltyBonus>) {
        validateLoyaltyBonusList(loyaltyBonusList)
    }

    fun validateLoyaltyBonusList(loyaltyBonusList: List<LoyaltyBonus>) {
        _successCreateCardViewState.value = SuccessCreateCardViewState.Loading
        // Only bonuses flagged isSelected count: three bonuses with one selected send a one-item
        // list to the update use case, while none selected skips that call.
        val selectedLoyaltyBonusList = loyaltyBonusList.filter { it.isSelected }

        viewModelScope.launch {
            // A failed result becomes null through getOrNull, which routes to the Error branch at
            // the end.
            getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)
                .getOrNull()
                ?.let { userInfo ->
                    if (selectedLoyaltyBonusList.isEmpty()) {
                        // Success is published before the consent update, which may still replace
                        // it with Error when no account is connected.
                        _successCreateCardViewState.value =
                            SuccessCreateCardViewState.Success(userInfo.firstName)
                        updateFidConsents()
                        sendAppsFlyerTagCardCreation()
                    } else {
                        val fidCardNumber = getFidCardNumber()
                        val params = UpdateMidFidClubUseCase.Params(fidCardNumber, selectedLoyaltyBonusList)
                        // Bonus analytics fire only on success; on failure no consent update or
                        // event is sent.
                        updateMidFidClubUseCase(params).fold(
                            onSuccess = {
                                _successCreateCardViewState.value =
                                    SuccessCreateCardViewState.Success(userInfo.firstName)
                                updateFidConsents()
                                sendEventActivateBonus(selectedLoyaltyBonusList)
                                sendTagLoyaltyBonusFid(selectedLoyaltyBonusList)
                                sendAppsFlyerTagLoyaltyBonus(selectedLoyaltyBonusList)
                                sendAppsFlyerTagCardCreation()
                            },
                            onFailure = {
                                _successCreateCardViewState.value = SuccessCreateCardViewState.Error
                            }
                        )
                    }
                } ?: run {
                // Reached when the user info could not be read, and no consent or analytics call
                // follows.
                _successCreateCardViewState.value = SuccessCreateCardViewState.Error
            }
        }
    }

    // Returns the number of the user's active card, or an empty string when none is found.
    private suspend fun getFidCardNumber(): String =
        getActiveLoyaltyCardNumberUseCase().getOrNull()?.number.orEmpty()

    // Accepts the e-mail and SMS loyalty opt-ins; without an account the state switches to Error.
    private suspend fun updateFidConsents() {
        if (!getAccountPresenceUseCase.isConnected()) {
            _successCreateCardViewState.value = SuccessCreateCardViewState.Error
            return
        }
        // The result of the consent update is not checked, so its failure leaves the Success state
        // in place.
        updateConsentsUseCase(
            UpdateConsentsUseCase.Params(
                listOf(
                    ConsentOptIn(
                        name = ConsentName.OPTIN_FID_EMAIL,
                        choice = ChoiceOptIn.ACCEPTED,
                    ),
                    ConsentOptIn(
                        name = ConsentName.OPTIN_FID_SMS,
                        choice = ChoiceOptIn.ACCEPTED,
                    ),
                ),
            )
        )
    }
}
