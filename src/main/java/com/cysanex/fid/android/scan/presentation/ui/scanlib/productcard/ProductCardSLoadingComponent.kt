/*
 * Draws a loading placeholder for a small product card: a row whose left column shows two shimmer
 * bars and whose right column shows three right-aligned shimmer blocks. Each bar or block is an
 * empty Spacer that toShimmerShape sizes, rounds and marks with the design-system shimmer.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

import kotlin.random.Random

@DevicePreviews
@Composable
private fun ProductCardSComponentLoadingPreview() {
    OneAppThemeM3 {
        ProductCardSLoadingComponent()
    }
}

@Composable
fun ProductCardSLoadingComponent(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(2) {
                // Random line width, kept stable across recompositions
                val nextWidth = remember { Random.nextInt(50, 200).dp }
                Spacer(
                    modifier = Modifier.toShimmerShape(width = nextWidth)
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            Spacer(Modifier.toShimmerShape(height = 16.dp, width = 80.dp))
            Spacer(Modifier.toShimmerShape(height = 16.dp, width = 40.dp))
            // This is a 40 by 40 dp square.
            Spacer(Modifier.toShimmerShape(height = 40.dp, width = 40.dp))
        }
    }
}

/**
 * The size is set before clip, so the 8 dp rounded corners are cut from that box. The height
 * defaults to 12 dp, so only the right-hand blocks pass their own height.
 */
private fun Modifier.toShimmerShape(height: Dp = 12.dp, width: Dp): Modifier =
    this
        .height(height)
        .width(width)
        .clip(RoundedCornerShape(8.dp))
        .dsShimmer(true)
