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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.ProductCardPreviewProvider
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.plp.model.PlpItemData
import kotlinx.coroutines.delay

/**
 * Time in milliseconds that the mixing overlay stays visible.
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
    // Uses the first small picture's text. With no small picture it falls back to an empty
    // subtitle.
    val contentDescription = pictures?.pathText ?: ""

    val listNewProductBadge = product.newProductBadge

    val selectedOffer = pickOffer(product)

    val discount = selectedOffer?.discounts?.firstOrNull()
    val promoType = discount?.promoType

    val discountPriceText = selectedOffer?.let { discountLabel(it) } ?: ""
    val startPriceValue = discount?.startingPriceValue?.let { formatDiscountValue(it) }
    val isSoldByWeight = product.isVariableWeight

    val mixingDiscountText = discount?.labelText ?: ""

    val countryCodes = selectedOffer?.origin ?: ""
    // Case-insensitive substring match, so "France" or "FRANCE" also shows the flag. An empty
    // origin never does.
    val showFlagsFrance = countryCodes.contains("france", true)

    val showSponsorBadge = product.criteoProduct?.isSponsoredValue() ?: false

    val isBundleMultipack = selectedOffer?.isBundleMultipack ?: false

    // Show overlay for mixing
    var shouldDisplayMixing by remember { mutableStateOf(false) }
    // The overlay shows only for a bundle multipack whose quantity is exactly 1, after a button
    // click, and only when the caller allows it. With quantity 2 or more it stays hidden.
    val showMixing = isBundleMultipack && quantity == 1 && shouldDisplayMixing && canDisplayMixing

    // Order sets priority: a hidden button wins over loading, and loading wins over substitute.
    // Otherwise the quantity is shown, even when it is 0.
    val basketModel = when {
        !showButton -> BasketModel.Unavailable
        isAddToCartButtonLoading -> BasketModel.AddToCart
        isSubstitute -> BasketModel.Substitute
        else -> BasketModel.InBasket(quantity)
    }

    // With no selected offer the comparison is false, so the card counts as unavailable and
    // add-to-cart is hidden.
    val isAvailable = selectedOffer?.let { availabilityOf(it) } == OfferAvailability.Available

    // Keyed on showMixing, so each change restarts the timer. Once showMixing turns true, the
    // overlay hides itself after mixingDelay ms (7 s by default). Closing it early cancels the
    // pending delay.
    LaunchedEffect(showMixing) {
        delay(mixingDelay)
        shouldDisplayMixing = false
    }

    val showAddToCart = enabled && isAvailable

    ProductCardXsBaseComponent(
        modifier = modifier.background(ColorPalette.color62),
        height = cardHeight,
        title = name,
        subTitle = contentDescription,
        price = {
            PriceXsComponent(
                data = discountPriceText,
                subSecondaryData = startPriceValue,
                type = promoType,
                isSoldByWeight = isSoldByWeight,
                isEnabled = enabled,
            )
        },
        addToCart = {
            ProductCardButtonXsComponent(
                model = basketModel,
                onClick = {
                    if (basketModel !is BasketModel.Substitute) {
                        // A click always arms the mixing overlay, whichever callback runs.
                        // Substitute cards call onButtonClick, all others call onAddToCartClick.
                        onAddToCartClick()
                    } else {
                        onButtonClick()
                    }
                    shouldDisplayMixing = true
                },
            )
        },
        addToCartOverlay = {
            if (quantity > 0) {
                // Drawn once at least one unit is in the basket.
                AddToCartOverlayComponent()
            }
        },
        showMixingOverlay = showMixing,
        mixingOverlay = {
            MixingOverlayComponent(
                modifier = Modifier.align(Alignment.Center),
                discount = mixingDiscountText,
                onCheckMixingProductsClick = onMixingAcceptClick,
                onCloseClick = {
                    shouldDisplayMixing = false
                    onMixingDismissClick()
                },
            )
        },
        showFlagsFrance = showFlagsFrance,
        showSponsorBadge = showSponsorBadge,
        onClick = onClick,
        labels = {
            LabelXsComponent(
                type = promoType,
                isEnabled = enabled,
            )
        },
        lozenges = {
            LozengeXsComponent(
                lozenges = buildLozenges(product),
                isEnabled = enabled,
            )
        },
        newProductBadge = listNewProductBadge,
        showAddToCart = showAddToCart,
    )
}

@Preview
@Composable
fun ProductCardXsPreview(
    @PreviewParameter(ProductCardPreviewProvider::class)
    data: List<PlpItemData>,
) {
    RowPreview(
        spacing = 10,
    ) {
        data.forEach {
            ProductCardXsComponent(
                modifier = Modifier.size(width = 188.dp, height = 229.dp),
                product = it.productPlp,
                quantity = it.quantity,
            )
        }
    }
}
