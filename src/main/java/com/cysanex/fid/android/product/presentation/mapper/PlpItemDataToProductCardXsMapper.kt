/*
 * Builds the extra-small product card UI model for a product-list item, choosing one of four card
 * variants from the discount on the displayed offer. The public entry point picks the variant and
 * hands the item to one private builder. Every builder fills the same image, title, lozenges,
 * origin, quantity, sync, availability and sponsored fields, and they differ only in their price
 * model and offer label. The overlay callbacks are forwarded only to the mixture builder.
 */
package com.cysanex.fid.android.product.presentation.mapper

import android.content.res.Resources
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.models.extensions.availability
import com.cysanex.fid.android.product.presentation.models.extensions.discountDisplayed
import com.cysanex.fid.android.product.presentation.models.extensions.displayablePrice
import com.cysanex.fid.android.product.presentation.models.extensions.isOriginFrance
import com.cysanex.fid.android.product.presentation.models.extensions.lozenges
import com.cysanex.fid.android.product.presentation.models.extensions.offerDisplayed
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * Callbacks are passed through untouched. The two optional overlay callbacks are ignored unless
 * the discount is mixed.
 */
fun PlpItemData.toProductCardXsUiModel(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    onOverlayAtcPressed: (() -> Unit)? = null,
    onOverlayCardPressed: (() -> Unit)? = null
): ProductCardXsComponent.UiModel {
    // When the product has no displayed offer, discount is null too and the item falls through to
    // the standard card.
    val offer = productPlp.offerDisplayed
    val discount = offer?.discountDisplayed

    // Discount
    val card = if (discount?.isMixed == true) {
        // A mixed discount is checked before its type, so a mixed discount of type RD still gives
        // a Mixture card, not a Loyalty one.
        toProductCardXsUiModelMixture(
            this,
            resources,
            onAtcPressed,
            onCardPressed,
            onOverlayAtcPressed,
            onOverlayCardPressed,
            discount = discount
        )
    } else when (discount?.type) {
        // PROMO, PF and RI all share the offer card, which shows a starting price next to the
        // current one.
        PromoType.PROMO, PromoType.PF, PromoType.RI -> toProductCardXsUiModelOffer(
            this, resources, onAtcPressed, onCardPressed,
            discount = discount
        )

        // RD gets the loyalty card. A null discount or any other type gets the standard card,
        // which has no offer label.
        PromoType.RD -> toProductCardXsUiModelLoyalty(this, resources, onAtcPressed, onCardPressed, discount)
        else -> toProductCardXsUiModelStandard(this, onAtcPressed, onCardPressed)
    }

    return card
}

/**
 * Loyalty card: the price is the discount's display price and the label comes from the loyalty
 * string resource. Availability is true only when the offer exists and is Available.
 */
private fun toProductCardXsUiModelLoyalty(
    data: PlpItemData,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    discount: Discount,
): ProductCardXsComponent.UiModel.Loyalty {
    val offer = data.productPlp.offerDisplayed
    // With no small picture the image URL is an empty string. The quantity badge shows only for a
    // quantity above zero, so 0 hides it and 1 shows it.
    return ProductCardXsComponent.UiModel.Loyalty(
        productId = data.productPlp.gtin,
        imageModel = ImageComponent.UiModel(
            url = data.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
            size = ImageComponent.Size.S,
            badgeDisplayed = data.quantity > 0
        ),
        title = data.productPlp.name,
        lozenges = data.productPlp.lozenges,
        priceOriginDisplay = offer?.isOriginFrance ?: false,
        quantity = data.quantity,
        priceModel = PriceComponent.UiModel.Loyalty(
            price = discount.displayPrice.format(),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = data.productPlp.isVariableWeight
        ),
        offerLabel = LabelComponent.UiModel.LoyaltyMini(text = resources.getString(R.string.product_card_loyalty)),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = data.isSyncingInBasket,
        isProductAvailable = offer?.availability == OfferAvailability.Available,
        isCriteoSponsored = data.isCriteoSponsored
    )
}

/**
 * Mixture card: built like the loyalty card, but with the promo label and overlay info. The entry
 * point does not pass withOverlay, so it keeps its default of false when computing the overlay
 * info.
 */
