/*
 * Adds loyaltyItems to a lazy list with a fixed balance of 39.99 and a HasLoyaltyCard state built
 * from a default UserCardModel. Events go to PhysicalStoreScreen8Handler, which drops them.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.presentation.models.UserCardModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState

internal val PhysicalStoreScreen8LazyColumn: LazyListScope.() -> Unit = {
	loyaltyItems(
		uiState = LoyaltyBalanceState.LoyaltyBalance(
			balance = 39.99
		),
		hasLoyaltyScanCapability = LoyaltyCardState.HasLoyaltyCard(
			userCard = UserCardModel()
		),
		onEvent = PhysicalStoreScreen8Handler
	)
}
