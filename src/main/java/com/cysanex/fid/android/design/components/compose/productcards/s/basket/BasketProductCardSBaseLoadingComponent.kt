/*
 * Draws a shimmering placeholder for a basket product card while its data loads: a square block, a
 * column of bars with random widths, and a weighted column holding two more bars. Every bar goes
 * through toShimmerShape, which fixes its size, rounds its corners and adds the shimmer, so the
 * layout code only chooses heights and widths.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.oneAppTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.random.Random

@Composable
fun BasketProductCardSBaseComponentLoading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // This 50 dp block is sized directly and never clipped, so it keeps square corners, unlike
        // the bars.
        Spacer(
            modifier = Modifier
                .size(50.dp)
                .dsShimmer(true)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Generate multiple lines of random shimmer
            repeat(5) {
                // remember keeps each of the five widths across recompositions, so the bars do not
                // jump; nextInt excludes its upper bound, so widths run from 50 to 199 dp.
                val randomWidth = remember { Random.nextInt(50, 200).dp }
                Spacer(
                    modifier = Modifier
                        .toShimmerShape(width = randomWidth)
                )
            }

            // Taller last line
            Spacer(
                modifier = Modifier
                    .toShimmerShape(
                        height = 20.dp,
                        width = 80.dp
                    )
            )
        }

        // weight(1F) gives this column the width left over after the block, the bar column and the
        // 16 dp gaps, and its two bars are centred in that space.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .toShimmerShape(
                        height = 16.dp,
                        width = 80.dp
                    )
            )

            Spacer(
                modifier = Modifier
                    .toShimmerShape(
                        height = 40.dp,
                        width = 40.dp
                    )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasketProductCardSBaseComponentLoadingPreview() {
    oneAppTheme {
        BasketProductCardSBaseComponentLoading()
    }
}

/**
 * Size comes before clip, so the 8 dp rounding applies to the sized box and the shimmer added
 * after it is drawn inside that shape; for example, passing only width = 80.dp gives a 12 by 80 dp
 * rounded bar.
 */
fun Modifier.toShimmerShape(
    height: Dp = 12.dp,
    width: Dp
): Modifier {
    return this
        .height(height)
        .width(width)
        .clip(RoundedCornerShape(8.dp))
        .dsShimmer(true)
}

/**
 * The same shimmer bar at the default width, the whole width that its parent gives it; only the height is given.
 */
fun Modifier.toShimmerShapeDefaultWidth(height: Dp = 12.dp): Modifier =
    this
        .fillMaxWidth()
        .height(height)
        .clip(RoundedCornerShape(8.dp))
        .dsShimmer(true)
