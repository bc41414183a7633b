/*
 * Builds the extra-small product card state for a PLP item by choosing one of four layouts from
 * its best offer and that offer's first discount. toProductCardXs is the entry point: a mixed-flag
 * discount takes precedence, then the discount's ordered type picks the discount, loyalty or plain
 * price layout. Each builder recomputes the best offer itself and fills the shared fields in the
 * same way: small picture, name, lozenges, French lozenge, basket quantity, shimmer while the
 * basket syncs, default visibility when the offer is available, and the sponsored flag. Only the
 * promo layout receives the two action callbacks.
 */
package com.cysanex.fid.android.product.presentation.mapper

import android.content.res.Resources
import app.offer.extensions.availability
import app.offer.extensions.discountedPrice
import app.offer.extensions.findBestOffer
import app.offer.extensions.firstDiscount
import app.offer.extensions.isFrench
import app.offer.extensions.toLozengeList
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent.ProductCardXsState
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

/**
 * Converts a [PlpItemData] to a state for [ProductCardXsComponent] ready for display.
 */
internal fun PlpItemData.toProductCardXs(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    onAction1Pressed: (() -> Unit)? = null,
    onAction2Pressed: (() -> Unit)? = null,
): ProductCardXsComponent.ProductCardXsState {
    // This may be null. In that case promo is null too, and the item falls through to the plain
    // price card.
    val offer = findBestOffer(productPlp)
    val promo: Discount? = offer?.firstDiscount()

    return when {
        // This check runs before the type switch, so a mixed-flag discount always gets the overlay
        // layout whatever its ordered type. The overlay itself stays hidden, because showOverlay
        // keeps its default of false.
        promo?.isMixedFlag == true ->
            toPromoCardXs(
                resources = resources,
                onAtcPressed = onAtcPressed,
                onCardPressed = onCardPressed,
                onAction1Pressed = onAction1Pressed,
                onAction2Pressed = onAction2Pressed,
                discount = promo,
            )
        else -> when (promo?.orderedType()) {
            // These three types share the range layout. They differ only in what the discount
            // itself supplies.
            PromoType.PROMO,
            PromoType.PF,
            PromoType.RI,
            ->
                toDiscountCardXs(
                    resources = resources,
                    onAtcPressed = onAtcPressed,
                    onCardPressed = onCardPressed,
                    discount = promo,
                )

            // RD gets the loyalty layout. Any other ordered type, or a null promo, reaches the
            // else branch below.
            PromoType.RD -> toLoyaltyCardXs(
                resources = resources,
                onAtcPressed = onAtcPressed,
                onCardPressed = onCardPressed,
                discount = promo,
            )

            else -> toPriceCardXs(
                onAtcPressed = onAtcPressed,
                onCardPressed = onCardPressed,
            )
        }
    }
}

/**
 * Plain layout with no label and no discount. When there is no offer, the price is a null value
 * passed through formatEuroOrDash, the French lozenge is off, and the card is not visible by
 * default.
 */
