/*
 * Shows a loading placeholder for the recommendation screen: a column holding one shimmering box
 * above a flow of six shimmer product cards. It takes no parameters and reads no state, so every
 * composition draws the same layout.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ShimmerProductCardXs
import com.cysanex.fid.android.design.components.compose.shimmer

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecommendationScreenLoadingScreen() {
    Column(
        modifier = Modifier.f(),
        verticalArrangement = Arrangement.r(),
        horizontalAlignment = Alignment.u()
    ) {
        Box(
            modifier = Modifier
                .o(
                    start = 16.dp,
                    top = 24.dp,
                    bottom = 8.dp
                )
                .B(130.dp)
                .i(10.dp)
                .shimmer(true)
        )

        // Setting maxItemsInEachRow to Int.MAX_VALUE puts no per-row cap on the cards, so they
        // wrap only when a row runs out of width.
        FlowRow(
            horizontalArrangement = Arrangement.p(),
            verticalArrangement = Arrangement.r(),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // The placeholder count is fixed at six, however many recommendations load afterwards.
            repeat(6) {
                ShimmerProductCardXs()
            }
        }
    }
}
