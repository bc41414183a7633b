package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * Height of one XS card (the card's default height); a grid of XS cards is sized by it.
 */
val CARD_HEIGHT: Dp = 240.dp

/**
 * How many units one tap on add puts in the basket: the displayed offer's purchasing step, at least 1.
 */
val PlpItemData.purchaseStep: Int
    get() = (productPlp.getOfferDisplayed()?.purchasingStep ?: 1).coerceAtLeast(1)

/**
 * The price an XS card shows: a PROMO, RI, RD, PF or TA discount shows its display price; otherwise the
 * sale price, or the starting price when there is no sale price.
 */
fun discountLabel(offer: Offer): String {
    val discount = offer.discounts.firstOrNull()
    return when (discount?.type) {
        PromoType.PROMO, PromoType.RI, PromoType.RD, PromoType.PF, PromoType.TA ->
            formatAsEuros(discount.displayPrice.toDoubleInEuros())

        else -> formatAsEuros(offer.prices.salePrice.takeIf { it > 0 } ?: offer.prices.startingPrice)
    }
}

/**
 * The card's lozenges: the product's information text (e.g. its weight) when it is not blank.
 */
fun buildLozenges(product: ProductPlp): List<LozengeContent> =
    listOfNotNull(product.informationFlagFormat.takeIf { it.isNotBlank() }?.let { LozengeContent.LozengeText(it) })

/**
 * An XS card of a product list row: the card with its add button, which adds one purchase step (never past
 * maxQuantity when one is known), and a wish-list button over its top end corner.
 */
@Composable
fun ProductCardXsComponent(
    productPlp: ProductPlp,
    addToBasketButtonEnabled: Boolean,
    quantity: Int,
    isSyncingInBasket: Boolean,
    isSyncingInShoppingList: Boolean,
    maxQuantity: Int,
    purchaseStep: Int,
    isAddedToShoppingList: Boolean,
    onClick: () -> Unit,
    onPurchaseStepChange: (quantity: Int, purchaseStep: Int) -> Unit,
    onAddToWishListClick: (gtin: String, isInShoppingList: Boolean) -> Unit,
    onRemoveFromWishListClick: () -> Unit,
    modifier: Modifier = Modifier,
    isAddToWishListHidden: Boolean = false,
) {
    Box(modifier = modifier) {
        ProductCardXsComponent(
            product = productPlp,
            quantity = quantity,
            showButton = addToBasketButtonEnabled,
            isAddToCartButtonLoading = isSyncingInBasket,
            onClick = onClick,
            onAddToCartClick = {
                val newQuantity = quantity + purchaseStep
                onPurchaseStepChange(if (maxQuantity > 0) newQuantity.coerceAtMost(maxQuantity) else newQuantity, purchaseStep)
            },
        )
        if (!isAddToWishListHidden) {
            IconButton(
                onClick = {
                    if (isAddedToShoppingList) {
                        onRemoveFromWishListClick()
                    } else {
                        onAddToWishListClick(productPlp.gtin.value, isAddedToShoppingList)
                    }
                },
                enabled = !isSyncingInShoppingList,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(
                    imageVector = if (isAddedToShoppingList) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = null,
                )
            }
        }
    }
}
