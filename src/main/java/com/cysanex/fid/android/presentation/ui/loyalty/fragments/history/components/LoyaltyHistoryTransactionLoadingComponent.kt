/*
 * Draws a loading placeholder for the loyalty transaction history, made of shimmering rounded
 * boxes separated by gaps, plus a themed preview of it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
internal fun LoyaltyHistoryTransactionLoadingComponent(modifier: Modifier = Modifier) = repeat(2) {
    Box(
        modifier
            .height(108.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .dsShimmer(true)
    )

    // A spacer follows every box, the last one included, so a column takes 2 × (108 + 16) = 248
    // dp.
    Spacer(Modifier.height(16.dp))
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryTransactionLoadingComponentPreview() {
    OneAppThemeM3 {
        LoyaltyHistoryTransactionLoadingComponent()
    }
}
