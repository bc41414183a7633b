/*
 * Turns a product-list item into one of six product-card UI models, chosen by the promotion type
 * of its best offer's first discount. The deprecated entry point wraps PlpItemData in
 * FeedItem.OfferModel2 and hands off to mapProductCardSDetailed, which picks one builder. Each
 * builder reads product fields from the same OfferModel2 and fills the image, content, price and
 * label sub-models that belong to its card type. Click callbacks and button flags pass straight
 * through to the card, so the caller decides what they do. Only the selectable card needs
 * Resources and the mixing-overlay callbacks, which it passes on to getProductOverlayInfo.
 */
package com.cysanex.fid.android.product.presentation.mapper

import android.content.res.Resources
import app.offer.extensions.findBestOffer
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR
import app.productcard.ProductCardSItem
import com.cysanex.fid.android.design.components.compose.productcards.extensions.firstDiscount
import com.cysanex.fid.android.design.components.type.ProductOverlayType
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize

/**
 * Kept for callers that still hold PlpItemData. It wraps the item in FeedItem.OfferModel2 with
 * false as the second argument and passes every argument on unchanged. auditPromo is fixed to
 * false because this signature cannot set it. The two mixing-overlay callbacks default to null,
 * and getProductOverlayInfo returns no overlay when either one is null, so callers that leave them
 * out get a selectable card without an overlay.
 */
@Deprecated(
    message = "Use ProductListElementModel.OfferModel.toProductCardSUiModel() instead. " +
        "Also ProductListElementModel.OfferModel (presentation model) should be used in UI layer",
)
@Suppress("LongParameterList")
fun PlpItemData.mapProductCardS(
    resources: Resources,
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    onSelectDeliveryPressed: (() -> Unit)?,
    onMixingOverlayOfferAccepted: (() -> Unit)? = null,
    onMixingOverlayDismissed: (() -> Unit)? = null,
    showAddToCartButton: Boolean = false,
    showFavoriteButton: Boolean = false,
): ProductCardSComponent.ProductCardSModel = FeedItem.OfferModel2(this, false).mapProductCardSDetailed(
    resources = resources,
    onAtcPressed = onAtcPressed,
    onDeletePressed = onDeletePressed,
    onFavPressed = onFavPressed,
    onCardPressed = onCardPressed,
    onSelectDeliveryPressed = onSelectDeliveryPressed,
    onMixingOverlayOfferAccepted = onMixingOverlayOfferAccepted,
    onMixingOverlayDismissed = onMixingOverlayDismissed,
    auditPromo = false,
    showAddToCartButton = showAddToCartButton,
    showFavoriteButton = showFavoriteButton,
)