private fun toProductCardXsUiModelMixture(
    data: PlpItemData,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    onOverlayAtcPressed: (() -> Unit)?,
    onOverlayCardPressed: (() -> Unit)?,
    withOverlay: Boolean = false,
    discount: Discount,
): ProductCardXsComponent.UiModel.Mixture {
    val offer = data.productPlp.offerDisplayed

    return ProductCardXsComponent.UiModel.Mixture(
        productId = data.productPlp.gtin,
        imageModel = ImageComponent.UiModel(
            url = data.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
            size = ImageComponent.Size.S,
            badgeDisplayed = data.quantity > 0
        ),
        title = data.productPlp.name,
        lozenges = data.productPlp.lozenges,
        priceOriginDisplay = offer?.isOriginFrance ?: false,
        overlayInfo = getProductOverlayInfo(
            data = data,
            withOverlay = withOverlay,
            onOverlayAtcPressed = onOverlayAtcPressed,
            onOverlayCardPressed = onOverlayCardPressed
        ),
        quantity = data.quantity,
        priceModel = PriceComponent.UiModel.Mixture(
            price = discount.displayPrice.format(),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = data.productPlp.isVariableWeight
        ),
        offerLabel = LabelComponent.UiModel.OfferMini(text = resources.getString(R.string.product_card_promo)),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = data.isSyncingInBasket,
        isProductAvailable = offer?.availability == OfferAvailability.Available,
        isCriteoSponsored = data.isCriteoSponsored
    )
}

/**
 * Offer card: the price model carries both the discount's starting price, passed as null when the
 * discount has none, and its display price.
 */
private fun toProductCardXsUiModelOffer(
    data: PlpItemData,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    skipQuantity: Boolean = false,
    discount: Discount,
): ProductCardXsComponent.UiModel.Offer {
    val offer = data.productPlp.offerDisplayed
    // The badge is hidden when skipQuantity is set, even if the quantity is positive. The entry
    // point never sets it, so the default of false applies and the badge follows the quantity.
    return ProductCardXsComponent.UiModel.Offer(
        productId = data.productPlp.gtin,
        imageModel = ImageComponent.UiModel(
            url = data.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
            size = ImageComponent.Size.S,
            badgeDisplayed = !skipQuantity && data.quantity > 0,
        ),
        title = data.productPlp.name,
        lozenges = data.productPlp.lozenges,
        priceOriginDisplay = offer?.isOriginFrance ?: false,
        quantity = data.quantity,
        priceModel = PriceComponent.UiModel.Offer(
            startingPrice = discount.startingPrice?.format(),
            currentPrice = discount.displayPrice.format(),
            isVariableWeight = data.productPlp.isVariableWeight
        ),
        isSyncingInBasket = data.isSyncingInBasket,
        offerLabel = LabelComponent.UiModel.OfferMini(text = resources.getString(R.string.product_card_promo)),
        isProductAvailable = offer?.availability == OfferAvailability.Available,
        isCriteoSponsored = data.isCriteoSponsored,
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
    )
}

/**
 * Standard card: used when there is no usable discount. The price comes from the offer's
 * displayable price formatted as euros, and the card has no offer label.
 */
private fun toProductCardXsUiModelStandard(
    data: PlpItemData,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit
): ProductCardXsComponent.UiModel.Standard {
    val offer = data.productPlp.offerDisplayed
    // The offer may be null here. In that case a null displayable price reaches formatAsEuros and
    // availability is false.
    return ProductCardXsComponent.UiModel.Standard(
        productId = data.productPlp.gtin,
        imageModel = ImageComponent.UiModel(
            url = data.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
            size = ImageComponent.Size.S,
            badgeDisplayed = data.quantity > 0,
        ),
        title = data.productPlp.name,
        lozenges = data.productPlp.lozenges,
        priceOriginDisplay = offer?.isOriginFrance ?: false,
        quantity = data.quantity,
        priceModel = PriceComponent.UiModel.Standard(
            price = offer?.displayablePrice.formatAsEuros(),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = data.productPlp.isVariableWeight
        ),
        isSyncingInBasket = data.isSyncingInBasket,
        isProductAvailable = offer?.availability == OfferAvailability.Available,
        isCriteoSponsored = data.isCriteoSponsored,
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed
    )
}
