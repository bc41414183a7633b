/*
 * Loads the user's name and active loyalty card when the view model is created and exposes them as
 * a read-only state flow. The init block starts one coroutine in viewModelScope. That coroutine
 * fetches user info first, then the card, and writes both into the state in a single update.
 * Analytics calls are delegated to the injected analytics object.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyManageMyCardAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyManageMyCardViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getActiveLoyaltyCardUseCase: GetActiveLoyaltyCardUseCase,
    analytics: LoyaltyManageMyCardAnalytics
) : ViewModel(), LoyaltyManageMyCardAnalytics by analytics {

    private val _viewState = MutableStateFlow(LoyaltyManageMyCardViewState())
    val viewState = _viewState.asStateFlow()

    init {
        fetchLoyaltyCard()
    }

    private fun fetchLoyaltyCard() {
        viewModelScope.launch {
            // If user info fails, the coroutine returns early: the card is never requested and the
            // state keeps its empty defaults.
            val userInfo = getUserInfoUseCase(GetUserInfoUseCase.Empty).getOrNull() ?: return@launch
            // A failed card lookup still shows the name, with an empty card number and a null
            // type.
            val loyaltyCard = getActiveLoyaltyCardUseCase().getOrNull()
            // A category that does not exactly match a CardType constant name gives a null type.
            _viewState.update {
                // Example: firstName "Ana" and lastName "Lee" give userName "Ana Lee".
                it.copy(
                    userName = userInfo.firstName + " " + userInfo.lastName,
                    cardNumber = loyaltyCard?.num ?: "",
                    cardType = loyaltyCard?.category?.let { category -> runCatching { CardType.valueOf(category) }.getOrNull() }
                )
            }
        }
    }
}
