/*
 * Renders a paged product carousel in which each HorizontalPager page slices the list into a fixed
 * two-by-two grid of product cards, with thin dividers around it and a row of page dots below it.
 * The caller owns the PagerState, and its page count is expected to cover the list in chunks of
 * four, since each page computes its slice from the page number alone. Card clicks and
 * add-to-basket taps are passed up together with the item's position in the whole list, not its
 * position on the page.
 */
package com.cysanex.fid.android.presentation.ui.home.fequentlyPurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.xs.ProductCardXsComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import kotlin.math.min
import app.plp.model.PlpItemData

@Composable
fun CarouselProductsComponent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    frequentlyPurchaseProducts: List<PlpItemData>,
    onItemClicked: (itemData: PlpItemData, index: Int) -> Unit,
    onAddToBasket: (itemData: PlpItemData, index: Int) -> Unit
) {
    // One height is shared by cards, filler boxes and the grid, so the grid's height of two card
    // heights fits exactly two rows.
    val cardHeight = 220.dp
    Divider(
        modifier = Modifier.height(0.5.dp),
        color = ColorPalette.color29
    )
    HorizontalPager(
        state = pagerState,
        modifier = modifier
    ) { page ->
        // 2 columns and 2 rows
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.height(cardHeight * 2)
        ) {
            // For example, page 2 starts at index 8, and with 10 products the end is min(12, 10) =
            // 10, so that page shows two items.
            val start = page * 4 // number of items per page (4)
            val end = min(
                start + 4,
                frequentlyPurchaseProducts.size
            ) // end index for current page
            // subList needs start to be no greater than the list size; a page whose start equals
            // the size yields an empty slice and four filler boxes.
            val currentPageItems = frequentlyPurchaseProducts.subList(start, end)
            items(currentPageItems) { itemData ->
                ProductCardXsComponent(
                    state = itemData.productPlp,
                    modifier = Modifier
                        .border(0.5.dp, ColorPalette.color29),
                    onCardClick = {
                        onItemClicked(itemData, frequentlyPurchaseProducts.indexOf(itemData))
                    },
                    onAddToBasket = {
                        onAddToBasket(itemData, frequentlyPurchaseProducts.indexOf(itemData))
                    },
                    productQuantity = itemData.quantity,
                    isSyncingInBasket = itemData.isSyncingInBasket2,
                    cardHeight = cardHeight
                )
            }

            // Fill remaining space with empty boxes
            val itemsToAdd = 4 - currentPageItems.size
            // Filler cells keep a short last page at two full rows; for example, two items leave
            // two empty bordered boxes.
            for (i in 0 until itemsToAdd) {
                item {
                    Box(
                        modifier = Modifier
                            .height(cardHeight)
                            .border(0.5.dp, ColorPalette.color29)
                    )
                }
            }
        }

    }
    Divider(
        modifier = Modifier.height(0.5.dp),
        color = ColorPalette.color29
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The dots read the same PagerState as the pager, so they follow swipes without any extra
    // wiring.
    HorizontalPagerDotIndicator(pagerState = pagerState)
}

@Composable
private fun HorizontalPagerDotIndicator(
    pagerState: PagerState
) {
    val indicatorSize= Modifier.size(7.dp)

    val horizontalArrangement = Arrangement.Center
    val verticalAlignment = Alignment.CenterVertically
    val indicatorShape = CircleShape

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement=horizontalArrangement,
        verticalAlignment=verticalAlignment
    ) {
        // Draws one dot per page, and the dot whose index equals currentPage gets the selected
        // color.
        repeat(pagerState.pageCount) { iteration ->
            val color = if (pagerState.currentPage == iteration) {
                ColorPalette.selectedDot
            } else ColorPalette.unselectedDot

            // The 2 dp padding comes before the clip and the background, so it spaces the dots
            // apart without being filled, and the last modifier fixes each dot at 7 dp.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(shape = indicatorShape)
                    .background(color)
                    .then(indicatorSize)
            )
        }
    }
}
