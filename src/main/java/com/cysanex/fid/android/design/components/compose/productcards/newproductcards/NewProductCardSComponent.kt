/*
 * Builds a small product card for a product listing by reading the product's main offer once and
 * handing each derived value to a named slot of NewProductCardSBaseComponent. Price, discounts,
 * top label, delivery modes and availability are computed at the top from the product and its main
 * offer, and each slot lambda then draws one part of the card from them. One piece of local state,
 * shouldDisplayMixing, ties the add-to-cart button, the mixing overlay and a timed effect
 * together: an add click turns it on, and a dismiss click or the elapsed delay turns it off. Most
 * callbacks go straight to the caller, and the ad-display callback is fired from an effect keyed
 * on the sponsored ad id.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.b
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonColor
import com.cysanex.fid.android.design.components.compose.PricePerUnitComponent
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.preview.ThemePreview
import com.cysanex.fid.android.design.components.compose.productcards.s.DeliveryComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.getDeliveryModes
import com.cysanex.fid.android.design.components.compose.productcards.s.getDisplayPrice
import com.cysanex.fid.android.design.components.compose.productcards.s.getMainDiscount
import com.cysanex.fid.android.design.components.compose.productcards.s.getMixingTitle
import com.cysanex.fid.android.design.components.compose.productcards.s.getPromoType
import com.cysanex.fid.android.design.components.compose.productcards.s.getShouldShowTwoButtonsCta
import com.cysanex.fid.android.design.components.compose.productcards.s.getTopLabelData
import com.cysanex.fid.android.design.components.compose.productcards.s.hasMixingPromo
import com.cysanex.fid.android.design.components.compose.productcards.s.isEligibleForSubstitution
import com.cysanex.fid.android.design.components.compose.productcards.xs.FrenchFlagComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.MixingOverlayComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.OfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatPrice
import com.cysanex.fid.android.design.components.compose.productcards.xs.getAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.getLozenges
import com.cysanex.fid.android.design.components.compose.productcards.xs.getMainOffer
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.material3.deliveryTextStyle
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.design.config.R
import kotlinx.coroutines.delay

/**
 * Default time in milliseconds, passed to kotlinx delay, that a shown mixing overlay stays up
 * before it is cleared (7000 ms is 7 seconds).
 */
const val DefaultMixingDelay = 7000L

/**
 * Stateless apart from the mixing flag: everything shown is derived from product and the
 * parameters on each recomposition. priceDiscountAmount and loyaltyAmount have no defaults and are
 * only read by the footer promo labels, where a null becomes 0.0.
 */
