/*
 * Draws one product from a ProductPlp and flags the caller passes, keeping no state of its own:
 * quantity, shopping-list and sync flags come in as parameters, and every tap goes out through a
 * lambda. getOfferDisplayed chooses which offer supplies the discounts, origin and price, and
 * those parts are left out when it yields null. The layout matches PlpProductRow, but availability
 * comes from isUnavailable rather than the offer, promo labels can't be clicked, and the basket
 * tap is reported without its quantity.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.extension.formatAmount
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Small product card of a list: picture, promotions, brand and name, the displayed offer's price, the
 * shopping-list toggle and the basket button. An unavailable product shows no basket button; the card
 * opens the product unless [shouldDisableFullCardClick]. No caller's form says what [hasSpecificOffer]
 * changes on the card, so it changes nothing here.
 */
@Composable
fun ProductCardSComponent(
    product: ProductPlp,
    modifier: Modifier = Modifier,
    quantity: Int = 0,
    maxQuantity: Int = 0,
    isUnavailable: Boolean = false,
    hasSpecificOffer: Boolean = false,
    isInShoppingList: Boolean = false,
    isSyncingInShoppingList: Boolean = false,
    isSyncingInBasket: Boolean = false,
    shouldDisableFullCardClick: Boolean = false,
    onCardClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
) {
    // All offer-based parts read from this one result. When it is null there are no promo labels
    // and no price, and the origin is empty.
    val offer = product.getOfferDisplayed()
    // The caller's modifier comes first, and clickable comes before padding, so the 16dp padding
    // is part of the tappable area.
    Row(
        modifier = modifier
            .clickable(enabled = !shouldDisableFullCardClick) { onCardClick() }
            .padding(16.dp),
    ) {
        // Shows the first small picture. The path is null when there is no small picture list or
        // it is empty.
        GlideImage(
            imageModel = { product.pictures[PictureSize.Small]?.firstOrNull()?.path },
            modifier = Modifier.size(96.dp),
            imageOptions = ImageOptions(contentScale = ContentScale.Fit),
        )
        // Unlike PlpProductRow, this column also fills the remaining width.
        Column(modifier = Modifier.padding(start = 16.dp).fillMaxWidth()) {
            // These labels take no click handler, and their availability follows isUnavailable,
            // not the offer.
            offer?.discounts?.forEach { discount ->
                PromoLabelSComponent(label = discount.label, promoType = discount.type, available = !isUnavailable)
            }
            // Origin falls back to an empty string when there is no displayed offer.
            BrandNameComponent(
                isRecentlySold = false,
                title = product.brand,
                subTitle = product.name,
                origin = offer?.origin.orEmpty(),
                freshness = "",
            )
            // The price is the displayed offer's formatted sale price followed by a euro sign.
            offer?.let { Text(text = it.prices.salePrice.formatAmount() + "€") }
            // The shopping-list toggle and the basket button share this row.
            Row {
                // Disabled while a shopping-list sync is in progress.
                IconButton(onClick = onFavoriteClick, enabled = !isSyncingInShoppingList) {
                    // A filled heart means isInShoppingList is true, and an outlined one means it
                    // is false. The icon has no spoken label.
                    Icon(
                        imageVector = if (isInShoppingList) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = null,
                    )
                }
                // Only isUnavailable hides the basket button. A product with no displayed offer
                // still shows it.
                if (!isUnavailable) {
                    // The quantity the control reports is dropped, and onAddClick gets no
                    // argument, so the caller has to track the quantity itself.
                    BasketAddToCartComponent(
                        isLoading = isSyncingInBasket,
                        initialQuantity = quantity,
                        maxQuantity = maxQuantity,
                        onQuantityClick = { onAddClick() },
                    )
                }
            }
        }
    }
}
