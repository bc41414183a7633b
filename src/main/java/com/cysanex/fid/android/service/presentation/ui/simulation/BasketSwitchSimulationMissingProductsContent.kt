/*
 * Builds a content lambda for a BoxWithConstraints that shows the simulation's missing products as
 * cards in wrapping rows that scroll vertically. The function itself is not composable and only
 * returns the lambda. Inside the lambda, the receiver scope supplies maxWidth, from which one card
 * width is computed and shared by every card.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket3.BasketSwitchSimulation

@OptIn(ExperimentalLayoutApi::class)
fun BasketSwitchSimulationMissingProductsContent(
    scrollState: ScrollState,
    simulation: BasketSwitchSimulation
): @Composable BoxWithConstraintsScope.() -> Unit = {
    // three cards per row, minus the spacing between them
    val cardWidth = maxWidth / 3 - 8.dp
    FlowRow(
        modifier = Modifier
            .verticalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // Each card shows the first small picture's path, or an empty string when there is no
        // small picture.
        simulation.missingProducts.forEach { missingProduct ->
            MissingProductCard(
                title = missingProduct.name,
                imageUrl = missingProduct.pictures.small.firstOrNull()?.path ?: "",
                widthDp = cardWidth
            )
        }
    }
}
