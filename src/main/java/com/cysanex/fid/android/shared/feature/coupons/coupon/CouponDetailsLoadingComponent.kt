package com.cysanex.fid.android.shared.feature.coupons.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

/**
 * Placeholder of the coupon details sheet while the coupon loads: the coupon card, the conditions
 * row and the first products, as shimmering blocks.
 */
@Composable
internal fun CouponDetailsLoadingComponent(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.fillMaxWidth().height(150.dp).dsShimmer(true))
        Spacer(modifier = Modifier.height(16.dp))
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp).dsShimmer(true))
        Spacer(modifier = Modifier.height(16.dp))
        repeat(2) {
            Spacer(modifier = Modifier.fillMaxWidth().height(100.dp).dsShimmer(true))
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
