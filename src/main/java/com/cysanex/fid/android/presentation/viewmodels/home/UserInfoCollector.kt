/*
 * Applies an emitted account to home screen state. A null account disconnects the loyalty card;
 * otherwise the user is marked connected and a loyalty card is chosen and synced. Preferences are
 * then synchronized and the profile is refreshed in the background. The old collectJob is
 * cancelled before any new card sync starts.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dallabex.UserAccountState

private class UserInfoCollector(
    private val model: HomePageViewModel
) {

    suspend operator fun invoke(userInfo: AccountInfo?) {
        // A null account means disconnecting and returning, which skips every later update.
        if (userInfo == null) {
            model.disconnectFidCard()
            return
        }

        model.ordersStateFlowReadOnly.update { currentState ->

            currentState.copy(
                userStatus = UserAccountState.UserAccountConnected(
                    firstNameAlt = userInfo.firstNameAlt
                )
            )
        }

        val loyaltyCard =
            LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(
                cards = userInfo.cardsAlt
            )

        // With no card found the number is empty, which selects the else branch below.
        val cardNumber = loyaltyCard?.numValue.orEmpty()
        val typeCarte = LoyaltyCardType.from(
            typeCard = LoyaltyUtils.getTypeCard(cardNumber)
        )

        model.collectJob?.cancel()

        if (cardNumber.isNotEmpty()) {
            model.uiStateFlow.update { state ->

                state.copy(hasLoyaltyCard = true, loyaltyCardType = typeCarte)
            }

            // The sync is launched rather than awaited, and its handle is kept in promoJob.
            model.promoJob = model.viewModelScope.launch {
                model.setSyncFidCard(cardNumber)
            }
        } else {
            model.uiStateFlow.update { state ->
                state.copy(hasLoyaltyCard = false, loyaltyCardType = typeCarte)
            }
        }
        model.synchronizePrefUserInfoWithFlow()

        // Not awaited, so invoke returns before the profile refresh ends.
        model.viewModelScope.launch {
            model.refreshMyProfile()
        }
    }
}
