/*
 * Composes the full loading placeholder for an online order: the header shimmer on top, then six
 * account product card shimmers stacked in a top-start Column. It keeps no state of its own. The
 * only randomness comes from the header's remembered heights.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.components.compose.productcards.account.AccountProductCardShimmer

@Composable
fun OrderOnlineShimmer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderHeaderComponentShimmer()
        repeat(6) {
            AccountProductCardShimmer()
        }
    }
}

@Preview
@Composable
private fun OrderOnlineShimmerPreview() {
    OrderOnlineShimmer()
}
