/*
 * Draws a placeholder skeleton for the loyalty bloc: a short bar, a wide block, then a two-by-two
 * grid of tiles, each a rounded box passed to dsShimmer with true. It holds no state, and the
 * caller's modifier goes only to the outer Column.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

@Composable
fun LoyaltyBlocLoadingContent(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Padding comes before clip, so the 4dp horizontal inset leaves gaps between boxes, and
        // the rounded clip and shimmer cover only the inset area.
        Box(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = Modifier
                .height(96.dp)
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Each pass adds one row and an 8dp spacer, so the column is 32+8+96+8+2×(96+8) = 352dp
        // tall, ending with a trailing spacer.
        repeat(2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) on both boxes splits the row width equally between them.
                Box(
                    modifier = Modifier
                        .height(96.dp)
                        .weight(1f)
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true),
                )

                Box(
                    modifier = Modifier
                        .height(96.dp)
                        .weight(1f)
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true),
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Renders the skeleton with its default Modifier.
 */
@Composable
@Preview
private fun LoyaltyBlocLoadingContentPreview() {
    LoyaltyBlocLoadingContent()
}