@Composable
fun NewProductCardSComponent(
    modifier: Modifier = Modifier,
    product: ProductPlp,
    plpType: PlpType,
    enabled: Boolean = true,
    isSponsored: Boolean = false,
    quantity: Int = 0,
    maxQuantity: Int = 0,
    priceDiscountAmount: Double?,
    loyaltyAmount: Double?,
    showButton: Boolean = true,
    showFavoriteButton: Boolean = true,
    isFavorite: Boolean = false,
    isSubstitute: Boolean = false,
    isFavoriteButtonLoading: Boolean = false,
    isAddToCartButtonLoading: Boolean = false,
    canDisplayMixing: Boolean = true,
    isInMixedPromo: Boolean = false,
    mixingDelay: Long = DefaultMixingDelay,
    onClick: () -> Unit = {},
    onAddToCartClick: (Int) -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    onSubstituteClick: () -> Unit = {},
    onMixingClick: (PromoType) -> Unit = {},
    onMixingAcceptClick: () -> Unit = {},
    onMixingDismissClick: () -> Unit = {},
    oneAdCellDisplayingSP: (String) -> Unit = {}
) {
    // The context is needed by getTopLabelData and getDeliveryModes, which resolve their text
    // outside a composable resource call.
    val context = LocalContext.current
    val offer = product.getMainOffer()
    val allDiscounts = offer?.discounts
    val name = product.name
    val brand = product.brand
    val nutriScore = product.nutriScore
    // Takes the URL of the first small picture, or an empty string when there is no small picture
    // list or it is empty.
    val productUrl = product.pictures[PictureSize.Small]?.firstOrNull()?.url.orEmpty()
    val reviewData = product.customerReview
    // With no main offer the price falls back to an empty string rather than null, so
    // PriceComponent always gets a String.
    val price = offer?.getDisplayPrice() ?: ""
    val topMainDiscount = allDiscounts.getMainDiscount()
    val subPrice = topMainDiscount?.referencePrice.formatPrice()
    val topLabel = offer?.topLabel
    val origin = offer?.origin.orEmpty()
    val pricePerUnit = offer?.prices?.pricePerUnit.orEmpty()
    val promoType = allDiscounts.getPromoType()
    val mixingTitle = allDiscounts.getMixingTitle()
    val isFood = product.isFood
    val lozenges = product.getLozenges()
    // Case-insensitive substring match on the offer origin, so any origin containing "France" in
    // any case shows the flag; a null offer or origin gives false.
    val isFrenchProduct = offer?.origin?.contains("france", true) == true
    val availability = offer?.getAvailability()
    // Only the Available state counts as available; a null offer gives a null availability and so
    // false.
    val isAvailable = availability == OfferAvailability.Available
    // True for every listing type except MIXING; used to gate the footer promo labels.
    val isInRegularGridPlp = plpType != PlpType.MIXING
    // The resulting label is only drawn when its text is non-empty, so an empty text is how this
    // helper hides the top label.
    val displayedTopLabel = getTopLabelData(
        product = product,
        context = context,
        isAvailable = isAvailable,
        topLabel = topLabel,
        isSponsored = isSponsored,
    )
    // The button model is derived from stock, substitution eligibility and the cart quantity
    // against maxQuantity, and NewProductCardsButtonComponent renders whatever this model selects.
    val basketModel = getShouldShowTwoButtonsCta(
        showButton = showButton,
        isAddToCartButtonLoading = isAddToCartButtonLoading,
        isSubstituted = isSubstitute,
        isEligibleForSubstitution = product.isEligibleForSubstitution(),
        isInStock = isAvailable,
        quantityInCart = quantity,
        maxQuantity = maxQuantity
    )
    // Delivery modes are only resolved for available non-food products; an unavailable non-food
    // product still draws DeliveryComponent, but with an empty list.
    val deliveryModes =
        if (offer?.getAvailability() == OfferAvailability.Available && !product.isFood) product.getDeliveryModes(context) else emptyList()
    // Held across recompositions and starting false, so the overlay cannot appear until the add
    // button has been tapped on this card.
    var shouldDisplayMixing by remember { mutableStateOf(false) }

    // Example: a mixing promo with quantity 1 after an add click shows the overlay; a second add
    // raises quantity to 2 and hides it even though the flag is still true.
    val showMixingOverlay = allDiscounts.hasMixingPromo() &&
        quantity == 1 &&
        shouldDisplayMixing &&
        canDisplayMixing

    // Reports the ad display once per ad id rather than on every recomposition.
    val sponsoredAdId = product.sponsoredAd?.id
    // A null ad id starts the effect but reports nothing; a change of id restarts it and reports
    // the new one.
    LaunchedEffect(sponsoredAdId) {
        sponsoredAdId?.let { oneAdCellDisplayingSP(it) }
    }

    // Hides the mixing overlay once the delay has elapsed
    LaunchedEffect(showMixingOverlay) {
        // The effect restarts on every change of showMixingOverlay, so each newly shown overlay
        // gets the full delay; when the key is false the delay just ends by clearing an already
        // hidden flag.
        delay(mixingDelay)
        shouldDisplayMixing = false
    }

    // Clicks anywhere on the card that are not consumed by an inner control go to onClick.
    NewProductCardSBaseComponent(
        modifier = modifier
            .clickable { onClick() }
            .background(AppColors.cardBackground),
        frenchFlag = {
            if (isFrenchProduct) {
                FrenchFlagComponent(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = R.drawable.ds_gr_french_flag_top,
                    isActive = enabled
                )
            }
        },
        topLabel = {
            if (displayedTopLabel.text.isNotEmpty()) {
                ProductCardTopLabelComponent(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                    label = displayedTopLabel.text,
                    backgroundColor = displayedTopLabel.backgroundColor
                )
            }
        },
        discounts = {
            if (allDiscounts != null && plpType != PlpType.MIXING && allDiscounts.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    allDiscounts.forEach {
                        // A discount is drawn as mixed when the offer belongs to a mixing group,
                        // even if the discount's own isMixed flag is false.
                        PromoLabelSComponent(
                            promoLabel = it.label,
                            promoType = it.promoType,
                            enabled = enabled,
                            isMixed = offer?.mixingGroup != null || it.isMixed
                        )
                    }
                }
            }
        },
        deliveryModes = {
            if (!isFood) {
                // Food products never show this block; for them deliveryModes is also empty.
                DeliveryComponent(
                    deliveryModes = deliveryModes,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    mainDeliveryTextStyle = deliveryTextStyle,
                    mainDeliveryTypeColor = AppColors.deliveryText
                )
            }
        },
        brandName = {
            val freshnessLabel = runCatching {
                // A null offer or freshnessDays yields null, and orEmpty turns that, or any
                // exception caught by runCatching, into an empty freshness text.
                offer?.freshnessDays?.toInt()?.let {
                    pluralStringResource(R.plurals.freshness_days, it, it)
                }
            }.getOrNull().orEmpty()
            BrandNameComponent(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 4.dp),
                isAvailable = enabled,
                brand = brand,
                title = name,
                originCountry = origin,
                freshness = freshnessLabel
            )
        },
        reviewRating = {
            ReviewRatingComponent(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                reviewData = reviewData,
            )
        },
        price = {
            PriceComponent(
                Modifier.padding(start = 16.dp, top = 8.dp),
                price,
                subPrice,
                promoType,
                isAvailable,
                false
            )
        },
        pricePerUnit = {
            PricePerUnitComponent(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                pricePerUnit = pricePerUnit
            )
        },
        basketButtons = {
            NewProductCardsButtonComponent(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                model = basketModel,
                isFavorite = isFavorite,
                isFavoriteButtonLoading = isFavoriteButtonLoading,
                showFavoriteButton = showFavoriteButton,
                onAddClick = { newQuantity ->
                    // Adding to cart makes the mixing overlay displayable again
                    shouldDisplayMixing = true
                    onAddToCartClick(newQuantity)
                },
                onFavoriteClick = onFavoriteClick,
                onRegularCtaClick = onClick,
                onSubstituteItemClick = onSubstituteClick
            )
        },
        image = {
            NewProductImageWithContent(
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                productUrl = productUrl,
                nutriScore = nutriScore,
                quantityBadge = {
                    NewProductCardQuantity(quantity = quantity)
                },
                lozenges = {
                    lozenges.forEach {
                        // Lozenges are drawn in the order getLozenges returns them.
                        LozengeContent(lozengeContent = it)
                    }
                },
                isAvailable = isAvailable,
            )
        },
        mixingOverlay = {
            if (showMixingOverlay && plpType != PlpType.MIXING) {
                // Drawn only outside the MIXING listing, on top of the card and sized to match it
                // through matchParentSize.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .b { drawRect(color = Color.White) },
                ) {
                    // Accepting only calls the callback and leaves shouldDisplayMixing set, so
                    // after an accept the overlay stays until the delay ends or the quantity
                    // changes; dismissing clears the flag first, which hides it at once.
                    MixingOverlayComponent(
                        title = mixingTitle,
                        modifier = Modifier.align(Alignment.Center),
                        isMixingVisible = false,
                        onAcceptClick = { onMixingAcceptClick() },
                        onDismissClick = {
                            shouldDisplayMixing = false
                            onMixingDismissClick()
                        },
                        buttonColor = ButtonColor.Primary,
                    )
                }
            }
        },
        footerOffers = {
            if (allDiscounts != null && isInRegularGridPlp) {
                // Unlike the discount slot above, this one runs for a non-null but empty list and
                // then draws an empty column.
                Column(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    allDiscounts.forEach {
                        // The amount depends on the discount type: for PromoType.RD it is
                        // loyaltyAmount, otherwise priceDiscountAmount, and a null becomes 0.0; a
                        // null discount quantity becomes 0.
                        ProductCardFooterPromoLabel(
                            type = it.promoType,
                            isMixed = offer?.mixingGroup != null || it.isMixed,
                            isInMixedPromo = isInMixedPromo,
                            quantity = it.quantity ?: 0,
                            amount = (if (it.promoType == PromoType.RD) loyaltyAmount else priceDiscountAmount) ?: 0.0,
                            isEligibleForSubstitution = product.isEligibleForSubstitution(),
                            onMixingClick = onMixingClick,
                            onAddToCartClick = { newQuantity -> onAddToCartClick(newQuantity) }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Preview with the sample product on the DEFAULT listing and both amounts null, so any footer
 * promo labels show an amount of 0.0.
 */
@ThemePreview
@Composable
private fun ProductCardSComponentPreview() {
    RowPreview {
         NewProductCardSComponent(
             product = previewProductPlp,
             plpType = PlpType.DEFAULT,
             priceDiscountAmount = null,
             loyaltyAmount = null,
         )
    }
}
