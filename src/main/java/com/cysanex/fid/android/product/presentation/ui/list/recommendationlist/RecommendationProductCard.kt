/*
 * Adapts one list item to the extra-small product card. Availability comes from the product's best
 * offer, the basket quantity and syncing state come from the item, and both click callbacks are
 * passed straight through.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import offer.findBestOffer
import app.plp.model.PlpItemData

import com.cysanex.fid.android.design.components.compose.productcards.xs.ProductCardXsComponent
import com.cysanex.fid.android.domain.models.offer.OfferAvailability

@Composable
fun RecommendationProductCard(
    modifier: Modifier = Modifier,
    plpItemData: PlpItemData,
    onProductClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {}
) {
    val product = plpItemData.productPlp
    // If findBestOffer returns null, the comparison is false, so a product without an offer is
    // shown as unavailable.
    val isAvailable =
        product.findBestOffer()?.availability == OfferAvailability.AVAILABLE
    ProductCardXsComponent(
        productPlp = product,
        modifier = modifier,
        isAvailable = isAvailable,
        quantityInBasket = plpItemData.quantity,
        isClickEnabled = true,
        isSelected = false,
        isSyncing = plpItemData.isSyncingInBasket,
        onClick = onProductClick,
        onAddClick = onAddToCartClick
    )
}
