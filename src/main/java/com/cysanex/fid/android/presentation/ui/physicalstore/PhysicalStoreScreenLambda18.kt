/*
 * Renders one lazy column that stacks five physicalStoreItem calls. Each call gets a different
 * fixed mix of account, loyalty card and store states, so their layouts appear together. The
 * balance is 39.99 in every case, and every navigation callback is empty. The calls run in the
 * column's list-building block, so whatever they add appears in call order.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.models.UserCardModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState.LoyaltyBalance
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState.HasLoyaltyCard
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState.NoLoyaltyCard
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreUiState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.domain.models.service.models.Store
import dallabex.UserAccountState

internal val PhysicalStoreScreenLambda18: @Composable () -> Unit = {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Case 1 has a signed-out account, a card and a store in Error.
        val userAccountState: UserAccountState = UserAccountState.UserAccountNotConnected
        val state: LoyaltyBalanceState = LoyaltyBalance(balance = 39.99)
        val cardState: LoyaltyCardState = HasLoyaltyCard(card = UserCardModel())
        val loading: PhysicalStoreUiState = PhysicalStoreUiState(storeState = StoreState.Error)
        // onNavigateTo is an empty lambda here, so any navigation request from this item does
        // nothing.
        physicalStoreItem(
            userAccountState = userAccountState,
            balanceState = state,
            cardState = cardState,
            storeState = loading,
            onNavigateTo = {},
        )
        // Case 2 is the only connected account. Everything else matches case 1, so any visible
        // difference comes from the account state alone.
        val userAccountState2: UserAccountState =
            UserAccountState.UserAccountConnected()
        val state2: LoyaltyBalanceState = LoyaltyBalance(balance = 39.99)
        val cardState2: LoyaltyCardState = HasLoyaltyCard(card = UserCardModel())
        val loading2: PhysicalStoreUiState = PhysicalStoreUiState(storeState = StoreState.Error)
        physicalStoreItem(
            userAccountState = userAccountState2,
            balanceState = state2,
            cardState = cardState2,
            storeState = loading2,
            onNavigateTo = {},
        )
        // Case 3 matches case 1 except that the card state is NoLoyaltyCard.
        val userAccountState3: UserAccountState = UserAccountState.UserAccountNotConnected
        val state3: LoyaltyBalanceState = LoyaltyBalance(balance = 39.99)
        val cardState3: LoyaltyCardState = NoLoyaltyCard
        val loading3: PhysicalStoreUiState = PhysicalStoreUiState(storeState = StoreState.Error)
        physicalStoreItem(
            userAccountState = userAccountState3,
            balanceState = state3,
            cardState = cardState3,
            storeState = loading3,
            onNavigateTo = {},
        )
        // Case 4 switches the store to Ready with a default-constructed Store, keeping the
        // signed-out account and the card.
        val userAccountState4: UserAccountState = UserAccountState.UserAccountNotConnected
        val state4: LoyaltyBalanceState = LoyaltyBalance(balance = 39.99)
        val cardState4: LoyaltyCardState = HasLoyaltyCard(card = UserCardModel())
        val loading4: PhysicalStoreUiState = PhysicalStoreUiState(
            storeState = StoreState.Ready(
                Store()
            )
        )
        physicalStoreItem(
            userAccountState = userAccountState4,
            balanceState = state4,
            cardState = cardState4,
            storeState = loading4,
            onNavigateTo = {},
        )
        // Case 5 pairs the Ready default store with NoLoyaltyCard and is the last item in the
        // column.
        val userAccountState5: UserAccountState = UserAccountState.UserAccountNotConnected
        val state5: LoyaltyBalanceState = LoyaltyBalance(balance = 39.99)
        val cardState5: LoyaltyCardState = NoLoyaltyCard
        val loading5: PhysicalStoreUiState = PhysicalStoreUiState(
            storeState = StoreState.Ready(
                Store()
            )
        )
        physicalStoreItem(
            userAccountState = userAccountState5,
            balanceState = state5,
            cardState = cardState5,
            storeState = loading5,
            onNavigateTo = {},
        )
    }
}
