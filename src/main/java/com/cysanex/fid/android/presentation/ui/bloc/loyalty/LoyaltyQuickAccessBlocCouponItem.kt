/*
 * Renders one lazy-grid coupon cell: the title is resolved from a string resource id during
 * composition, visibility comes from the view type, and both go with the coupon state and actioner
 * to LoyaltyStateContent inside a centred 2:1 box.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * couponTitleRes must be a valid string resource id, because stringResource throws for an unknown
 * id.
 */
class LoyaltyQuickAccessBlocCouponItem(
    private val viewType: LoyaltyViewType,
    private val couponTitleRes: Int,
    private val couponsInfoState: CouponsInfoState,
    private val actioner: (LoyaltyUiEvent) -> Unit,
) {

    @Composable
    fun LazyGridItemScope.renderCouponItem() {
        Box(
            modifier = Modifier.aspectRatio(ratio = 2f),
            contentAlignment = Alignment.Center
        ) {
            LoyaltyStateContent(
                isVisible = viewType.isVisible(),
                title = stringResource(id = couponTitleRes),
                couponsInfoState = couponsInfoState,
                actioner = actioner
            )
        }
    }
}
