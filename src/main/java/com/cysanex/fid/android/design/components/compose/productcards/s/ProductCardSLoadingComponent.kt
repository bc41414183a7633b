/*
 * Draws a loading placeholder for a product card, made of shimmer blocks from toShimmerShape. The
 * blocks form a 120dp square beside a column of bars of several widths, and the column ends in a
 * row with blocks at both edges. It takes no data, and its only state is the remembered random bar
 * widths.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import kotlin.random.Random

@Preview(showBackground = true)
@Composable
private fun NewProductCardSLoadingComponentPreview() {
    OneAppThemeM3 {
        ProductCardSLoadingComponent()
    }
}

@Preview
@Composable
fun ProductCardSLoadingComponent(modifier: Modifier = Modifier) {

    // The caller's modifier comes before the 16dp padding, so the padding sits inside any size or
    // background the caller sets.
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.toShimmerShape(height = 120.dp, width = 120.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            repeat(3) {
                // Random line width, kept stable across recompositions
                val height = remember { Random.nextInt(50, 200).dp }
                Box(modifier = Modifier.toShimmerShape(width = height))
            }

            repeat(2) {
                Box(modifier = Modifier.toShimmerShape(width = 50.dp))
            }

            Box(modifier = Modifier.toShimmerShape(width = 20.dp, height = 80.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.toShimmerShape(height = 120.dp, width = 40.dp))

                // This weighted empty box takes the row's leftover width, which pushes the 40dp
                // square away from the tall block toward the row's end.
                Box(modifier = Modifier.weight(1F))

                Box(
                    modifier = Modifier.toShimmerShape(height = 40.dp, width = 40.dp)
                )
            }
        }
    }
}
