/*
 * Builds a scrolling sheet body that shows a product marked as unavailable and, below it, either
 * cards for its substitute products or an empty state. SubstitutionView stacks four sections in a
 * LazyColumn in a fixed order: the unavailable header, the unavailable product card, the list
 * header, and then the substitute list or the empty state. The private LazyListScope extensions
 * each add one of these sections. Card, add and favourite taps on substitutes are passed up to the
 * caller's lambdas, and close and department taps go up only from the empty state.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import app.plp.model.PlpItemData

/**
 * Whether the substitute list is empty decides both the list header's flag and which bottom
 * section is added, so the two always agree.
 */
@Composable
fun SubstitutionView(
    product: PlpItemData,
    substituteProducts: List<PlpItemData>,
    modifier: Modifier = Modifier,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    onAddMoreThanOneProductClick: (Gtin, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onCardClick: (OfferIdentifier, PlpItemData, Int) -> Unit,
    onCloseClick: () -> Unit,
    onSeeDepartmentClick: () -> Unit,
) {
    val useEmptyLayout = substituteProducts.isEmpty()
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        unavailableProductHeader()
        product(product = product)
        substitutionProductListHeader(hasSubstituteProducts = useEmptyLayout.not())
        if (useEmptyLayout) {
            emptyProductList(onCloseClick = onCloseClick, onSeeDepartmentClick = onSeeDepartmentClick)
        } else {
            substitutionProductList(
                products = substituteProducts,
                onCardClick = onCardClick,
                onAddMoreThanOneProductClick = onAddMoreThanOneProductClick,
                onAddToCartClick = onAddToCartClick,
                onFavoriteClick = onFavoriteClick,
            )
        }
    }
}

/**
 * Passes one substitute, so the preview shows the filled list branch rather than the empty state.
 */
@DevicePreviews
@Composable
private fun SubstitutionViewPreview() {
    oneAppTheme {
        SubstitutionView(
            product = PlpItemData(
                productPlp = ProductShortDescriptionEntityBuilder().build(),
                quantity = 0,
            ),
            substituteProducts = listOf(
                PlpItemData(
                    ProductShortDescriptionEntityBuilder().build(),
                    0,
                ),
            ),
            onAddToCartClick = { _, _ -> },
            onAddMoreThanOneProductClick = { _, _ -> },
            onFavoriteClick = { _, _ -> },
            onCardClick = { _, _, _ -> },
            onCloseClick = { },
            onSeeDepartmentClick = { },
        )
    }
}

/**
 * Adds one card per substitute. Every callback reports a position of the list index plus two, so
 * the first substitute reports 2 and the third reports 4.
 */
private fun LazyListScope.substitutionProductList(
    products: List<PlpItemData>,
    onAddMoreThanOneProductClick: (Gtin, Int) -> Unit,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    onCardClick: (OfferIdentifier, PlpItemData, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
) {
    // Keys come from the list position, not the product, so the item at index 0 always has the key
    // "substitutionProduct0" whichever product sits there.
    items(
        count = products.size,
        key = { "substitutionProduct$it" },
    ) { index ->
        val item = products[index]
        ProductCardSComponent(
            product = item.productPlp,
            modifier = Modifier.fillMaxWidth(),
            quantity = item.quantity,
            isInShoppingList = item.isInShoppingList,
            isSyncingInShoppingList = item.isSyncingInShoppingList,
            isSyncingInBasket = item.isSyncingInBasket,
            onCardClick = {
                item.productPlp.getOfferDisplayed()?.let { bestOffer ->
                    onCardClick(bestOffer.identifier, item, index + 2)
                }
            },
            onAddClick = {
                if (item.quantity > 0) {
                    // A product already in the basket forwards its GTIN and current quantity, so
                    // quantity 3 sends (gtin, 3) instead of a fresh add.
                    onAddMoreThanOneProductClick(item.productPlp.gtin, item.quantity)
                } else {
                    // A product with quantity 0 is added only when it has a displayed offer; with
                    // no offer the tap does nothing.
                    item.productPlp.getOfferDisplayed()?.let { onAddToCartClick(item, index + 2) }
                }
            },
            onFavoriteClick = { onFavoriteClick(item, index + 2) },
        )
    }
}

/**
 * The header gets a flag for whether substitutes exist, so it can show different content for the
 * empty case.
 */
private fun LazyListScope.substitutionProductListHeader(hasSubstituteProducts: Boolean) {
    item(key = "substitutionProductListHeader") {
        SubstitutionProductListHeader(hasSubstituteProducts = hasSubstituteProducts)
    }
}

/**
 * The empty state is added without a key, unlike the other sections.
 */
private fun LazyListScope.emptyProductList(onCloseClick: () -> Unit, onSeeDepartmentClick: () -> Unit) {
    item {
        SubstitutionEmpty(
            onCloseClick = onCloseClick,
            onSeeDepartmentClick = onSeeDepartmentClick,
        )
    }
}

/**
 * Shows the unavailable product with full-card click disabled and no tap callbacks, so this card
 * sends nothing back to the caller.
 */
private fun LazyListScope.product(product: PlpItemData) {
    item(key = "unavailableProduct") {
        ProductCardSComponent(
            product = product.productPlp,
            modifier = Modifier.fillMaxWidth(),
            quantity = product.quantity,
            maxQuantity = product.maxQuantity,
            isUnavailable = true,
            hasSpecificOffer = false,
            isInShoppingList = product.isInShoppingList,
            isSyncingInShoppingList = product.isSyncingInShoppingList,
            isSyncingInBasket = product.isSyncingInBasket,
            shouldDisableFullCardClick = true,
        )
    }
}

/**
 * Placed first in the column, above the unavailable product card.
 */
private fun LazyListScope.unavailableProductHeader() {
    item(key = "unavailableProductHeader") {
        UnavailableProductHeader()
    }
}
