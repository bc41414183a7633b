/*
 * Renders a shimmering rounded block as a loading placeholder for the coupon block.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

// Shimmer loading placeholder - Coupon Block Component
@Composable
fun PromotionCouponBlockLoadingComponent(modifier: Modifier = Modifier) {
    // Padding sits between the size and the clip, so the 300dp height includes 16dp on every side,
    // and the shimmer covers a 268dp-tall area 32dp narrower than the parent.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(300.dp)
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .dsShimmer(true)
    )
}
