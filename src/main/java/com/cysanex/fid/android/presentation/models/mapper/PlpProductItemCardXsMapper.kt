/*
 * Turns one product-list item into the extra-small product card UI model, picking the card variant
 * from the type of the first discount on the product's first offer. Every branch fills the same
 * base fields: gtin, name, the first small picture path (an empty string when there is none),
 * quantity, basket sync state, first-offer availability and French origin. The two callbacks pass
 * through unchanged. Only the first offer and its first discount are ever read, so any later
 * offers or discounts have no effect on the card. Callers must handle a null result, which is
 * returned when there is no discount type to match.
 */
package com.cysanex.fid.android.presentation.models.mapper

import android.content.res.Resources
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * True only when the first offer's origin contains "france" in any letter case, so "Origine
 * France" and "FRANCE" both match. A missing offer or a null origin gives false, because the
 * safe-call chain yields null and null == true is false.
 */
private fun ProductPlp.isOriginFrance() = offers.firstOrNull()?.origin?.contains("france", ignoreCase = true) == true

/**
 * Chooses the variant with a when on the first discount's type, so a product with no discount at
 * all gets no card rather than a Standard one. Standard is reached only through else, for a
 * non-null type that none of the named branches match. In every branch the image shows as in the
 * basket when quantity is above zero: a quantity of 2 gives true and 0 gives false. isFavorite is
 * hard-coded to false, and the Standard price carries only the sale price, not the starting price.
 */
fun PlpItemData.toProductCardXsUiModel(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
): ProductCardXsComponent.UiModel? = when (this.productPlp.offers.firstOrNull()?.discounts?.firstOrNull()?.type) {
    // No offer, discount or discount type: no card
    null -> null

    // PF gives an Offer card with the first offer's sale and starting prices passed positionally,
    // plus an OfferMini label using the shared promo string. Apart from the price arguments being
    // unnamed, it matches the PROMO branch.
    PromoType.PF -> ProductCardXsComponent.UiModel.Offer(
        ean = this.productPlp.gtin,
        name = this.productPlp.name,
        price = PriceComponent.UiModel.Offer(
            formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.salePrice),
            formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.startingPrice),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = this.productPlp.isVariableWeight
        ),
        mini = LabelComponent.UiModel.OfferMini(text = resources.getString(R.string.product_card_promo)),
        lozenges = this.getLozenges(),
        image = ImageComponent.UiModel(
            url = this.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty(),
            size = ImageComponent.Size.S,
            isInBasket = this.quantity > 0,
        ),
        quantity = this.quantity,
        isAvailable = this.productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
        isFavorite = false,
        hasOriginFrance = this.productPlp.isOriginFrance(),
        isLoading = this.isSyncingInBasket,
        onCardPressed = onCardPressed,
        onAtcPressed = onAtcPressed,
    )

    // RD gives a Loyalty card. It uses the same price inputs as PF, but wrapped in a Loyalty price
    // and shown with a LoyaltyMini label, which still reads the same promo string resource.
    PromoType.RD -> ProductCardXsComponent.UiModel.Loyalty(
        ean = this.productPlp.gtin,
        name = this.productPlp.name,
        loyaltyPrice = PriceComponent.UiModel.Loyalty(
            formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.salePrice),
            formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.startingPrice),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = this.productPlp.isVariableWeight
        ),
        mini = LabelComponent.UiModel.LoyaltyMini(text = resources.getString(R.string.product_card_promo)),
        lozenges = this.getLozenges(),
        image = ImageComponent.UiModel(
            url = this.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty(),
            size = ImageComponent.Size.S,
            isInBasket = this.quantity > 0,
        ),
        quantity = this.quantity,
        isAvailable = this.productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
        isFavorite = false,
        hasOriginFrance = this.productPlp.isOriginFrance(),
        isLoading = this.isSyncingInBasket,
        onCardPressed = onCardPressed,
        onAtcPressed = onAtcPressed,
    )

    // RI gives a Mixture card, with the arguments listed in a different order from the other
    // branches. Under Kotlin's rules, the unnamed null fills whichever Mixture parameter is
    // declared right after hasOriginFrance. The label here is OfferMini, not a mixture-specific
    // label.
    PromoType.RI -> ProductCardXsComponent.UiModel.Mixture(
        ean = this.productPlp.gtin,
        image = ImageComponent.UiModel(
            url = this.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty(),
            size = ImageComponent.Size.S,
            isInBasket = this.quantity > 0,
        ),
        name = this.productPlp.name,
        lozenges = this.getLozenges(),
        hasOriginFrance = this.productPlp.isOriginFrance(),
        null,
        quantity = this.quantity,
        mixturePrice = PriceComponent.UiModel.Mixture(
            salePrice = formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.salePrice),
            startingPrice = formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.startingPrice),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = this.productPlp.isVariableWeight
        ),
        mini = LabelComponent.UiModel.OfferMini(text = resources.getString(R.string.product_card_promo)),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        isLoading = this.isSyncingInBasket,
        isAvailable = this.productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
        isFavorite = false,
    )

    // PROMO builds the same Offer card as PF, but names its price arguments. Here it is explicit
    // that the first offer's starting price is shown as the regular price next to the sale price.
    PromoType.PROMO -> ProductCardXsComponent.UiModel.Offer(
        ean = this.productPlp.gtin,
        name = this.productPlp.name,
        price = PriceComponent.UiModel.Offer(
            salePrice = formatAsEuros(this.productPlp.offers.firstOrNull()?.prices?.salePrice),
            regularPrice = formatAsEuros(this.productPlp.offers.firstOrNull()?.prices?.startingPrice),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = this.productPlp.isVariableWeight
        ),
        mini = LabelComponent.UiModel.OfferMini(text = resources.getString(R.string.product_card_promo)),
        lozenges = this.getLozenges(),
        image = ImageComponent.UiModel(
            url = this.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty(),
            size = ImageComponent.Size.S,
            isInBasket = this.quantity > 0,
        ),
        quantity = this.quantity,
        isAvailable = this.productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
        isFavorite = false,
        hasOriginFrance = this.productPlp.isOriginFrance(),
        isLoading = this.isSyncingInBasket,
        onCardPressed = onCardPressed,
        onAtcPressed = onAtcPressed,
    )

    else -> ProductCardXsComponent.UiModel.Standard(
        ean = this.productPlp.gtin,
        name = this.productPlp.name,
        price = PriceComponent.UiModel.Standard(
            formatAsEuros(amount = this.productPlp.offers.firstOrNull()?.prices?.salePrice),
            size = PriceComponent.Size.SMALL,
            isVariableWeight = this.productPlp.isVariableWeight
        ),
        lozenges = this.getLozenges(),
        image = ImageComponent.UiModel(
            url = this.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty(),
            size = ImageComponent.Size.S,
            isInBasket = this.quantity > 0,
        ),
        quantity = this.quantity,
        isAvailable = this.productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
        isFavorite = false,
        hasOriginFrance = this.productPlp.isOriginFrance(),
        isLoading = this.isSyncingInBasket,
        onCardPressed = onCardPressed,
        onAtcPressed = onAtcPressed,
    )
}
