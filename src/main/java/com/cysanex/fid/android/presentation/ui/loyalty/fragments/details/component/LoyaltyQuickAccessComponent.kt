/*
 * Renders a two-column grid of loyalty quick-access tiles for bonus club, store coupons, promo
 * code and stickers, built from a QuickAccessState. The public composable passes the state's
 * fields and the click callbacks straight to the private grid. While loading, the grid shows
 * shimmering placeholders. Otherwise it places the four tile components in a fixed order, each
 * with equal weight and a fixed height. It counts how many sub-states are in a displayable case
 * and adds a weighted spacer when that count is odd, so a lone tile in the last row takes half the
 * width rather than the whole row. Two previews cover the loading and loaded cases.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsStoreInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.BonusClubQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.CodePromoQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.StoreCouponQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.StickersQuickAccessComponent
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.BonusClubState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.QuickAccessState

import preview.CmsFragmentPreview

/**
 * Has no logic of its own: every field of state and every callback is forwarded unchanged to the
 * grid.
 */
@Composable
fun LoyaltyQuickAccessComponent(
    modifier: Modifier = Modifier,
    state: QuickAccessState,
    onBonusClubClick: (List<LoyaltyBonus>) -> Unit,
    onStoreCouponsClick: (() -> Unit),
    onCodePromoClick: ((CodePromoState) -> Unit),
    onStickersClick: (String, String) -> Unit,
) {
    LoyaltyQuickAccessGrid(
        modifier = modifier,
        loading = state.isLoading,
        bonusClubState = state.bonusClubState,
        couponsStoreInfoState = state.couponsStoreInfoState,
        codePromoState = state.codePromoState,
        stickersActivated = state.isStickersActivated,
        stickersInfoState = state.stickersInfoState,
        onBonusClubClick = onBonusClubClick,
        onStoreCouponsClick = onStoreCouponsClick,
        onCodePromoClick = onCodePromoClick,
        onStickersClick = onStickersClick
    )
}

@Composable
private fun LoyaltyQuickAccessGrid(
    modifier: Modifier = Modifier,
    loading: Boolean,
    bonusClubState: BonusClubState,
    couponsStoreInfoState: CouponsStoreInfoState,
    codePromoState: CodePromoState,
    stickersActivated: Boolean,
    stickersInfoState: StickersInfoState,
    onBonusClubClick: (List<LoyaltyBonus>) -> Unit,
    onStoreCouponsClick: (() -> Unit),
    onCodePromoClick: ((CodePromoState) -> Unit),
    onStickersClick: (String, String) -> Unit,
) {
    // Counts only the sub-states, ignoring loading and stickersActivated. Example: bonus club
    // Success, coupons Success, code promo CodePromoInfo and stickers in any non-StickersInfo
    // state gives 3, which is odd, so a spacer is added after the tiles. Both CodePromoNoService
    // and CodePromoInfo count for the promo code tile.
    val nbQuickAccess = listOf(
        bonusClubState is BonusClubState.Success,
        couponsStoreInfoState is CouponsStoreInfoState.Success,
        codePromoState is CodePromoState.CodePromoNoService || codePromoState is CodePromoState.CodePromoInfo,
        stickersInfoState is StickersInfoState.StickersInfo
    ).count { it }
    // Placeholders, tiles and spacers all share this height, so every row lines up.
    val componentHeight = 150.dp

    // maxItemsInEachRow = 2 makes two columns, and the same 24dp gap applies between rows and
    // between the two items in a row.
    FlowRow(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        maxItemsInEachRow = 2,
        modifier = modifier.fillMaxWidth().padding(vertical = 16.dp)
    ) {
        // Loading takes precedence over the sub-states: even when they are Success, only
        // placeholders are drawn.
        if (loading) {
            // Four placeholders fill exactly two rows of two, so the odd-count check below is
            // false and no spacer is emitted.
            val nbPlaceholders = 4
            repeat(nbPlaceholders) {
                // weight(1f) with two items per row splits the row's width evenly between them.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(componentHeight)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(
                            enabled = true,
                        )
                )
            }
            // Weighted like a tile, so it fills the last row when the placeholder count is odd.
            if (nbPlaceholders % 2 != 0) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(componentHeight)
                )
            }
        } else {
            // The four tiles are always called in this order, whatever their states. Each gets its
            // own sub-state and callback, and the same weight and height as the placeholders.
            BonusClubQuickAccessComponent(
                modifier = Modifier
                    .weight(1f)
                    .height(componentHeight),
                bonusClubState = bonusClubState,
                onBonusClubClick = onBonusClubClick
            )
            StoreCouponQuickAccessComponent(
                modifier = Modifier
                    .weight(1f)
                    .height(componentHeight),
                storeCouponsInfoState = couponsStoreInfoState,
                onStoreCouponsClick = onStoreCouponsClick
            )
            CodePromoQuickAccessComponent(
                modifier = Modifier
                    .weight(1f)
                    .height(componentHeight),
                codePromoState = codePromoState,
                onCodePromoClick = onCodePromoClick
            )
            // Unlike the other tiles, the stickers tile receives the activation flag separately
            // from its info state.
            StickersQuickAccessComponent(
                modifier = Modifier
                    .weight(1f)
                    .height(componentHeight),
                isActivated = stickersActivated,
                state = stickersInfoState,
                onStickersClick = onStickersClick
            )
            // Fills the last row when an odd number of quick accesses is available
            if (nbQuickAccess % 2 != 0) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(componentHeight)
                )
            }
        }
    }
}

/**
 * isLoading is true here, so only the four placeholders appear, whatever the sub-states say.
 */
@CmsFragmentPreview
@Composable
private fun LoyaltyQuickAccessGridLoadingPreview() {
    OneAppThemeM3 {
        LoyaltyQuickAccessComponent(
            state = QuickAccessState(
                isLoading = true,
                bonusClubState = BonusClubState.Loading,
                couponsStoreInfoState = CouponsStoreInfoState.Uninitialized,
                codePromoState = CodePromoState.Loading,
                isStickersActivated = true,
                stickersInfoState = StickersInfoState.StickersInfo("Vignettes", "", "")
            ),
            onBonusClubClick = {},
            onCodePromoClick = {},
            onStoreCouponsClick = {},
            onStickersClick = { _, _ -> }
        )
    }
}

/**
 * Bonus club Success, coupons Success, CodePromoNoService and StickersInfo give a count of 4,
 * which is even, so this preview shows two full rows with no spacer.
 */
@CmsFragmentPreview
@Composable
private fun LoyaltyQuickAccessGridPreview() {
    OneAppThemeM3 {
        LoyaltyQuickAccessComponent(
            state = QuickAccessState(
                isLoading = false,
                bonusClubState = BonusClubState.Success(emptyList()),
                couponsStoreInfoState = CouponsStoreInfoState.Success(count = 5, expiringSoonCount = 1),
                codePromoState = CodePromoState.CodePromoNoService,
                isStickersActivated = true,
                stickersInfoState = StickersInfoState.StickersInfo("Vignettes", "", "")
            ),
            onBonusClubClick = {},
            onCodePromoClick = {},
            onStoreCouponsClick = {},
            onStickersClick = { _, _ -> }
        )
    }
}