/**
 * Chooses the card type from the first discount of the best offer, then passes all callbacks and
 * flags unchanged to the matching builder. Each builder calls findBestOffer again on the same
 * productPlp, so the branch chosen here and the content filled in by the builder both come from
 * that lookup.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.mapProductCardSDetailed(
    resources: Resources,
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    onSelectDeliveryPressed: (() -> Unit)?,
    onMixingOverlayOfferAccepted: (() -> Unit)? = null,
    onMixingOverlayDismissed: (() -> Unit)? = null,
    auditPromo: Boolean = false,
    showAddToCartButton: Boolean = false,
    showFavoriteButton: Boolean = false,
): ProductCardSComponent.ProductCardSModel {
    // Null when findBestOffer finds no offer; that null carries through mainDiscount into the else
    // branch, which gives a no-discount card.
    val bestOffer = product.productPlp.findBestOffer()

    val mainDiscount = bestOffer?.firstDiscount()
    // In each named branch below, mainDiscount is known to be non-null because its promoType
    // matched a constant. A missing offer, a missing discount or any promo type not listed here
    // all land in else.
    return when (mainDiscount?.promoType) {
        PromoType.RI -> {
            // isMixedFlag is compared with true, so both false and null select the promo card.
            // Only an explicit true gives the selectable card, and that is the only path that uses
            // resources, onSelectDeliveryPressed and the overlay callbacks.
            if (mainDiscount.isMixedFlag == true) {
                buildSelectableProductCard(
                    resources = resources,
                    onAtcPressed = onAtcPressed,
                    onDeletePressed = onDeletePressed,
                    onFavPressed = onFavPressed,
                    onCardPressed = onCardPressed,
                    onSelectDeliveryPressed = onSelectDeliveryPressed,
                    onMixingOverlayOfferAccepted = onMixingOverlayOfferAccepted,
                    onMixingOverlayDismissed = onMixingOverlayDismissed,
                    auditPromo = auditPromo,
                    showAddToCartButton = showAddToCartButton,
                    showFavoriteButton = showFavoriteButton,
                    discount = mainDiscount,
                )
            } else {
                // Non-mixed RI discounts get the Promo model; onSelectDeliveryPressed and the
                // overlay callbacks are not passed to it.
                buildPromoProductCard(
                    onAtcPressed = onAtcPressed,
                    onDeletePressed = onDeletePressed,
                    onFavPressed = onFavPressed,
                    onCardPressed = onCardPressed,
                    auditPromo = auditPromo,
                    showAddToCartButton = showAddToCartButton,
                    showFavoriteButton = showFavoriteButton,
                    discount = mainDiscount,
                )
            }
        }

        // Example: a best offer whose first discount has promoType RD yields a Rebate card built
        // with ContentModelLabelC, PriceComponentSmallState and LabelModelC.
        PromoType.RD -> {
            buildRebateProductCard(
                onAtcPressed = onAtcPressed,
                onDeletePressed = onDeletePressed,
                onFavPressed = onFavPressed,
                onCardPressed = onCardPressed,
                auditPromo = auditPromo,
                showAddToCartButton = showAddToCartButton,
                showFavoriteButton = showFavoriteButton,
                discount = mainDiscount,
            )
        }

        // PROMO and PF both produce the Percent model and differ only in how the discount argument
        // is obtained.
        PromoType.PROMO -> {
            buildPercentProductCard(
                onAtcPressed = onAtcPressed,
                onDeletePressed = onDeletePressed,
                onFavPressed = onFavPressed,
                onCardPressed = onCardPressed,
                auditPromo = auditPromo,
                showAddToCartButton = showAddToCartButton,
                showFavoriteButton = showFavoriteButton,
                // Falls back to the offer's first discount
                discount = bestOffer!!.firstDiscount() ?: bestOffer.discounts[0],
            )
        }

        PromoType.PF -> {
            // PF passes mainDiscount directly, so the card shows the same discount that selected
            // this branch.
            buildPercentProductCard(
                onAtcPressed = onAtcPressed,
                onDeletePressed = onDeletePressed,
                onFavPressed = onFavPressed,
                onCardPressed = onCardPressed,
                auditPromo = auditPromo,
                showAddToCartButton = showAddToCartButton,
                showFavoriteButton = showFavoriteButton,
                discount = mainDiscount,
            )
        }

        // TA maps to the Basic model, which pairs PriceComponentBasicState with LabelModelA.
        PromoType.TA -> {
            buildBasicProductCard(
                onAtcPressed = onAtcPressed,
                onDeletePressed = onDeletePressed,
                onFavPressed = onFavPressed,
                onCardPressed = onCardPressed,
                auditPromo = auditPromo,
                showAddToCartButton = showAddToCartButton,
                showFavoriteButton = showFavoriteButton,
                discount = mainDiscount,
            )
        }

        else -> {
            // No discount is passed here. The resulting card has an empty price text and no label,
            // and it is the only card type whose availability follows the offer.
            buildNoDiscountProductCard(
                onAtcPressed = onAtcPressed,
                onDeletePressed = onDeletePressed,
                onFavPressed = onFavPressed,
                onCardPressed = onCardPressed,
                auditPromo = auditPromo,
                showAddToCartButton = showAddToCartButton,
                showFavoriteButton = showFavoriteButton,
            )
        }
    }
}

/**
 * Builds the Basic card. Price and label come from the given discount, while the advertising
 * description comes from its own findBestOffer call and is an empty string when no offer is found.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.buildBasicProductCard(
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    auditPromo: Boolean,
    showAddToCartButton: Boolean,
    showFavoriteButton: Boolean,
    discount: Discount,
): ProductCardSComponent.ProductCardSModel.Basic {
    val bestOffer = product.productPlp.findBestOffer()
    // These fields are filled the same way by every builder. The image is the first Small
    // picture's path, or empty when there is no Small entry, the list is empty or the path is
    // null. quantityProduct is true only with a positive quantity and a hidden add-to-cart button:
    // quantity 2 with showAddToCartButton false gives true, while quantity 0 or a shown button
    // gives false. totalRef is null when the discount has no starting price. The unnamed null and
    // false after lozengeListModel are matched by position, so they must stay in that order
    // directly after it.
    return ProductCardSComponent.ProductCardSModel.Basic(
        id = product.productPlp.id,
        imageComponentModel = ImageComponent.ImageComponentState(
            imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
            size = ImageComponent.Size.S,
            quantityProduct = product.quantity > 0 && !showAddToCartButton,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelA(
            name = product.productPlp.name,
            productFeatureText = "",
            priceComponentModel = PriceComponent.PriceContent.PriceComponentBasicState(
                priceText = discount.displayPriceValue.formatPercent(),
                totalRef = discount.startingPriceValue?.amount?.formatPercent(),
                isVariableWeight = product.productPlp.isVariableWeight,
            ),
            advertisingDescription = bestOffer?.description ?: "",
            isFood = product.productPlp.isFood,
            brand = product.productPlp.brand,
            customerReview = product.productPlp.customerReview,
            labelComponentModel = LabelComponent.LabelModel.LabelModelA(
                labelText = discount.labelText,
            ),
        ),
        lozengeListModel = LozengeListComponent.LozengeListModel(
            lozenges = emptyList(),
        ),
        null,
        false,
        inShoppingList = product.isInShoppingList,
        quantity = product.quantity,
        auditPromo = auditPromo,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = product.isSyncingInBasket,
        isSyncingInShoppingList = product.isSyncingInShoppingList,
        isWishCardEnabled = false,
        isAvailable = true,
        isCriteoSponsored = product.isCriteoSponsored,
        showFavoriteButton = showFavoriteButton,
    )
}

/**
 * Builds the Promo card for RI discounts that are not mixed. It differs from the Basic card only
 * in using the B variants of the content, price and label models.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.buildPromoProductCard(
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    auditPromo: Boolean,
    showAddToCartButton: Boolean,
    showFavoriteButton: Boolean,
    discount: Discount,
): ProductCardSComponent.ProductCardSModel.Promo {
    val bestOffer = product.productPlp.findBestOffer()
    // As in every discounted card here, isAvailable is fixed to true and isWishCardEnabled to
    // false whatever the offer's availability, and the lozenge list is always empty.
    return ProductCardSComponent.ProductCardSModel.Promo(
        id = product.productPlp.id,
        imageComponentModel = ImageComponent.ImageComponentState(
            imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
            size = ImageComponent.Size.S,
            quantityProduct = product.quantity > 0 && !showAddToCartButton,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelB(
            name = product.productPlp.name,
            productFeatureText = "",
            priceComponentModel = PriceComponent.PriceContent.PriceComponentPromoState(
                priceText = discount.displayPriceValue.formatPercent(),
                totalRef = discount.startingPriceValue?.amount?.formatPercent(),
                isVariableWeight = product.productPlp.isVariableWeight,
            ),
            advertisingDescription = bestOffer?.description ?: "",
            isFood = product.productPlp.isFood,
            brand = product.productPlp.brand,
            customerReview = product.productPlp.customerReview,
            labelComponentModel = LabelComponent.LabelModel.LabelModelB(
                labelText = discount.labelText,
            ),
        ),
        lozengeListModel = LozengeListComponent.LozengeListModel(
            lozenges = emptyList(),
        ),
        null,
        false,
        inShoppingList = product.isInShoppingList,
        quantity = product.quantity,
        auditPromo = auditPromo,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = product.isSyncingInBasket,
        isSyncingInShoppingList = product.isSyncingInShoppingList,
        isWishCardEnabled = false,
        isAvailable = true,
        isCriteoSponsored = product.isCriteoSponsored,
        showFavoriteButton = showFavoriteButton,
    )
}

/**
 * Builds the Rebate card for RD discounts using the C variants of the content, price and label
 * models; all other fields are filled the same way as in the Basic card.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.buildRebateProductCard(
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    auditPromo: Boolean,
    showAddToCartButton: Boolean,
    showFavoriteButton: Boolean,
    discount: Discount,
): ProductCardSComponent.ProductCardSModel.Rebate {
    val bestOffer = product.productPlp.findBestOffer()
    return ProductCardSComponent.ProductCardSModel.Rebate(
        id = product.productPlp.id,
        imageComponentModel = ImageComponent.ImageComponentState(
            imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
            size = ImageComponent.Size.S,
            quantityProduct = product.quantity > 0 && !showAddToCartButton,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelC(
            name = product.productPlp.name,
            productFeatureText = "",
            priceComponentModel = PriceComponent.PriceContent.PriceComponentSmallState(
                priceText = discount.displayPriceValue.formatPercent(),
                totalRef = discount.startingPriceValue?.amount?.formatPercent(),
                isVariableWeight = product.productPlp.isVariableWeight,
            ),
            advertisingDescription = bestOffer?.description ?: "",
            isFood = product.productPlp.isFood,
            brand = product.productPlp.brand,
            customerReview = product.productPlp.customerReview,
            labelComponentModel = LabelComponent.LabelModel.LabelModelC(
                labelText = discount.labelText,
            ),
        ),
        lozengeListModel = LozengeListComponent.LozengeListModel(
            lozenges = emptyList(),
        ),
        null,
        false,
        inShoppingList = product.isInShoppingList,
        quantity = product.quantity,
        auditPromo = auditPromo,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = product.isSyncingInBasket,
        isSyncingInShoppingList = product.isSyncingInShoppingList,
        isWishCardEnabled = false,
        isAvailable = true,
        isCriteoSponsored = product.isCriteoSponsored,
        showFavoriteButton = showFavoriteButton,
    )
}

/**
 * Builds the Selectable card, which mapProductCardSDetailed reaches only for RI discounts flagged
 * as mixed. It is the only builder that reads resources and the only one that sets overlayInfo.
 * overlayInfo stays null unless both overlay callbacks are given and showMixingOverlay is true.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.buildSelectableProductCard(
    resources: Resources,
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    auditPromo: Boolean,
    onSelectDeliveryPressed: (() -> Unit)?,
    onMixingOverlayOfferAccepted: (() -> Unit)?,
    onMixingOverlayDismissed: (() -> Unit)?,
    showAddToCartButton: Boolean,
    showFavoriteButton: Boolean,
    discount: Discount,
): ProductCardSComponent.ProductCardSModel.Selectable {
    val bestOffer = product.productPlp.findBestOffer()
    // The promo type's enum name goes into both discountIcon and the label's promoType, so when
    // reached from the RI branch both hold the string RI. The label also carries the localized
    // show_selection text, and its onSelectDeliveryPressed may be null.
    return ProductCardSComponent.ProductCardSModel.Selectable(
        id = product.productPlp.id,
        imageComponentModel = ImageComponent.ImageComponentState(
            imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
            size = ImageComponent.Size.S,
            quantityProduct = product.quantity > 0 && !showAddToCartButton,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelD(
            name = product.productPlp.name,
            productFeatureText = "",
            priceComponentModel = PriceComponent.PriceContent.PriceComponentDiscountState(
                discountIcon = discount.promoType.name,
                priceText = discount.displayPriceValue.formatPercent(),
                totalRef = discount.startingPriceValue?.amount?.formatPercent(),
                isVariableWeight = product.productPlp.isVariableWeight,
            ),
            advertisingDescription = bestOffer?.description ?: "",
            isFood = product.productPlp.isFood,
            brand = product.productPlp.brand,
            customerReview = product.productPlp.customerReview,
            selectDelivery = LabelComponent.LabelModel.LabelModelD(
                promoType = discount.promoType.name,
                readableNameMcs = discount.labelText,
                showSelectionText = resources.getString(AppR.string.show_selection),
                onSelectDeliveryPressed = onSelectDeliveryPressed,
            ),
        ),
        lozengeListModel = LozengeListComponent.LozengeListModel(
            lozenges = emptyList(),
        ),
        null,
        false,
        overlayInfo = getProductOverlayInfo(
            onMixingOverlayOfferAccepted = onMixingOverlayOfferAccepted,
            onMixingOverlayDismissed = onMixingOverlayDismissed,
        ),
        inShoppingList = product.isInShoppingList,
        quantity = product.quantity,
        auditPromo = auditPromo,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = product.isSyncingInBasket,
        isSyncingInShoppingList = product.isSyncingInShoppingList,
        isWishCardEnabled = false,
        isAvailable = true,
        isCriteoSponsored = product.isCriteoSponsored,
        showFavoriteButton = showFavoriteButton,
    )
}

/**
 * Builds the Percent card for PROMO and PF discounts. It pairs ContentModelLabelE and
 * PriceComponentRangeState with LabelModelB, the same label variant the Promo card uses.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.buildPercentProductCard(
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    auditPromo: Boolean,
    showAddToCartButton: Boolean,
    showFavoriteButton: Boolean,
    discount: Discount,
): ProductCardSComponent.ProductCardSModel.Percent {
    val bestOffer = product.productPlp.findBestOffer()
    return ProductCardSComponent.ProductCardSModel.Percent(
        id = product.productPlp.id,
        imageComponentModel = ImageComponent.ImageComponentState(
            imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
            size = ImageComponent.Size.S,
            quantityProduct = product.quantity > 0 && !showAddToCartButton,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelE(
            name = product.productPlp.name,
            productFeatureText = "",
            priceComponentModel = PriceComponent.PriceContent.PriceComponentRangeState(
                priceText = discount.displayPriceValue.formatPercent(),
                totalRef = discount.startingPriceValue?.amount?.formatPercent(),
                isVariableWeight = product.productPlp.isVariableWeight,
            ),
            advertisingDescription = bestOffer?.description ?: "",
            isFood = product.productPlp.isFood,
            brand = product.productPlp.brand,
            customerReview = product.productPlp.customerReview,
            labelComponentModel = LabelComponent.LabelModel.LabelModelB(
                labelText = discount.labelText,
            ),
        ),
        lozengeListModel = LozengeListComponent.LozengeListModel(
            lozenges = emptyList(),
        ),
        null,
        false,
        inShoppingList = product.isInShoppingList,
        quantity = product.quantity,
        auditPromo = auditPromo,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = product.isSyncingInBasket,
        isSyncingInShoppingList = product.isSyncingInShoppingList,
        isWishCardEnabled = false,
        isAvailable = true,
        isCriteoSponsored = product.isCriteoSponsored,
        showFavoriteButton = showFavoriteButton,
    )
}

/**
 * Builds the card for items whose best offer has no discount handled by the switch, so it takes no
 * discount argument. The price text is always empty, no label model is set, and no starting price
 * is shown.
 */
