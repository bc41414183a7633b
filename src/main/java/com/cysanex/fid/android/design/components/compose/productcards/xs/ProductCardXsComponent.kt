/*
 * Builds an extra-small product card by deriving the name, picture path, price texts, promo type,
 * origin flag, sponsor badge and basket state from the product and its displayed offer. It then
 * hands these to ProductCardXsBaseComponent as values and slot lambdas. A remembered flag is set
 * whenever the card button is clicked and drives a mixing overlay. A keyed timed effect or the
 * overlay's dismiss action clears that flag. The preview renders one card from a built sample
 * entity.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import app.plp.model.PlpItemData
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ProductShortDescriptionEntityBuilder
import kotlinx.coroutines.delay

/**
 * Milliseconds the mixing overlay may stay up before the effect clears it, so 7_000L is seven
 * seconds.
 */
const val defaultMixingDelay = 7_000L

@Composable
@Suppress("LongParameterList")
fun ProductCardXsComponent(
    product: ProductPlp,
    modifier: Modifier = Modifier,
    cardHeight: Dp = 240.dp,
    enabled: Boolean = true,
    quantity: Int = 0,
    showButton: Boolean = true,
    isSubstitute: Boolean = false,
    isAddToCartButtonLoading: Boolean = false,
    canDisplayMixing: Boolean = false,
    mixingDelay: Long = defaultMixingDelay,
    onClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
    onMixingAcceptClick: () -> Unit = {},
    onMixingDismissClick: () -> Unit = {},
) {
    val name = product.name
    val pictures = product.pictures[PictureSize.Small]?.firstOrNull()
    // When the product has no small picture, the card gets an empty picture path.
    val contentDescription = pictures?.path ?: ""

    val selectedOffer = product.getOfferDisplayed()

    val discount = selectedOffer?.discounts?.firstOrNull()
    val promoType = discount?.type

    // Without a displayed offer the price text falls back to an empty string instead of calling
    // discountLabel.
    val discountPriceText = selectedOffer?.let { discountLabel(it) } ?: ""
    // Stays null when there is no first discount or it has no starting price, so the price
    // component gets no sub-price.
    val startPriceValue = discount?.startingPrice?.let { formatAsEuros(it.toDoubleInEuros()) }
    val isSoldByWeight = product.isVariableWeight

    val mixingDiscountText = discount?.label ?: ""

    val countryCodes = selectedOffer?.origin ?: ""
    // Case-insensitive substring test, so an origin such as "FRANCE" or "Made in France" sets the
    // flag and an empty origin never does.
    val showFlagsFrance = countryCodes.contains("france", true)

    val showSponsorBadge = product.criteoProduct?.isSponsored ?: false

    val isBundleMultipack = discount?.isMixed ?: false

    // Show overlay for mixing
    var shouldDisplayMixing by remember { mutableStateOf(false) }
    // All four must hold: a mixed discount clicked at quantity 2 shows nothing, and so does one at
    // quantity 1 while canDisplayMixing is false.
    val showMixing = isBundleMultipack && quantity == 1 && shouldDisplayMixing && canDisplayMixing

    // Branch order sets precedence: a hidden button beats loading, and loading beats substitute,
    // so a loading substitute card shows Loading.
    val basketModel = when {
        !showButton -> BasketModel.NotInBasket.INSTANCE
        isAddToCartButtonLoading -> BasketModel.Loading.INSTANCE
        isSubstitute -> BasketModel.SubstituteBasket.INSTANCE
        else -> BasketModel.InBasket(quantity)
    }

    // A missing offer or a null isPurchasable both count as unavailable, which hides the button.
    val isAvailable = selectedOffer?.isPurchasable == true

    // Keyed on showMixing, so each change cancels and restarts the wait. Once the overlay appears
    // it is cleared after mixingDelay. On first composition the effect only re-clears an already
    // false flag.
    LaunchedEffect(showMixing) {
        delay(mixingDelay)
        shouldDisplayMixing = false
    }

    val showAddToCart = enabled && isAvailable

    ProductCardXsBaseComponent(
        modifier = modifier.background(ColorPalette.color62),
        cardHeight = cardHeight,
        name = name,
        picture = contentDescription,
        price = {
            PriceXsComponent(
                price = discountPriceText,
                subPrice = startPriceValue,
                promoType = promoType,
                isVariableWeight = isSoldByWeight,
                enabled = enabled,
            )
        },
        button = {
            if (showAddToCart) ProductCardButtonXsComponent(
                basketModel = basketModel,
                onClick = {
                    if (basketModel !is BasketModel.SubstituteBasket) {
                        // Every model except SubstituteBasket, including Loading, routes here, and
                        // either branch then asks for the mixing overlay.
                        onAddToCartClick()
                    } else {
                        onButtonClick()
                    }
                    shouldDisplayMixing = true
                },
            )
        },
        overlay = {
            if (quantity > 0) {
                // The overlay appears for any positive quantity, not only the first item.
                AddToCartOverlayComponent()
            }
        },
        showMixingOverlay = showMixing,
        mixingOverlay = {
            MixingOverlayComponent(
                modifier = Modifier.align(Alignment.Center),
                text = mixingDiscountText,
                onAcceptClick = onMixingAcceptClick,
                onDismissClick = {
                    shouldDisplayMixing = false
                    onMixingDismissClick()
                },
            )
        },
        isFrenchProduct = showFlagsFrance,
        isSponsored = showSponsorBadge,
        onClick = onClick,
        label = {
            LabelXsComponent(
                type = promoType,
                enabled = enabled,
            )
        },
        imageContent = {
            LozengeXsComponent(
                lozenges = buildLozenges(product),
                enabled = enabled,
            )
        },
    )
}

@Preview
@Composable
fun ProductCardXsPreview() {
    val data = listOf(PlpItemData(productPlp = ProductShortDescriptionEntityBuilder().build()))
    RowPreview(
        spacing = 10,
    ) {
        data.forEach {
            // The preview passes the sample item's quantity, so the basket overlay shows only if
            // that quantity is above zero.
            ProductCardXsComponent(
                modifier = Modifier.size(width = 188.dp, height = 229.dp),
                product = it.productPlp,
                quantity = it.quantity,
            )
        }
    }
}
