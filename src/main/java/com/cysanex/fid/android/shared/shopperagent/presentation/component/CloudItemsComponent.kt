/*
 * Lays out shopper agent items as centred, wrapping chips, followed by an optional "see more"
 * control. Membership of each item's label in two sets decides whether its chip animates in and
 * whether it shows as syncing. Clicks and animation completion are handed back to the caller's
 * callbacks. The row, spacer and see-more control are emitted side by side into the caller's
 * layout, so the caller's parent decides how they stack.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.shopperagent.presentation.component.animation.InitialAnimation

@Composable
fun CloudItemsComponent(
    modifier: Modifier = Modifier,
    itemsToDisplay: List<ShopperAgentItem>,
    syncingItems: Set<String>,
    itemToAnimate: Set<String>,
    visibleCount: Int,
    onItemClick: (ShopperAgentItem) -> Unit = { },
    onSeeMoreClick: () -> Unit = { },
    onAnimationEnd: () -> Unit = { },
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Center,
    ) {
        itemsToDisplay.forEachIndexed { _, item ->
            key(item) {
                // Lookups go by label, so items sharing a label share animate and syncing state;
                // the fade lasts 1000 ms.
                InitialAnimation(itemToAnimate.contains(item.label), fadeIn(tween(1000))) {
                    ShopperAgentChipComponent(
                        Modifier,
                        item,
                        itemToAnimate.contains(item.label),
                        syncingItems.contains(item.label),
                        { onItemClick(item) },
                        onAnimationEnd,
                    )
                }
            }
        }
    }
    Spacer(Modifier.height(8.dp))
    // Offer "see more" when there are more items than those displayed
    if (visibleCount > itemsToDisplay.size) {
        InitialAnimation {
            ShopperAgentSeeMoreComponent(onClick = onSeeMoreClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CloudItemsComponentPreview() {
    OneAppThemeM3 {
        // An empty list and a count of 0 render no chips and no see-more control.
        CloudItemsComponent(
            itemsToDisplay = listOf(),
            syncingItems = setOf(),
            itemToAnimate = setOf(),
            visibleCount = 0,
            onItemClick = { _ -> },
            onSeeMoreClick = { },
        )
    }
}
