/*
 * Renders a product listing as a two-column lazy grid built from a map of category name to items,
 * in the map's own iteration order. Each category gets an optional titled header row, one product
 * card per item and an optional "See More" footer, all framed by caller-supplied header, footer
 * and bottom slots. Card events are forwarded to the caller's callbacks together with the item and
 * its index within its category. The `LazyGridScope` extensions `header`, `footer` and
 * `fullWidthItem` build the full-width rows, and the first two both rely on `fullWidthItem`.
 */
package com.cysanex.fid.android.design.components.compose.plp.xs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.xs.ProductCardXsComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.purchaseStep
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.bottom_sheet_title
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ProductShortDescriptionEntityBuilder
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

import java.util.Locale

/**
 * A composable function that displays a list of products in a grid layout.
 *
 * @param modifier Modifier to apply to the grid.
 * @param groupedProducts Map of products to display, grouped by category.
 * @param showBottomContent Whether to show bottom content.
 * @param showFooter Whether to show a "See More" footer after each category.
 * @param onFavoriteClick Callback to handle when a product is marked as favorite.
 * @param onSeeMoreClick Callback to handle when the "See More" button is clicked.
 * @param onLoadMore Callback to handle when the end of the list is reached.
 * @param onQuantityChange Callback to handle quantity changes.
 * @param onItemBound Callback to handle when an item is bound.
 * @param onAddToCart Callback to handle adding a product to the cart.
 * @param bottomContent Composable function representing the slot of bottom content.
 * @param headerContent Composable function representing the slot of header content.
 * @param footerContent Composable function representing the slot of footer content.
 *
 * @see ProductCardXsComponent
 */
@Composable
fun PlpXsComponent(
    modifier: Modifier = Modifier,
    groupedProducts: Map<out String?, List<PlpItemData>>,
    showBottomContent: Boolean,
    showFooter: Boolean = false,
    onFavoriteClick: (String, Boolean) -> Unit,
    onSeeMoreClick: (String) -> Unit = {},
    onLoadMore: (Int) -> Unit = {},
    onQuantityChange: (PlpItemData, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onItemBound: (PlpItemData, Int) -> Unit = { _, _ -> },
    onAddToCart: (PlpItemData, Boolean, Int) -> Unit = { _, _, _ -> },
    bottomContent: @Composable () -> Unit = {},
    headerContent: @Composable () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
) {
    // Grid content is emitted in a fixed order: the header slot, then each category's title, cards
    // and footer, then the footer slot, and finally the bottom slot if it is enabled.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
    ) {
        // This row is emitted even when `headerContent` is the empty default, so the grid always
        // holds at least two full-width items, this one and the footer slot.
        fullWidthItem {
            headerContent()
        }
        // A null category key still shows its items, but it gets no title row and no "See More"
        // footer.
        groupedProducts.forEach { (categoryName, plpItems) ->
            categoryName?.let {
                // The count is the category's full list size, so a key "fruits" with 3 items shows
                // as "Fruits (3)".
                header(
                    title = categoryName,
                    count = plpItems.size,
                )
            }

            // Keys must be unique across the whole grid. The category prefix separates equal
            // positions in different categories, and the index keeps repeated GTINs within one
            // category apart, for example "Lorem-0-g" and "Lorem-1-g".
            items(
                count = plpItems.size,
                key = { index -> "$categoryName-$index-${plpItems[index].productPlp.gtin.value}" },
            ) { index: Int ->
                val item = plpItems[index]
                // A missing offer, or any availability other than AVAILABLE, disables the
                // add-to-basket button below.
                val offerDisplayed = item.productPlp.getOfferDisplayed()

                // The condition is true only for the last item of each category, so `onLoadMore`
                // gets that category-local index, for example 4 for a list of 5. It runs during
                // composition, so it fires again every time that item recomposes, and once for
                // every category whose last card is composed.
                if (index >= plpItems.size - 1) {
                    onLoadMore(index)
                }
                // This also runs on every composition of the item, not just the first one.
                onItemBound(item, index)
                // Each card receives a thin grey border. A click on the card adds to cart with the
                // negation of `isFood` as the flag.
                ProductCardXsComponent(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .border(0.5.dp, DsColor.grey60),
                    productPlp = item.productPlp,
                    addToBasketButtonEnabled = offerDisplayed?.availability == OfferAvailability.AVAILABLE,
                    quantity = item.quantity,
                    isSyncingInBasket = item.isSyncingInBasket,
                    isSyncingInShoppingList = item.isSyncingInShoppingList,
                    maxQuantity = item.maxQuantity,
                    purchaseStep = item.purchaseStep,
                    isAddedToShoppingList = item.isInShoppingList,
                    onClick = { onAddToCart(item, !item.productPlp.isFood, index) },
                    onPurchaseStepChange = { newQuantity, purchaseStep ->
                        onQuantityChange(
                            item,
                            index,
                            newQuantity,
                            purchaseStep,
                        )
                    },
                    onAddToWishListClick = { gtin, buttonIsOn ->
                        onFavoriteClick(gtin, buttonIsOn)
                    },
                    onRemoveFromWishListClick = {
                        onFavoriteClick(item.productPlp.gtin.value, true)
                    },
                )
            }
            // A footer is added only when footers are enabled and the category has a name, and
            // that name is passed back through `onSeeMoreClick`.
            if (showFooter && categoryName != null) {
                footer {
                    onSeeMoreClick(categoryName)
                }
            }
        }
        // This row always follows the last category, whatever the value of `showBottomContent`.
        fullWidthItem {
            footerContent()
        }
        // The bottom slot is placed last, after the footer slot, and only when the flag is set.
        if (showBottomContent) {
            fullWidthItem {
                bottomContent()
            }
        }
    }
}

