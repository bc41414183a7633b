/*
 * Runs a caller's action only after an eligibility check passes, on the view model's coroutine
 * scope, and exposes a read-only state flow.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.shopperagent.IsUserEligibleForShopperAgentUseCase
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShopperAgentOnBoardingViewModel @Inject constructor(
    private val isUserEligibleForShopperAgentUseCase: IsUserEligibleForShopperAgentUseCase
) : ViewModel() {

    /**
     * Starts in Loading; uiState is the read-only view of this flow.
     */
    private val _uiState = MutableStateFlow<ShopperAgentBeforeBasketState>(value = ShopperAgentBeforeBasketState.Loading)
    val uiState: StateFlow<ShopperAgentBeforeBasketState> = _uiState.asStateFlow()

    fun executeIfShopperAgentEligible(onUserEligible: () -> Unit) {
        // Launched in viewModelScope, so the check is cancelled and onUserEligible never runs if
        // the view model is cleared first.
        viewModelScope.launch {
            // A false result ends the coroutine without calling anything, so the caller gets no
            // signal for ineligible users.
            if (isUserEligibleForShopperAgentUseCase()) {
                onUserEligible()
            }
        }
    }
}
