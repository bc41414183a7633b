/*
 * Draws a loading placeholder: a row of count rounded shimmer boxes. The boxes share the card
 * width, height and radius used by PromotionStoriesComponent.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

private const val CARD_WIDTH = 138f
private const val CARD_HEIGHT = 208
private const val CARD_RADIUS = 16
/**
 * This 8dp value serves both as the outer padding and as the gap between boxes, unlike the 2dp
 * spacing used for the real cards.
 */
private const val CARD_SPACING = 8

@Composable
fun PromotionStoriesShimmerComponent(
    modifier: Modifier = Modifier,
    count: Int = 3,
) {
    Row(
        modifier = modifier
            .padding(CARD_SPACING.dp)
            .height(CARD_HEIGHT.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(CARD_SPACING.dp)
    ) {
        // With the default count of 3, the boxes need 3×138 + 2×8 = 430dp inside the padding. A
        // count of zero or less draws no boxes.
        repeat(count) {
            // The rounded clip comes before dsShimmer in the chain.
            Box(
                modifier = Modifier
                    .width(CARD_WIDTH.dp)
                    .height(CARD_HEIGHT.dp)
                    .clip(RoundedCornerShape(CARD_RADIUS.dp))
                    .dsShimmer(true)
            )
        }
    }
}
