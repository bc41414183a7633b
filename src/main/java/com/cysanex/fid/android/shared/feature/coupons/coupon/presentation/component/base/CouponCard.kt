/*
 * Wraps caller-supplied coupon content in a full-width card outlined by CouponShape. The card is
 * inset 16dp horizontally and 8dp vertically and has a 1dp elevation. A tap anywhere on the card
 * reports CouponButtonAction.VIEW_PRODUCTS through onAction. The content lambda is drawn unchanged
 * inside the card.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.utils.CouponShape

@Suppress("LongMethod")
@Composable
internal fun CouponCard(
    containerColor: Color = DsColor.white,
    onAction: (CouponButtonAction) -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable(onClick = {
                    onAction.invoke(CouponButtonAction.VIEW_PRODUCTS)
                }),
        shape = CouponShape(cornerRadius = 24f, cutoutRadius = 18f),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        content.invoke()
    }
}
