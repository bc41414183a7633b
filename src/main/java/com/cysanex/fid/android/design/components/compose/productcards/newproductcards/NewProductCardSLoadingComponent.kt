/*
 * Draws a skeleton placeholder for a product card while its data loads: a square shimmer block
 * beside a column of shimmer bars, ending with a row that has a shimmer block at each end. All
 * sizes are fixed dp values except the first three bars, whose heights are drawn at random once
 * and kept by remember.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShapeDefaultWidth
import com.cysanex.fid.android.design.theme.oneAppTheme
import kotlin.random.Random

/**
 * Only the outer Row takes the caller's modifier, with 16 dp padding added after it, so the
 * caller's size and placement apply outside that padding.
 */
@Preview
@Composable
fun NewProductCardSLoadingComponent(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .size(120.dp)
                .dsShimmer(true)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each line keeps its random size across recompositions
            repeat(3) {
                // Random.nextInt(50, 200) excludes its upper bound, so each height lies between 50
                // and 199 dp.
                val shimmerHeight = remember { Random.nextInt(50, 200).dp }
                Spacer(
                    modifier = Modifier.toShimmerShapeDefaultWidth(height = shimmerHeight)
                )
            }

            // The next three items have fixed sizes: two default-width bars 50 dp tall, then one
            // bar 80 dp wide and 20 dp tall.
            repeat(2) {
                Spacer(
                    modifier = Modifier.toShimmerShapeDefaultWidth(height = 50.dp)
                )
            }

            Spacer(
                modifier = Modifier.toShimmerShape(height = 20.dp, width = 80.dp)
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(120.dp)
                        .dsShimmer(true)
                )

                // Weight takes whatever width this Row has left, pushing the 40 dp square to the
                // end opposite the 120 by 40 dp block.
                Spacer(modifier = Modifier.weight(1f))

                Spacer(
                    modifier = Modifier
                        .size(40.dp)
                        .dsShimmer(true)
                )
            }
        }
    }
}

/**
 * Wraps the loader in oneAppTheme and shows a background, so the shimmer is previewed under the
 * app theme.
 */
@Preview(showBackground = true)
@Composable
private fun NewProductCardSLoadingComponentPreview() {
    oneAppTheme {
        NewProductCardSLoadingComponent()
    }
}