/**
 * With an empty map, only the empty header and footer slot rows are composed.
 */
@DevicePreviews
@Composable
private fun PlpXsComponentPreview() {
    OneAppThemeM3 {
        PlpXsComponent(
            modifier = Modifier,
            groupedProducts = emptyMap(),
            showBottomContent = false,
            onFavoriteClick = { _, _ -> },
            onSeeMoreClick = {},
            onLoadMore = {},
            onQuantityChange = { _, _, _, _ -> },
            onItemBound = { _, _ -> },
            onAddToCart = { _, _, _ -> },
        )
    }
}

/**
 * Shows one "Lorem" category of two sample items with its title but without a footer, followed by
 * a sample card in the bottom slot.
 */
@DevicePreviews
@Composable
private fun PlpXsComponentPreview2() {
    OneAppThemeM3 {
        PlpXsComponent(
            modifier = Modifier,
            groupedProducts = mapOf(
                "Lorem" to listOf(
                    PlpItemData(
                        productPlp = ProductShortDescriptionEntityBuilder().build(),
                        isSyncingInBasket = false,
                        isSyncingInShoppingList = false,
                        isInShoppingList = false,
                        quantity = 1,
                        maxQuantity = 2,
                    ),
                    PlpItemData(
                        productPlp = ProductShortDescriptionEntityBuilder().build(),
                        isSyncingInBasket = false,
                        isSyncingInShoppingList = false,
                        isInShoppingList = false,
                        quantity = 1,
                        maxQuantity = 2,
                    ),
                ),
            ),
            showBottomContent = true,
            showFooter = false,
            onFavoriteClick = { _, _ -> },
            onSeeMoreClick = {},
            onLoadMore = {},
            onQuantityChange = { _, _, _, _ -> },
            onItemBound = { _, _ -> },
            onAddToCart = { _, _, _ -> },
            bottomContent = {
                Box(modifier = Modifier.size(120.dp)) {
                    // This sample card sets `isAddToWishListHidden` explicitly, while the grid's
                    // own cards leave it at its default.
                    ProductCardXsComponent(
                        productPlp = ProductShortDescriptionEntityBuilder().build(),
                        addToBasketButtonEnabled = true,
                        quantity = 1,
                        isSyncingInBasket = false,
                        isSyncingInShoppingList = false,
                        maxQuantity = 2,
                        purchaseStep = 1,
                        isAddedToShoppingList = false,
                        isAddToWishListHidden = false,
                        onClick = {},
                        onPurchaseStepChange = { _, _ -> },
                        onRemoveFromWishListClick = {},
                        onAddToWishListClick = { _, _ -> },
                    )
                }
            },
            headerContent = { Box {} },
            footerContent = {},
        )
    }
}

/**
 * Adds a full-width title row in the form "Title (count)".
 */
fun LazyGridScope.header(title: String, count: Int) {
    // Only a lowercase first character is changed, titlecased with the device's default locale, so
    // "épicerie" becomes "Épicerie" and "Bio" stays as it is. An empty title stays empty, and the
    // row then reads " (n)".
    val formattedTitle =
        title.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    val titlePlusCount = "$formattedTitle ($count)"

    fullWidthItem {
        Text(
            text = titlePlusCount,
            color = colorResource(id = R.color.ds_cod_gray),
            fontSize = 16.sp,
            style = typography.bottom_sheet_title,
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 8.dp),
        )
    }
}

/**
 * The span is the full line, so the item always covers both columns. After a category with an
 * odd item count the next header or footer starts on its own row.
 */
fun LazyGridScope.fullWidthItem(
    content: @Composable LazyGridItemScope.() -> Unit,
) {
    // `maxLineSpan` equals the column count, which is 2 in this grid.
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = content,
    )
}

/**
 * Adds a full-width row holding a start-aligned text button with the fixed label "See More",
 * placed 8 dp below the cards above it.
 */
fun LazyGridScope.footer(onSeeMoreClick: () -> Unit) {
    fullWidthItem {
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole click handling is delegated to the lambda passed in, which
            // `PlpXsComponent` binds to the category name.
            TextButton(
                onClick = onSeeMoreClick,
                content = {
                    Text(text = "See More")
                },
            )
        }
    }
}