@Suppress("LongParameterList")
fun FeedItem.OfferModel2.buildNoDiscountProductCard(
    onAtcPressed: (ProductCardSItem) -> Unit,
    onDeletePressed: (ProductCardSItem) -> Unit,
    onFavPressed: (ProductCardSItem) -> Unit,
    onCardPressed: () -> Unit,
    auditPromo: Boolean,
    showAddToCartButton: Boolean,
    showFavoriteButton: Boolean,
): ProductCardSComponent.ProductCardSModel.NoDiscount {
    val bestOffer = product.productPlp.findBestOffer()
    // Unlike the discounted cards, isAvailable comes from the offer. It is true only when a best
    // offer exists and its availability is AVAILABLE, so an item with no offer gives an
    // unavailable card.
    return ProductCardSComponent.ProductCardSModel.NoDiscount(
        id = product.productPlp.id,
        imageComponentModel = ImageComponent.ImageComponentState(
            imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
            size = ImageComponent.Size.S,
            quantityProduct = product.quantity > 0 && !showAddToCartButton,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelWithoutLabel(
            name = product.productPlp.name,
            productFeatureText = "",
            priceComponentModel = PriceComponent.PriceContent.PriceComponentSimpleState(
                priceText = "",
                isVariableWeight = product.productPlp.isVariableWeight,
            ),
            advertisingDescription = bestOffer?.description.orEmpty(),
            isFood = product.productPlp.isFood,
            brand = product.productPlp.brand,
            customerReview = product.productPlp.customerReview,
        ),
        lozengeListModel = LozengeListComponent.LozengeListModel(
            lozenges = emptyList(),
        ),
        null,
        false,
        inShoppingList = product.isInShoppingList,
        quantity = product.quantity,
        auditPromo = auditPromo,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        isSyncingInBasket = product.isSyncingInBasket,
        isSyncingInShoppingList = product.isSyncingInShoppingList,
        isWishCardEnabled = false,
        isAvailable = bestOffer?.availability == OfferAvailability.AVAILABLE,
        isCriteoSponsored = product.isCriteoSponsored,
        showFavoriteButton = showFavoriteButton,
    )
}

// The overlay is only built when both callbacks are set and the mixing overlay is requested
fun FeedItem.OfferModel2.getProductOverlayInfo(
    onMixingOverlayOfferAccepted: (() -> Unit)?,
    onMixingOverlayDismissed: (() -> Unit)?,
): ProductOverlayComponent.OverlayInfo? {
    // Used only for the overlay's discount text. That text is the label of the best offer's first
    // discount, or null when there is no offer or no discount.
    val bestOffer = product.productPlp.findBestOffer()

    // A missing callback ends the check here, before showMixingOverlay is read.
    return if (onMixingOverlayOfferAccepted == null || onMixingOverlayDismissed == null) {
        null
    } else if (showMixingOverlay) {
        // The lambdas call the callbacks that were captured when the card was built, so the card
        // must be rebuilt to pick up different callbacks. The overlay image URL is always null and
        // the layout is HORIZONTAL. The trailing false is passed by position and must stay last.
        ProductOverlayComponent.OverlayInfo(
            discountText = bestOffer?.firstDiscount()?.labelText,
            overlayImageUrl = null,
            overlayType = ProductOverlayType.HORIZONTAL,
            onOfferAccepted = { onMixingOverlayOfferAccepted() },
            onOfferDismissed = { onMixingOverlayDismissed() },
            false,
        )
    } else {
        // Reached when both callbacks are set but showMixingOverlay is false; the selectable card
        // then has no overlay.
        null
    }
}
