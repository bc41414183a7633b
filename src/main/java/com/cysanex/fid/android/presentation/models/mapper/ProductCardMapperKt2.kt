/*
 * Turns a product list item into one of several extra-small product card states, or into null. The
 * variant comes from the promo type of the first discount on the first offer. Every variant is
 * filled from the same product data: the first small picture, the name, the lozenges from
 * toLozengeList, the first offer's prices, the basket quantity and sync flag, availability, and
 * the origin check in isInFrance. Resources supply the label text. Both callbacks are passed
 * unchanged to each card's add-to-basket and card-click handlers.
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
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import app.plp.model.PlpItemData

/**
 * Only the first offer is checked. The result is true only when its origin is present and contains
 * "france" in any letter case, so "Origine France" gives true, while "FR", a null origin or an
 * empty offer list give false.
 */
fun isInFrance(productPlp: ProductPlp): Boolean {
    val offer = productPlp.offers.firstOrNull()
    return offer?.origin?.contains("france", ignoreCase = true) == true
}

// Picks the card state from the promo type of the first discount of the first offer.
fun PlpItemData.toProductCardXsComponent(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onCardPressed: () -> Unit,
): ProductCardXsComponent.ProductCardXsState? {
    // A null at any step of this chain reaches the null branch: no offer, no discounts, or a null
    // promo type. Only a non-null promo type other than RI, PROMO, PF or RD falls to the default
    // state.
    return when (productPlp.offers.firstOrNull()?.discounts?.firstOrNull()?.promoType) {
        // RI builds the overlay variant, with the string resource shown as overlay text and no
        // description. Its discount price content carries the sale and previous prices, each null
        // before formatting when the first offer or its prices are missing. The image URL falls
        // back to an empty string when there is no small picture, and the sticker flag is set
        // whenever quantity is above zero. Add-to-basket is enabled only when the first offer is
        // AVAILABLE, and the error flag is fixed to false, as in every branch.
        PromoType.RI -> ProductCardXsComponent.ProductCardXsState.ProductCardXsOverlayState(
            id = productPlp.id,
            image = ImageComponent.ImageComponentState(
                url = (productPlp.pictures[PictureSize.Small])?.firstOrNull()?.pathText
                    ?: "",
                size = ImageComponent.Size.S,
                hasSickerPromo = quantity > 0,
            ),
            title = productPlp.name,
            description = null,
            lozengeList = toLozengeList(),
            isInFrance = isInFrance(productPlp),
            prices = PriceComponent.PriceContent.PriceComponentDiscountState(
                price = productPlp.offers.firstOrNull()?.prices?.salePriceValue.formatEuroOrDash(),
                previousPrice = productPlp.offers.firstOrNull()?.prices?.previousPriceValue.formatEuroOrDash(),
                size = PriceComponent.Size.SMALL,
                isPriceRanged = productPlp.isVariableWeight,
            ),
            overlayText = LabelComponent.LabelContent.LabelComponentInfoState(stringResource = resources.getString(R.string.un_prix_pour)),
            quantity = quantity,
            isSyncing = isSyncingInBasket,
            addToBasketIsEnabled = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
            addToBasketError = false,
            onCardClicked = onCardPressed,
            onAtcClicked = onAtcPressed
        )

        // PROMO builds the promo variant with an info label and range price content that still
        // carries both sale and previous prices. The callbacks map to onAddToBasketClicked and
        // onItemClicked.
        PromoType.PROMO -> ProductCardXsComponent.ProductCardXsState.ProductCardXsPromoState(
            labelComponent = LabelComponent.LabelContent.LabelComponentInfoState(stringResource = resources.getString(R.string.un_prix_pour)),
            id = productPlp.id,
            image = ImageComponent.ImageComponentState(
                url = (productPlp.pictures[PictureSize.Small])?.firstOrNull()?.pathText
                    ?: "",
                size = ImageComponent.Size.S,
                hasSickerPromo = quantity > 0,
            ),
            title = productPlp.name,
            lozengeList = toLozengeList(),
            quantity = quantity,
            prices = PriceComponent.PriceContent.PriceComponentRangeState(
                price = productPlp.offers.firstOrNull()?.prices?.salePriceValue.formatEuroOrDash(),
                previousPrice = productPlp.offers.firstOrNull()?.prices?.previousPriceValue.formatEuroOrDash(),
                size = PriceComponent.Size.SMALL,
                isPriceRanged = productPlp.isVariableWeight,
            ),
            isSyncing = isSyncingInBasket,
            isInFrance = isInFrance(productPlp),
            addToBasketIsEnabled = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
            addToBasketError = false,
            onAddToBasketClicked = onAtcPressed,
            onItemClicked = onCardPressed
        )

        // PF builds the same promo state as PROMO, field for field, so the two promo types render
        // identically, and editing only one of these branches makes them differ.
        PromoType.PF -> ProductCardXsComponent.ProductCardXsState.ProductCardXsPromoState(
            labelComponent = LabelComponent.LabelContent.LabelComponentInfoState(stringResource = resources.getString(R.string.un_prix_pour)),
            id = productPlp.id,
            image = ImageComponent.ImageComponentState(
                url = (productPlp.pictures[PictureSize.Small])?.firstOrNull()?.pathText
                    ?: "",
                size = ImageComponent.Size.S,
                hasSickerPromo = quantity > 0,
            ),
            title = productPlp.name,
            lozengeList = toLozengeList(),
            quantity = quantity,
            prices = PriceComponent.PriceContent.PriceComponentRangeState(
                price = productPlp.offers.firstOrNull()?.prices?.salePriceValue.formatEuroOrDash(),
                previousPrice = productPlp.offers.firstOrNull()?.prices?.previousPriceValue.formatEuroOrDash(),
                size = PriceComponent.Size.SMALL,
                isPriceRanged = productPlp.isVariableWeight,
            ),
            isSyncing = isSyncingInBasket,
            isInFrance = isInFrance(productPlp),
            addToBasketIsEnabled = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
            addToBasketError = false,
            onAddToBasketClicked = onAtcPressed,
            onItemClicked = onCardPressed
        )

        // RD builds the discount variant, where the same string resource is shown through a
        // discount label instead of an info label, and prices use the previous-price content.
        PromoType.RD -> ProductCardXsComponent.ProductCardXsState.ProductCardXsDiscountState(
            id = productPlp.id,
            image = ImageComponent.ImageComponentState(
                url = (productPlp.pictures[PictureSize.Small])?.firstOrNull()?.pathText
                    ?: "",
                size = ImageComponent.Size.S,
                hasSickerPromo = quantity > 0,
            ),
            title = productPlp.name,
            lozengeList = toLozengeList(),
            isInFrance = isInFrance(productPlp),
            prices = PriceComponent.PriceContent.PriceComponentPreviousPriceState(
                price = productPlp.offers.firstOrNull()?.prices?.salePriceValue.formatEuroOrDash(),
                previousPrice = productPlp.offers.firstOrNull()?.prices?.previousPriceValue.formatEuroOrDash(),
                size = PriceComponent.Size.SMALL,
                isPriceRanged = productPlp.isVariableWeight,
            ),
            labelComponent = LabelComponent.LabelContent.LabelComponentDiscountState(stringResource = resources.getString(R.string.un_prix_pour)),
            quantity = quantity,
            isSyncing = isSyncingInBasket,
            addToBasketIsEnabled = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
            addToBasketError = false,
            onAtcClicked = onAtcPressed,
            onCardClicked = onCardPressed
        )

        // An item whose first offer has no discount promo type yields no card state at all, so
        // callers must handle the nullable result. The else branch below covers all other promo
        // types with the default card, which has no label and simple price content showing only
        // the sale price.
        null -> null

        else -> ProductCardXsComponent.ProductCardXsState.ProductCardXsDefaultState(
            id = productPlp.id,
            image = ImageComponent.ImageComponentState(
                url = (productPlp.pictures[PictureSize.Small])?.firstOrNull()?.pathText
                    ?: "",
                size = ImageComponent.Size.S,
                hasSickerPromo = quantity > 0,
            ),
            title = productPlp.name,
            lozengeList = toLozengeList(),
            isInFrance = isInFrance(productPlp),
            prices = PriceComponent.PriceContent.PriceComponentSimpleState(
                price = productPlp.offers.firstOrNull()?.prices?.salePriceValue.formatEuroOrDash(),
                size = PriceComponent.Size.SMALL,
                isPriceRanged = productPlp.isVariableWeight,
            ),
            quantity = quantity,
            isSyncing = isSyncingInBasket,
            addToBasketIsEnabled = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
            addToBasketError = false,
            onItemClicked = onCardPressed,
            onAtcClicked = onAtcPressed,
        )
    }
}
