/*
 * Builds the loyalty block entry of a lazy list. It renders the stateful loyalty block with the
 * given view model in its e-commerce page mode, full width on a white background. Each click is
 * forwarded to the matching constructor callback, and an 8 dp gap is added below the block.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocStateful
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyViewType
import dallabex.CodePromoState

internal class LoyaltyBlocItem(
    private val loyaltyViewModel: LoyaltyBlocViewModel,
    private val onLoyaltyViewAllClick: () -> Unit,
    private val onLoyaltyBalanceClick: (Int) -> Unit,
    private val onCouponsClick: () -> Unit,
    private val onCodePromoClick: (CodePromoState) -> Unit,
    private val onCreateLoyaltyCardClick: () -> Unit,
    private val onChallengeFidClick: () -> Unit,
    private val onMyStickersClick: (String, String) -> Unit) {

    @Composable
    fun invoke (item: LazyItemScope) {
        LoyaltyBlocStateful(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            loyaltyBlocViewModel = loyaltyViewModel,
            viewType = LoyaltyViewType.LoyaltyECommercePage,
            onViewAllClick = onLoyaltyViewAllClick,
            onMyBalanceClick = { onLoyaltyBalanceClick(it) },
            onCouponsClick = onCouponsClick,
            onCodePromoClick = { onCodePromoClick(it) },
            onCreateLoyaltyCardClick = onCreateLoyaltyCardClick,
            onChallengeFidClick = onChallengeFidClick,
            onMyStickersClick = { stickersTitle, stickersUrl ->
                onMyStickersClick(stickersTitle, stickersUrl)
            },
            onShoppoolClick = {_, _, _ ->}
        )
        // The spacer is emitted inside the same item as the block, so the gap scrolls with it and
        // separates it from the next entry.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
