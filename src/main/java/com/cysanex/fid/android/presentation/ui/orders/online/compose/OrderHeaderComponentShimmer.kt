/*
 * Draws a loading placeholder for an order header from shimmer-styled Spacers in a padded Column
 * with 8dp gaps. A Box overlays a top row (a circle plus one line) with a line pinned to its
 * center-end. Six lines follow, then two more at the bottom. Several heights are drawn at random
 * once and held with remember. The skeleton keeps its shape across recompositions and may differ
 * after it leaves and re-enters composition.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShapeDefaultWidth

import kotlin.random.Random

@Composable
fun OrderHeaderComponentShimmer() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .toShimmerShape(200.dp, 10.dp)
        )

        // Box children overlap: the Row sits at the top start by default while the last Spacer is
        // aligned CenterEnd, so both share the same band.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Random size kept stable across recompositions
            val shortLineHeight = remember { Random.nextInt(50, 200).dp }
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clip is applied before dsShimmer so whatever the shimmer draws is confined to
                // the circular outline of the 24dp square.
                Spacer(
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape) // Make it circular
                        .dsShimmer(true)
                )
                // The height comes from Random.nextInt(50, 200), whose upper bound is exclusive,
                // so it lies between 50 and 199 dp.
                Spacer(Modifier.toShimmerShapeDefaultWidth(height = shortLineHeight))
            }

            Spacer(
                Modifier
                    .toShimmerShapeDefaultWidth(height = 30.dp)
                    .align(Alignment.CenterEnd)
            )
        }

        // Lines of random sizes in a nested vertical Column
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(6) {
                // Each repeat pass is its own call position, so each of the six lines remembers a
                // separate random height instead of sharing one.
                val randomHeight = remember { Random.nextInt(50, 200).dp }
                Spacer(Modifier.toShimmerShapeDefaultWidth(height = randomHeight))
            }
        }

        // Shimmer shapes at the bottom
        Spacer(
            Modifier
                .fillMaxWidth()
                .toShimmerShapeDefaultWidth(height = 30.dp)
        )

        Spacer(Modifier.toShimmerShapeDefaultWidth(height = 50.dp))
    }
}

@Preview
@Composable
private fun OrderHeaderComponentShimmerPreview() {
    OrderHeaderComponentShimmer()
}
