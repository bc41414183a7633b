/*
 * Draws a loading placeholder in the layout of an account product card: a 100dp square block on
 * the left, then a column of four bars of random width, with two short bars pinned to the
 * bottom-right corner. The square uses dsShimmer, and each bar is a Spacer given a width through
 * toShimmerShape. The function takes no parameters, so two instances differ only in the remembered
 * random bar widths.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import kotlin.random.Random

@Composable
fun AccountProductCardShimmer(
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left-hand 100dp square; the Row's 24dp spacing separates it from the Box, which
        // fills the remaining width.
        Spacer(
            modifier = Modifier
                .size(100.dp)
                .dsShimmer(true)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each pass calls remember at its own position in the loop, so each of the four
                // bars keeps a separate width; until is exclusive, so widths range from 50dp to
                // 199dp.
                repeat(4) {
                    // Random width, kept across recompositions
                    val width = remember { Random.nextInt(from = 50, until = 200).dp }
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            width = width
                        )
                    )
                }
            }
            // Box stacks its children, so this Row is drawn over the Column's area at the Box's
            // bottom-right corner, and a long random bar can reach underneath it.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                Spacer(
                    modifier = Modifier
                        .toShimmerShape(
                            width = 30.dp
                        )
                )

                Spacer(
                    modifier = Modifier
                        .toShimmerShape(
                            width = 20.dp
                        )
                )
            }
        }
    }
}

/**
 * Renders the placeholder without a theme wrapper, so the preview shows whatever dsShimmer and
 * toShimmerShape draw by default.
 */
@Preview
@Composable
private fun AccountProductCardShimmerPreview() {
    AccountProductCardShimmer()
}
