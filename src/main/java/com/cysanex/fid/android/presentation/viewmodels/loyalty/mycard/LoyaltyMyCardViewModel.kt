/*
 * Builds the loyalty card screen's state and emits one-shot events for it. On creation it launches
 * two independent coroutines: one fills in the user name, card number and card level, and the
 * other records whether the Pay API is available. Both write into one state flow with update, so
 * neither overwrites the other's fields. Saving the card requests a wallet token with the given
 * code and sends either the token or a network error through a buffered channel. Analytics calls
 * are delegated to the injected analytics object.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetGoogleWalletTokenUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyMyCardAnalytics
import com.google.android.gms.pay.PayClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@HiltViewModel
class LoyaltyMyCardViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getActiveLoyaltyCardUseCase: GetActiveLoyaltyCardUseCase,
    private val getGoogleWalletTokenUseCase: GetGoogleWalletTokenUseCase,
    private val payClient: PayClient,
    analytics: LoyaltyMyCardAnalytics,
) : ViewModel(), LoyaltyMyCardAnalytics by analytics {

    private val _viewState = MutableStateFlow(LoyaltyMyCardViewState())
    val viewState: StateFlow<LoyaltyMyCardViewState> = _viewState.asStateFlow()

    /**
     * A channel rather than a state flow, so each event goes to one collector once; the buffer
     * lets sends finish while nothing is collecting, up to its capacity.
     */
    private val _events = Channel<LoyaltyMyCardEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init {
        fetchLoyaltyCard()
        fetchCanAddPassesToGoogleWallet()
    }

    private fun fetchCanAddPassesToGoogleWallet() {
        viewModelScope.launch {
            // Request type 2: saving passes; status 0: the Pay API is available
            val isReady: Int? = payClient.getPayApiAvailabilityStatus(2).await()

            // A null status from the task also compares unequal to 0, so it counts as unavailable.
            _viewState.update { it.copy(isGoogleWalletAvailable = isReady == 0) }
        }
    }

    private fun fetchLoyaltyCard() {
        viewModelScope.launch {
            // Without user info nothing is written and the state keeps its defaults, while a
            // failed card lookup still fills in the name.
            val userInfo = getUserInfoUseCase.invoke(GetUserInfoUseCase.Empty).getOrNull() ?: return@launch
            val loyaltyCard = getActiveLoyaltyCardUseCase.invoke().getOrNull()

            // A missing card, or a category that does not exactly match a CardType constant name,
            // leaves a null level; a missing card also leaves an empty code.
            _viewState.update {
                it.copy(
                    userName = "${userInfo.firstName} ${userInfo.lastName}",
                    cardNumber = loyaltyCard?.num ?: "",
                    cardType = loyaltyCard?.category?.let { category -> runCatching { CardType.valueOf(category) }.getOrNull() },
                )
            }
        }
    }

    fun saveCardToGoogleWallet(secretCode: String) {
        viewModelScope.launch {
            // Each call launches its own request, so repeated calls can send several events.
            getGoogleWalletTokenUseCase.invoke(secretCode)
                .onSuccess { _events.send(LoyaltyMyCardEvent.SaveCardToGoogleWallet(it)) }
                .onFailure { _events.send(LoyaltyMyCardEvent.NetworkError) }
        }
    }
}
