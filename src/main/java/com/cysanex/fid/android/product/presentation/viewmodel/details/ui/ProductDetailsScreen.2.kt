/*
 * Adds the product details page's sections to a lazy list as extension functions on LazyListScope,
 * each wrapping one composable in a single item with the page's 16 dp top spacing. Callers pass in
 * the product, offer, review and list data and the click callbacks, and each function forwards
 * them unchanged to its component. The order of the items on the screen is set by the order in
 * which the caller invokes these functions.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

val defaultOffer = Offer.defaultOffer

fun LazyListScope.originAndFlags(flags: List<OfferFlag>, origin: String) {
    item { OriginAndFlagsComponent(modifier = Modifier.padding(top = 16.dp), originComponent = origin, flagsComponent = flags) }
}

fun LazyListScope.packagingAndInformationFlagFormat(product: ProductPdp) {
    item {
        PackagingAndInformationFlagFormatComponent(
            modifier = Modifier.padding(top = 16.dp),
            sku = product.sku,
            informationFlagFormatComponent = product.informationFlagFormatAlt,
        )
    }
}

fun LazyListScope.pricePromoAndBasketComponent(
    offer: Offer,
    taxeMessage: String,
    availability: OfferAvailability,
    quantity: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    isVariableWeight: Boolean,
    onBasketClicked: (quantity: Int, isVariableWeight: Boolean) -> Unit
) {
    item {
        // The taxe message is passed as the offer-limitations error text, and the limitations
        // badge is always allowed here. The quantity bounds, loading flag and variable-weight flag
        // come straight from the caller.
        PricePromoAndBasketComponent(
            offersLimitationsErrorMessageFormatted = taxeMessage,
            isOfferLimitationsBadgeDisplayable = true,
            modifier = Modifier.padding(top = 16.dp),
            offerPriceComponent = offer.price,
            offerAvailability = availability,
            offerPerimeterComponent = offer.perimeter,
            quantity = quantity,
            maxQuantity = maxQuantity,
            isAddingToBasket = isBasketLoading,
            onAddToBasketClicked = onBasketClicked,
            isVariableWeight = isVariableWeight,
        )
    }
}

fun LazyListScope.productAlHeader(product: ProductPdp, offerDetail: Offer?) {
    item {
        ProductAlHeaderComponent(product = product, offer = offerDetail)
    }
}


fun LazyListScope.productCardSAndroidView(
    data : List<PlpItemData?>?,
    onActPressed : () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onViewOnAdd: (String?) -> Unit,
    onCardPressed: (PlpItemData) -> Unit,
) {
    item {
        // Only the first entry is shown, so a null list, an empty list or a null first element
        // adds an empty item.
        val criteoProduct = data?.firstOrNull()
        if (criteoProduct != null) {
            // The view callback runs as part of this item's composition, before the card is drawn,
            // and gets the offer list's view beacon, which may be null.
            onViewOnAdd(criteoProduct.productPlp.offerList?.viewBeacon)
            ProductCardSContent(criteoProduct,onActPressed,onOneAddFavoritePressed,onCardPressed)
        }
    }
}

fun LazyListScope.productFlagsPriority(
    product : ProductPdp,
    onScrollPositionKnown : (Float) -> Unit
) {
    item {
        // All qualifying flags are composed inside one lazy item rather than one item per flag.
        product.priorityFlags.forEach { flag ->
            if (flag.labelRes != 0 && flag.descriptionRes != 0) {
                ProductAlDescriptionSectionComponent(
                    modifier = Modifier.padding(top = 16.dp),
                    title = stringResource(flag.titleRes),
                    description = stringResource(flag.descriptionRes),
                    onScrollPositionKnown = onScrollPositionKnown,
                )
            }
        }
    }
}

fun LazyListScope.productReviewStars(
    review: CustomerReview,
    onClick: () -> Unit
) {
    item {
        // Tapping "view more" calls the caller's onClick with no arguments.
        ReviewRatingComponent(
            review = review,
            onViewMoreClicked = onClick
        )
    }

}
