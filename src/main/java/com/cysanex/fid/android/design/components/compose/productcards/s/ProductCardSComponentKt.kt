/*
 * Builds the S-format product card from a ProductPlp. Display values come from the offer returned
 * by pickOffer and that offer's first discount. Button flags are folded into a basket model
 * through selectCardState, and everything reaches ProductCardSBaseComponent as positional
 * arguments and slot lambdas. The remembered flag shouldDisplayMixing is raised by the add-to-cart
 * click, lowered by the overlay's later click, and lowered again by an effect once mixingDelay has
 * passed. A second effect reports the sponsored view beacon.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.xs.LozengeXsComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.MixingOverlayComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.OfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.availabilityOf
import com.cysanex.fid.android.design.components.compose.productcards.xs.buildLozenges
import com.cysanex.fid.android.design.components.compose.productcards.xs.pickOffer
import com.cysanex.fid.android.design.components.compose.productcards.xs.toEuro
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.delay

/**
 * Product card in the S format, built on [ProductCardSBaseComponent].
 */
@Composable
fun ProductCardSComponent(
    product: ProductPlp,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    quantity: Int = 0,
    maxQuantity: Int = 0,
    showButton: Boolean = true,
    showFavoriteButton: Boolean = true,
    isFavorite: Boolean = false,
    isSubstitute: Boolean = false,
    isFavoriteButtonLoading: Boolean = false,
    isAddToCartButtonLoading: Boolean = false,
    canDisplayMixing: Boolean = true,
    mixingDelay: Long = DefaultMixingDelay,
    onClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    onSubstituteClick: () -> Unit = {},
    onMixingClick: () -> Unit = {},
    onMixingAcceptClick: () -> Unit = {},
    onMixingDismissClick: () -> Unit = {},
    oneAdCellDisplayingSP: (viewBeacon: String?) -> Unit = {},
) {
    // The context is only read when building the delivery-mode labels below.
    val context = LocalContext.current
    // The picked offer and its first discount drive the price, label and mixing display.
    val firstOffer = pickOffer(product)
    // This is null when pickOffer returns no offer, so every value derived from it falls back to
    // an empty string, null or false.
    val firstDiscount = firstOffer?.firstDiscount()

    // deliveryModes is true only for non-food products, and isFoodProduct is simply its negation.
    val deliveryModes = product.isFood().not()
    val isFoodProduct = deliveryModes.not()

    val productName = product.name
    val brandName = product.brand
    val price = firstOffer?.formattedPrice().orEmpty()
    // A blank converted price becomes null rather than an empty string, so the price slot receives
    // no discount price.
    val discountPrice = firstDiscount?.startingPrice.toEuro().takeIf { !it.isBlank() }
    val sellerName = firstOffer?.seller
    val sku = product.sku
    // This is empty when there is no offer or no per-unit price.
    val startingPrice = firstOffer?.prices?.pricePerUnitValue().orEmpty()
    val discountLabelText = firstDiscount?.labelText.orEmpty()
    val mixingTitle = firstDiscount?.labelText.orEmpty()
    val fulfilmentCountry = firstOffer?.fulfilmentCountry.orEmpty()
    // Either a promotion on the offer or a mixed first discount marks the card as mixing. Without
    // an offer, both checks fail and the result is false.
    val isMixing = firstOffer?.promotion != null || firstDiscount?.isMixed() == true

    val nutriScore = product.nutriScore
    val customerReview = product.customerReview
    val isVariableWeight: Boolean = product.isVariableWeight
    val criteoProduct = product.criteoProduct
    val isSponsored: Boolean = criteoProduct?.isSponsoredValue() ?: false

    val promoLozenges = buildLozenges(product)
    val promoType: PromoType? = firstDiscount?.promoType
    // This is a case-insensitive substring match, so "France" or "FRANCE" both count. An empty
    // country, as happens with no offer, gives false.
    val isDefaultCountry: Boolean = fulfilmentCountry.contains("france", ignoreCase = true)
    val availability: OfferAvailability? = firstOffer?.let { availabilityOf(it) }
    // A null availability, meaning there is no offer, counts as unavailable.
    val isAvailable: Boolean = availability == OfferAvailability.Available
    // This falls back to an empty URL when there is no small picture list or the list is empty.
    val imageUrl: String = product.pictures[PictureSize.Small]?.firstOrNull()?.pathText ?: ""

    // Positional order matters here: home-delivery availability sits between the substitute flag
    // and isAvailable.
    val basketModel = selectCardState(
        showButton,
        isAddToCartButtonLoading,
        isSubstitute,
        product.hasAvailableHomeDelivery(),
        isAvailable,
        quantity,
        maxQuantity,
    )

    // Delivery-mode lozenge labels: only displayed on available, non-food offers.
    val deliveryText = if (availability == OfferAvailability.Available && deliveryModes) {
        deliveryModeLabels(product, context)
    } else {
        emptyList()
    }

    val backgroundColor = if (isAvailable) ColorPalette.cardBackground else Color.s()

    // The mixing overlay is shown after an add to cart, then hidden once the mixing delay has elapsed.
    var shouldDisplayMixing by remember { mutableStateOf(false) }
    // All four conditions must hold. For example, after an add that brings quantity to 2, the
    // overlay stays hidden even though shouldDisplayMixing is true.
    val showMixing = isMixing && quantity == 1 && shouldDisplayMixing && canDisplayMixing

    // Reports the display of a sponsored product with its view beacon.
    LaunchedEffect(product.criteoProduct?.viewBeacon) {
        // This reruns only when the beacon value changes. A null beacon reports nothing.
        product.criteoProduct?.viewBeacon?.let { oneAdCellDisplayingSP(it) }
    }

    // Keyed on showMixing, this effect restarts whenever the overlay's visibility flips. With the
    // default delay it clears the flag 7000 ms after the overlay appears.
    LaunchedEffect(showMixing) {
        delay(mixingDelay)
        shouldDisplayMixing = false
    }

    val cardModifier = modifier.background(backgroundColor)

    // The base card is given enabled && isAvailable, so an unavailable product is disabled
    // whatever the caller passes.
    ProductCardSBaseComponent(
        productName,
        imageUrl,
        {
            // An unavailable offer leaves the price slot empty.
            if (isAvailable) {
                PriceSComponent(
                    price,
                    discountPrice,
                    promoType,
                    isVariableWeight,
                    enabled,
                )
            }
        },
        {
            // Add to cart calls the caller's callback first and then raises the mixing flag. The
            // overlay therefore only appears if the quantity passed back in reaches 1.
            ProductCardButtonSComponent(
                basketModel,
                isFavorite = isFavorite,
                isFavoriteButtonLoading = isFavoriteButtonLoading,
                showFavoriteButton = showFavoriteButton,
                onAddToCartClick = {
                    onAddToCartClick()
                    shouldDisplayMixing = true
                },
                onFavoriteClick = onFavoriteClick,
                onClick = onClick,
                onSubstituteClick = onSubstituteClick,
            )
        },
        cardModifier,
        deliveryText,
        nutriScore,
        brandName,
        sellerName,
        sku,
        fulfilmentCountry,
        startingPrice,
        {
            // The overlay covers the whole parent only once the product is already in the cart.
            if (quantity > 0) {
                AddToCartOverlayComponent(Modifier.matchParentSize())
            }
        },
        {
            // The later click lowers the flag locally before notifying the caller, so the overlay
            // hides even if the caller does nothing.
            MixingOverlayComponent(
                mixingTitle,
                Modifier.align(Alignment.i()),
                isExpanded = false,
                onAcceptClick = onMixingAcceptClick,
                onLaterClick = {
                    shouldDisplayMixing = false
                    onMixingDismissClick()
                },
            )
        },
        showMixing,
        isFoodProduct,
        isSponsored,
        isDefaultCountry,
        onClick,
        {
            // No label is shown when there is no promo type or when it is BUNDLE.
            if (promoType != null && promoType != PromoType.BUNDLE) {
                LabelSComponent(
                    discountLabelText,
                    promoType,
                    isMixed = isMixing,
                    isAvailable = isAvailable,
                    onMixingClick = onMixingClick,
                )
            }
        },
        {
            LozengeXsComponent(
                promoLozenges,
                cardEnabled = enabled,
            )
        },
        enabled = enabled && isAvailable,
        customerReview = customerReview,
    )
}

/**
 * This value is in milliseconds and is passed straight to delay in the mixing effect.
 */
const val DefaultMixingDelay = 7_000L

@DevicePreviews
@Composable
fun ProductCardSComponentPreview() {
    RowPreview {
    }
}
