/*
 * Renders the loyalty bonus entry of the loyalty detail list. When it is invoked with a
 * LazyItemScope, it reads the primes UI state and the most used card info from the ViewState. It
 * passes them to LoyaltyBonusView, and each callback of that view is turned into one
 * LoyaltyDetailsAction.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.presentation.ui.loyalty.LoyaltyBonusView
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState

/** Loyalty bonus item of the loyalty detail list; every callback is forwarded to [actions]. */
class LoyaltyDetailScreenContentItem4(private val state: ViewState, private val actions: (LoyaltyDetailsAction) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val primesUiState = state.primesUiStateValue
        val mostUsedCardInfo = state.mostUsedCardInfoValue
        // A null most used card gives false here, as does any card type other than CardType.PASS,
        // so the pass card is requested only when the most used card is known to be a pass.
        val shouldShowPassCard = mostUsedCardInfo?.typeValue == CardType.PASS

        LoyaltyBonusView(
            primesUiState = primesUiState,
            shouldShowPassCard = shouldShowPassCard,
            retryFetch = { actions(LoyaltyDetailsAction.RetryFetching) },
            onLoyaltyBonusClicked = { loyaltyBonusList, isAuthenticated ->
                actions(
                    LoyaltyDetailsAction.NavigateToPrimeFidLandingPage(
                        loyaltyBonusList,
                        isAuthenticated
                    )
                )
            },
            onSuccess = { actions(LoyaltyDetailsAction.OnLoyaltyBonusServiceSuccess) },
            onError = { actions(LoyaltyDetailsAction.OnLoyaltyBonusServiceError) },
            onBonusListFetched = { actions(LoyaltyDetailsAction.OnPrimeFidList(it)) },
        )
    }
}
