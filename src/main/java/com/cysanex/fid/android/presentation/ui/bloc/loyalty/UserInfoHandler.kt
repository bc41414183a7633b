/*
 * Applies a pair of account info and app-foreground flag to the view model's UI state. A null
 * account resets every account-dependent field in a single update. A present account is first
 * marked connected with its first name, and then the account and flag are passed to
 * applyAccountInfo before setLoading is called.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import com.cysanex.fid.android.domain.models.account.AccountInfo
import kotlinx.coroutines.flow.update
import dallabex.CodePromoState
import dallabex.UserAccountState

// Handles user info emissions
internal class UserInfoHandler(
    private val model: LoyaltyBlocViewModel,
) {
    suspend fun handleUserInfo(pair: Pair<AccountInfo?, Boolean>) {
        val userAccountInfos = pair.first
        val appIsForeground = pair.second

        if (userAccountInfos == null) {
            // Stickers are reset to unavailable, unlike the other fields, which return to their
            // not-connected or uninitialized values.
            model.uiStateFlow.update { currentState ->
                currentState.copy(
                    accountState = UserAccountState.UserAccountNotConnected,
                    loyaltyBalance = Product2.LoyaltyBalanceUninitialized,
                    couponsInfoState = CouponsInfoState(
                        couponsStoreInfo = LoyaltyPointsState.LoyaltyPointsUninitialized,
                        couponsOnlineInfo = LoyaltyCountState.LoyaltyCountUninitialized,
                    ),
                    codePromoCount = CodePromoState.CodePromoUninitialized,
                    stickersInfoState = StickersInfoState.StickersUnavailable,
                    servicesState = ServicesState.ServicesUninitialized,
                )
            }
        } else {
            model.uiStateFlow.update { currentState ->
                currentState.copy(
                    accountState = UserAccountState.UserAccountConnected(userAccountInfos.firstNameAlt),
                )
            }
            // This runs only after the connected state has already been written to the UI state.
            model.applyAccountInfo(userAccountInfos, appIsForeground)
            model.setLoading()
        }
    }
}