internal fun PlpItemData.toPriceCardXs(
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
): ProductCardXsState.ProductCardXsDefaultState {
    // The offer is recomputed here instead of being passed in by the dispatcher. Each builder
    // therefore depends only on the item and can be called directly.
    val offer = findBestOffer(productPlp)

    // isImageInBasket is true for any quantity above zero: quantity 2 gives true and 0 gives
    // false. When there is no small picture, the image URL falls back to an empty string.
    return ProductCardXsState.ProductCardXsDefaultState(
        modelId = productPlp.id,
        image = ImageComponent.ImageComponentState(
            imageUrl = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.url ?: "",
            size = ImageComponent.Size.S,
            isImageInBasket = quantity > 0,
        ),
        title = productPlp.name,
        lozenges = productPlp.toLozengeList(),
        showFrenchLozenge = offer?.isFrench() ?: false,
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentSimpleState(
            price = offer?.discountedPrice().formatEuroOrDash(),
            size = PriceComponent.Size.SMALL,
            showQuantityUnit = productPlp.isVariableWeight,
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        showShimmer = isSyncingInBasket,
        isDefaultVisible = offer?.availability() == OfferAvailability.Available,
        isFromCriteo = isCriteoSponsored,
    )
}

/**
 * Overlay layout for mixed-flag discounts. Its price shows only the discount's display value, run
 * through ProductPercentMapper.formatPercent, under the promo label string.
 */
internal fun PlpItemData.toPromoCardXs(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    onAction1Pressed: (() -> Unit)?,
    onAction2Pressed: (() -> Unit)?,
    showOverlay: Boolean = false,
    discount: Discount,
): ProductCardXsState.ProductCardXsOverlayState {
    val offer = findBestOffer(productPlp)

    // buildProductOverlayInfo receives the item itself, the showOverlay flag and both action
    // callbacks, and either callback may be null.
    return ProductCardXsState.ProductCardXsOverlayState(
        modelId = productPlp.id,
        image = ImageComponent.ImageComponentState(
            imageUrl = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.url ?: "",
            size = ImageComponent.Size.S,
            isImageInBasket = quantity > 0,
        ),
        title = productPlp.name,
        lozenges = productPlp.toLozengeList(),
        showFrenchLozenge = offer?.isFrench() ?: false,
        overlay = buildProductOverlayInfo(this@toPromoCardXs, showOverlay, onAction1Pressed, onAction2Pressed),
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentDiscountState(
            price2 = ProductPercentMapper.formatPercent(discount.displayPriceValue()),
            size = PriceComponent.Size.SMALL,
            showQuantityUnit = productPlp.isVariableWeight,
        ),
        label = LabelComponent.LabelContent.LabelComponentInfoState(
            text = resources.getString(AppR.string.product_card_promo),
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        showShimmer = isSyncingInBasket,
        isDefaultVisible = offer?.availability() == OfferAvailability.Available,
        isFromCriteo = isCriteoSponsored,
    )
}

/**
 * Range layout for the PROMO, PF and RI types. hideQuantity affects only the basket marker on the
 * image, not the quantity field. With hideQuantity true and quantity 3, the image is unmarked
 * while quantity 3 is still passed to the state.
 */
internal fun PlpItemData.toDiscountCardXs(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    hideQuantity: Boolean = false,
    discount: Discount,
): ProductCardXsState.ProductCardXsPromoState {
    val offer = findBestOffer(productPlp)

    // This value is nullable. When it is absent, price3 stays null and only price2 is filled from
    // the display value.
    val startingPrice = discount.startingPriceValue()

    // Unlike the other three layouts, the range price state is given no size argument.
    return ProductCardXsState.ProductCardXsPromoState(
        modelId = productPlp.id,
        image = ImageComponent.ImageComponentState(
            imageUrl = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.url ?: "",
            size = ImageComponent.Size.S,
            isImageInBasket = !hideQuantity && quantity > 0,
        ),
        title = productPlp.name,
        lozenges = productPlp.toLozengeList(),
        showFrenchLozenge = offer?.isFrench() ?: false,
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentRangeState(
            price2 = ProductPercentMapper.formatPercent(discount.displayPriceValue()),
            price3 = startingPrice?.let { ProductPercentMapper.formatPercent(it.amount) },
            showQuantityUnit = productPlp.isVariableWeight,
        ),
        label = LabelComponent.LabelContent.LabelComponentInfoState(
            text = resources.getString(AppR.string.product_card_promo),
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        showShimmer = isSyncingInBasket,
        isDefaultVisible = offer?.availability() == OfferAvailability.Available,
        isFromCriteo = isCriteoSponsored,
    )
}

/**
 * Simple layout for RD discounts. The loyalty string is shown as a text label rather than an info
 * label, and the discount's display value is the only price shown.
 */
internal fun PlpItemData.toLoyaltyCardXs(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
    discount: Discount,
): ProductCardXsState.ProductCardXsSimpleState {
    // The offer is used here only for the French lozenge and default visibility. The price comes
    // from the discount passed in by the dispatcher.
    val offer = findBestOffer(productPlp)

    return ProductCardXsState.ProductCardXsSimpleState(
        modelId = productPlp.id,
        image = ImageComponent.ImageComponentState(
            imageUrl = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.url ?: "",
            size = ImageComponent.Size.S,
            isImageInBasket = quantity > 0,
        ),
        title = productPlp.name,
        lozenges = productPlp.toLozengeList(),
        showFrenchLozenge = offer?.isFrench() ?: false,
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentSmallState(
            price = ProductPercentMapper.formatPercent(discount.displayPriceValue()),
            size = PriceComponent.Size.SMALL,
            showQuantityUnit = productPlp.isVariableWeight,
        ),
        label = LabelComponent.LabelContent.LabelComponentTextState(
            text = resources.getString(AppR.string.product_card_loyalty),
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        showShimmer = isSyncingInBasket,
        isDefaultVisible = offer?.availability() == OfferAvailability.Available,
        isFromCriteo = isCriteoSponsored,
    )
}
