/*
 * Turns one product-listing item into one of six small product card UI models: Standard, Offer,
 * Catalog, ImmediateDiscount, Loyalty or Mixture. The public toProductCardSUiModel reads the
 * item's displayed offer and that offer's displayed discount, then picks one private builder.
 * Every builder fills the same shared card fields: gtin, first small picture, name, subtitle,
 * lozenges, nutriscore, availability, basket and favourite state, and the caller's callbacks. The
 * builders differ in which price, content and label variants they create. Only the Mixture builder
 * uses the Resources, the second to fourth option callbacks, showOverlay and the overlay built by
 * getProductOverlayInfo.
 */
package com.cysanex.fid.android.shared.feature.coupons.sharedui

import android.content.res.Resources
import com.cysanex.fid.android.design.components.type.ProductOverlayType
import com.cysanex.fid.android.design.components.utils.DebouncerState
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * Builds the horizontal overlay for a Mixture card, or returns null so the card shows no overlay.
 * A result comes back only when showOverlay is true and both the third and fourth callbacks are
 * non-null. For example, showOverlay = true with onFourthOptionPressed = null gives null. The
 * overlay title is the displayed discount's label, or null when there is no displayed offer or
 * discount.
 */
private fun getProductOverlayInfo(
    data: PlpItemData,
    showOverlay: Boolean,
    onThirdOptionPressed: (() -> Unit)?,
    onFourthOptionPressed: (() -> Unit)?,
): ProductOverlayComponent.ProductOverlayInfo? {
    // The offer and discount are read again from data rather than taken from the caller. The title
    // therefore always comes from getDiscountDisplayed on the item's current displayed offer.
    val productOffer = data.productPlp.getOfferDisplayed()
    val displayedDiscount = productOffer?.getDiscountDisplayed()
    // The null checks smart-cast both callback parameters to non-null, so the wrapping lambdas can
    // call invoke directly. The overlay's event press runs the third callback, and its
    // registration press runs the fourth.
    return if (onThirdOptionPressed != null && onFourthOptionPressed != null && showOverlay) {
        // In every overlay the description is null and the rating is hidden. Only the title and
        // the two press handlers depend on the input.
        ProductOverlayComponent.ProductOverlayInfo(
            title = displayedDiscount?.label,
            description = null,
            productOverlayType = ProductOverlayType.HORIZONTAL,
            onEventPressed = { onThirdOptionPressed.invoke() },
            onRegistrationPressed = { onFourthOptionPressed.invoke() },
            ratingVisible = false,
        )
    } else {
        // Null is passed straight into the Mixture model's productOverlay field.
        null
    }
}

/**
 * Public entry point for building a card. Only resources, onAtcPressed and onFavPressed are
 * required. The other callbacks default to null and the flags default to false, so a minimal call
 * gives a card with no overlay, no quantity entry, no info button and no impulsion. The return
 * type is the common ProductCardSComponent.UiModel supertype, so callers must handle all six
 * variants the builders produce.
 */
fun PlpItemData.toProductCardSUiModel(
    resources: Resources,
    onAtcPressed: (DebouncerState) -> Unit,
    onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null,
    onFavPressed: (DebouncerState) -> Unit,
    onFirstOptionPressed: (() -> Unit)? = null,
    onSecondOptionPressed: (() -> Unit)? = null,
    onThirdOptionPressed: (() -> Unit)? = null,
    onFourthOptionPressed: (() -> Unit)? = null,
    showOverlay: Boolean = false,
    showQuantityEntry: Boolean = false,
    disableAdd: Boolean = false,
    isInfoButtonVisible: Boolean = false,
    isImpulsionVisible: Boolean = false,
): ProductCardSComponent.UiModel {
    // The displayed offer may be null. In that case displayedDiscount is also null, and the when
    // below falls to the Standard card.
    val productOffer = productPlp.getOfferDisplayed()
    // The discount chosen here is passed unchanged to the discount-based builders, which take
    // their price and label from it.
    val displayedDiscount = productOffer?.getDiscountDisplayed()

    // A discounted offer linked to an anniversary query is always shown as a mixture card
    val hasMixtureOffers =
        displayedDiscount != null && productPlp.getOfferDisplayed()?.anniversaryQueryId != null

    // Branch order matters. The mixture test runs first, so a discount with an anniversary query
    // id becomes a Mixture card whatever its type. For example, a PF discount with such an id
    // gives Mixture, not Offer. In the else branch, displayedDiscount is smart-cast to non-null,
    // because the null case was taken by the second branch.
    return when {
        // Only the mixture paths forward resources, the second to fourth option callbacks and
        // showOverlay. The other builders do not accept them.
        hasMixtureOffers ->
            toProductCardSUiModelMixture(
                resources,
                onAtcPressed,
                onSecondaryATCPressed,
                onFavPressed,
                onFirstOptionPressed,
                onSecondOptionPressed,
                onThirdOptionPressed,
                onFourthOptionPressed,
                showQuantityEntry,
                showOverlay,
                disableAdd,
                isInfoButtonVisible,
                isImpulsionVisible,
                displayedDiscount,
            )

        // No discount means a Standard card priced from the offer itself. The caller's second to
        // fourth callbacks and showOverlay are not used on this path, and any PromoType not listed
        // below also ends up here.
        displayedDiscount == null ->
            toProductCardSUiModelStandard(
                onAtcPressed,
                onSecondaryATCPressed,
                onFavPressed,
                onFirstOptionPressed,
                showQuantityEntry,
                disableAdd,
                isInfoButtonVisible = isInfoButtonVisible,
                isImpulsionVisible = isImpulsionVisible,
            )

        else ->
            when (displayedDiscount.type) {
                // PF discounts build an Offer card, with price and label taken from the discount.
                PromoType.PF -> {
                    toProductCardSUiModelOffer(
                        onAtcPressed,
                        onSecondaryATCPressed,
                        onFavPressed,
                        onFirstOptionPressed,
                        showQuantityEntry,
                        disableAdd,
                        isInfoButtonVisible,
                        isImpulsionVisible,
                        displayedDiscount,
                    )
                }

                // PROMO goes to the same Offer builder with the same arguments as PF, so both
                // types produce identical card shapes.
                PromoType.PROMO -> {
                    toProductCardSUiModelOffer(
                        onAtcPressed,
                        onSecondaryATCPressed,
                        onFavPressed,
                        onFirstOptionPressed,
                        showQuantityEntry,
                        disableAdd,
                        isInfoButtonVisible,
                        isImpulsionVisible,
                        displayedDiscount,
                    )
                }

                // RD discounts build a Loyalty card.
                PromoType.RD -> {
                    toProductCardSUiModelLoyalty(
                        onAtcPressed,
                        onSecondaryATCPressed,
                        onFavPressed,
                        onFirstOptionPressed,
                        showQuantityEntry,
                        disableAdd,
                        isInfoButtonVisible,
                        isImpulsionVisible,
                        displayedDiscount,
                    )
                }

                // TA discounts build a Catalog card.
                PromoType.TA -> {
                    toProductCardSUiModelCatalog(
                        onAtcPressed,
                        onSecondaryATCPressed,
                        onFavPressed,
                        onFirstOptionPressed,
                        showQuantityEntry,
                        disableAdd,
                        isInfoButtonVisible,
                        isImpulsionVisible,
                        displayedDiscount,
                    )
                }

                // An RI discount splits in two on isMixed. The anniversary-query case has already
                // been taken above, so this split sees only RI discounts without an anniversary
                // query id.
                PromoType.RI -> {
                    // A mixed RI discount gets the full Mixture card, including the selection
                    // option and the possible overlay.
                    if (displayedDiscount.isMixed()) {
                        toProductCardSUiModelMixture(
                            resources,
                            onAtcPressed,
                            onSecondaryATCPressed,
                            onFavPressed,
                            onFirstOptionPressed,
                            onSecondOptionPressed,
                            onThirdOptionPressed,
                            onFourthOptionPressed,
                            showQuantityEntry,
                            showOverlay,
                            disableAdd,
                            isInfoButtonVisible,
                            isImpulsionVisible,
                            displayedDiscount,
                        )
                    } else {
                        // A non-mixed RI discount gets the ImmediateDiscount card, which has no
                        // overlay and no selection option.
                        toProductCardSUiModelImmediateDiscount(
                            onAtcPressed,
                            onSecondaryATCPressed,
                            onFavPressed,
                            onFirstOptionPressed,
                            showQuantityEntry,
                            disableAdd,
                            isInfoButtonVisible,
                            isImpulsionVisible,
                            displayedDiscount,
                        )
                    }
                }

                else ->
                    toProductCardSUiModelStandard(
                        onAtcPressed,
                        onSecondaryATCPressed,
                        onFavPressed,
                        onFirstOptionPressed,
                        showQuantityEntry,
                        disableAdd,
                        isInfoButtonVisible = isInfoButtonVisible,
                        isImpulsionVisible = isImpulsionVisible,
                    )
            }
    }
}

/**
 * Builds the card used when no discount applies. The price comes from the offer's displayable
 * price, not from a discount, and the content has no promotion label. Unlike the other builders,
 * this one passes onFirstOptionPressed as optionAction rather than infoAction. Nutriscore is
 * requested with no discount, as in every builder here.
 */
private fun PlpItemData.toProductCardSUiModelStandard(onAtcPressed: (DebouncerState) -> Unit, onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null, onFavPressed: (DebouncerState) -> Unit, onFirstOptionPressed: (() -> Unit)? = null, showQuantityEntry: Boolean, disableAdd: Boolean, isInfoButtonVisible: Boolean, isImpulsionVisible: Boolean): ProductCardSComponent.UiModel.Standard {
    // When the offer is null, each field derived from it falls back: action becomes "",
    // isOriginFrance false, canBeOrdered false, and the content lozenge list empty.
    val displayedOffer = this.productPlp.getOfferDisplayed()

    // Path of the first small picture, or an empty string
    fun getImageSize(): String {
        // Pictures are looked up by size in a map. A missing Small entry, or an empty list for it,
        // yields an empty path rather than null.
        val smallPicture = this.productPlp.pictures[PictureSize.Small]
        val image = smallPicture?.firstOrNull()?.path
        return image.orEmpty()
    }

    // The first two arguments are positional: the gtin, then the image model.
    return ProductCardSComponent.UiModel.Standard(
        this.productPlp.gtin,
        ImageComponent.UiModel(
            getImageSize(),
            ImageComponent.Size.S,
            showQuantityBadge = disableAdd.not() && this.quantity > 0,
        ),
        ContentComponent.UiModel.Standard(
            title = this.productPlp.name,
            subtitle = getContentText(this.productPlp),
            price = PriceComponent.UiModel.Standard(
                (displayedOffer?.getDisplayablePrice()).formatAsEuros(),
                isVariableWeight = this.productPlp.isVariableWeight,
            ),
            action = displayedOffer?.labelHighLight ?: "",
            lozengeUiModelList = if (displayedOffer?.availability == ProductOfferAvailability.Available && !productPlp.isFood) {
                // Delivery-mode lozenges appear only for products that are available and not food.
                // For example, an available food item, or a non-food item with a null offer, gets
                // an empty list.
                getNalDeliveryMode(this.productPlp)
            } else {
                emptyList()
            },
            isFood = this.productPlp.isFood,
            brand = this.productPlp.brand,
            customerReview = this.productPlp.customerReview,
        ),
        lozengeListComponent = getLozenges(this.productPlp),
        nutriscoreUiModel = getNutriscoreUiModel(this.productPlp, displayedDiscount = null),
        isOriginFrance = displayedOffer?.isOriginFrance() ?: false,
        isInShoppingBasket = this.isInShoppingList,
        quantityInBasket = this.quantity,
        showQuantityEntry = showQuantityEntry,
        addToCartAction = onAtcPressed,
        secondaryATCAction = onSecondaryATCPressed,
        favAction = onFavPressed,
        optionAction = onFirstOptionPressed,
        isSynchronized = isSyncingInBasket,
        isFav = isSyncingInShoppingList,
        isFavLoading = false,
        canBeOrdered = displayedOffer?.availability == ProductOfferAvailability.Available,
        isAdvertised = isCriteoSponsored,
        isInfoButtonVisible = isInfoButtonVisible,
        hasMultipleOffers = productPlp.hasMultipleOffers(),
        isImpulsionVisible = isImpulsionVisible,
    )
}

/**
 * Builds the Offer card used for PF and PROMO discounts. The price comes from the discount's
 * displayPrice, not the offer. Units come from startingPrice and are null when the discount has
 * none. The discount label is shown through an Offer label, and onFirstOptionPressed becomes
 * infoAction.
 */
private fun PlpItemData.toProductCardSUiModelOffer(onAtcPressed: (DebouncerState) -> Unit, onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null, onFavPressed: (DebouncerState) -> Unit, onFirstOptionPressed: (() -> Unit)? = null, showQuantityEntry: Boolean, disableAdd: Boolean, isInfoButtonVisible: Boolean, isImpulsionVisible: Boolean, displayedDiscount: Discount): ProductCardSComponent.UiModel.Offer {
    // The offer is still read here, because action text, origin, availability and lozenges come
    // from the offer, not from the discount.
    val displayedOffer = this.productPlp.getOfferDisplayed()

    // Path of the first small picture, or an empty string
    fun getImageSize(): String {
        val smallPicture = this.productPlp.pictures[PictureSize.Small]
        val image = smallPicture?.firstOrNull()?.path
        return image.orEmpty()
    }

    // Same shared fields as the Standard card. The differences are the Offer content and price
    // variants, the label, and infoAction.
    return ProductCardSComponent.UiModel.Offer(
        this.productPlp.gtin,
        ImageComponent.UiModel(
            getImageSize(),
            ImageComponent.Size.S,
            showQuantityBadge = disableAdd.not() && this.quantity > 0,
        ),
        ContentComponent.UiModel.Offer(
            title = this.productPlp.name,
            subtitle = getContentText(this.productPlp),
            price = PriceComponent.UiModel.Offer(
                price = displayedDiscount.displayPrice.format(),
                units = displayedDiscount.startingPrice?.format(),
                isVariableWeight = this.productPlp.isVariableWeight,
            ),
            action = displayedOffer?.labelHighLight ?: "",
            lozengeUiModelList = if (displayedOffer?.availability == ProductOfferAvailability.Available && !productPlp.isFood) {
                // Same rule as the other builders: delivery-mode lozenges only for available
                // non-food products.
                getNalDeliveryMode(this.productPlp)
            } else {
                emptyList()
            },
            isFood = this.productPlp.isFood,
            brand = this.productPlp.brand,
            customerReview = this.productPlp.customerReview,
            label = LabelComponent.UiModel.Offer(displayedDiscount.label),
        ),
        lozengeListComponent = getLozenges(this.productPlp),
        nutriscoreUiModel = getNutriscoreUiModel(this.productPlp, displayedDiscount = null),
        isOriginFrance = displayedOffer?.isOriginFrance() ?: false,
        isInShoppingBasket = this.isInShoppingList,
        quantityInBasket = this.quantity,
        showQuantityEntry = showQuantityEntry,
        addToCartAction = onAtcPressed,
        secondaryATCAction = onSecondaryATCPressed,
        favAction = onFavPressed,
        infoAction = onFirstOptionPressed,
        isSynchronized = isSyncingInBasket,
        isFav = isSyncingInShoppingList,
        isFavLoading = false,
        canBeOrdered = displayedOffer?.availability == ProductOfferAvailability.Available,
        isAdvertised = isCriteoSponsored,
        isInfoButtonVisible = isInfoButtonVisible,
        hasMultipleOffers = productPlp.hasMultipleOffers(),
        isImpulsionVisible = isImpulsionVisible,
    )
}

/**
 * Builds the Catalog card used for TA discounts. It has the same data flow as the Offer builder,
 * but uses Catalog variants for content, price and label. The price is displayPrice, units are the
 * optional startingPrice, and the label text is the discount label.
 */
private fun PlpItemData.toProductCardSUiModelCatalog(onAtcPressed: (DebouncerState) -> Unit, onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null, onFavPressed: (DebouncerState) -> Unit, onFirstOptionPressed: (() -> Unit)? = null, showQuantityEntry: Boolean, disableAdd: Boolean, isInfoButtonVisible: Boolean, isImpulsionVisible: Boolean, displayedDiscount: Discount): ProductCardSComponent.UiModel.Catalog {
    val displayedOffer = this.productPlp.getOfferDisplayed()

    // Path of the first small picture, or an empty string
    fun getImageSize(): String {
        val smallPicture = this.productPlp.pictures[PictureSize.Small]
        val image = smallPicture?.firstOrNull()?.path
        return image.orEmpty()
    }

    // The card's lozenges, nutriscore, origin and basket state are filled exactly as in the other
    // builders, so a change to one field may need the same change in each builder.
    return ProductCardSComponent.UiModel.Catalog(
        this.productPlp.gtin,
        ImageComponent.UiModel(
            getImageSize(),
            ImageComponent.Size.S,
            showQuantityBadge = disableAdd.not() && this.quantity > 0,
        ),

        ContentComponent.UiModel.Catalog(
            title = this.productPlp.name,
            subtitle = getContentText(this.productPlp),
            price = PriceComponent.UiModel.Catalog(
                price = displayedDiscount.displayPrice.format(),
                units = displayedDiscount.startingPrice?.format(),
                isVariableWeight = this.productPlp.isVariableWeight,
            ),
            action = displayedOffer?.labelHighLight ?: "",
            lozengeUiModelList = if (displayedOffer?.availability == ProductOfferAvailability.Available && !productPlp.isFood) {
                // Lozenges for available non-food products only; otherwise the list is empty.
                getNalDeliveryMode(this.productPlp)
            } else {
                emptyList()
            },
            isFood = this.productPlp.isFood,
            brand = this.productPlp.brand,
            customerReview = this.productPlp.customerReview,
            label = LabelComponent.UiModel.Catalog(label = displayedDiscount.label),
        ),
        lozengeListComponent = getLozenges(this.productPlp),
        nutriscoreUiModel = getNutriscoreUiModel(this.productPlp, displayedDiscount = null),
        isOriginFrance = displayedOffer?.isOriginFrance() ?: false,
        isInShoppingBasket = this.isInShoppingList,
        quantityInBasket = this.quantity,
        showQuantityEntry = showQuantityEntry,
        addToCartAction = onAtcPressed,
        secondaryATCAction = onSecondaryATCPressed,
        favAction = onFavPressed,
        infoAction = onFirstOptionPressed,
        isSynchronized = isSyncingInBasket,
        isFav = isSyncingInShoppingList,
        isFavLoading = false,
        canBeOrdered = displayedOffer?.availability == ProductOfferAvailability.Available,
        isAdvertised = isCriteoSponsored,
        isInfoButtonVisible = isInfoButtonVisible,
        hasMultipleOffers = productPlp.hasMultipleOffers(),
        isImpulsionVisible = isImpulsionVisible,
    )
}

/**
 * Builds the card for RI discounts that are not mixed. Content and price use ImmediateDiscount
 * variants, but the label is an Offer label, the same label type as the Offer card. The price and
 * units come from the discount, as in the other discount builders.
 */
private fun PlpItemData.toProductCardSUiModelImmediateDiscount(onAtcPressed: (DebouncerState) -> Unit, onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null, onFavPressed: (DebouncerState) -> Unit, onFirstOptionPressed: (() -> Unit)? = null, showQuantityEntry: Boolean, disableAdd: Boolean, isInfoButtonVisible: Boolean, isImpulsionVisible: Boolean, displayedDiscount: Discount): ProductCardSComponent.UiModel.ImmediateDiscount {
    val displayedOffer = this.productPlp.getOfferDisplayed()

    // Path of the first small picture, or an empty string
    fun getImageSize(): String {
        val smallPicture = this.productPlp.pictures[PictureSize.Small]
        val image = smallPicture?.firstOrNull()?.path
        return image.orEmpty()
    }

    // onFirstOptionPressed becomes infoAction here. No overlay or selection option is attached.
    return ProductCardSComponent.UiModel.ImmediateDiscount(
        this.productPlp.gtin,
        ImageComponent.UiModel(
            getImageSize(),
            ImageComponent.Size.S,
            showQuantityBadge = disableAdd.not() && this.quantity > 0,
        ),
        ContentComponent.UiModel.ImmediateDiscount(
            title = this.productPlp.name,
            subtitle = getContentText(this.productPlp),
            price = PriceComponent.UiModel.ImmediateDiscount(
                price = displayedDiscount.displayPrice.format(),
                units = displayedDiscount.startingPrice?.format(),
                isVariableWeight = this.productPlp.isVariableWeight,
            ),
            action = displayedOffer?.labelHighLight ?: "",
            lozengeUiModelList = if (displayedOffer?.availability == ProductOfferAvailability.Available && !productPlp.isFood) {
                // Delivery-mode lozenges follow the same available non-food rule.
                getNalDeliveryMode(this.productPlp)
            } else {
                emptyList()
            },
            isFood = this.productPlp.isFood,
            brand = this.productPlp.brand,
            customerReview = this.productPlp.customerReview,
            label = LabelComponent.UiModel.Offer(displayedDiscount.label),
        ),
        lozengeListComponent = getLozenges(this.productPlp),
        nutriscoreUiModel = getNutriscoreUiModel(this.productPlp, displayedDiscount = null),
        isOriginFrance = displayedOffer?.isOriginFrance() ?: false,
        isInShoppingBasket = this.isInShoppingList,
        quantityInBasket = this.quantity,
        showQuantityEntry = showQuantityEntry,
        addToCartAction = onAtcPressed,
        secondaryATCAction = onSecondaryATCPressed,
        favAction = onFavPressed,
        infoAction = onFirstOptionPressed,
        isSynchronized = isSyncingInBasket,
        isFav = isSyncingInShoppingList,
        isFavLoading = false,
        canBeOrdered = displayedOffer?.availability == ProductOfferAvailability.Available,
        isAdvertised = isCriteoSponsored,
        isInfoButtonVisible = isInfoButtonVisible,
        hasMultipleOffers = productPlp.hasMultipleOffers(),
        isImpulsionVisible = isImpulsionVisible,
    )
}

/**
 * Builds the Loyalty card used for RD discounts. Price, units and label come from the discount,
 * through Loyalty variants of the price and label models, and the first option callback becomes
 * infoAction.
 */
private fun PlpItemData.toProductCardSUiModelLoyalty(onAtcPressed: (DebouncerState) -> Unit, onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null, onFavPressed: (DebouncerState) -> Unit, onFirstOptionPressed: (() -> Unit)? = null, showQuantityEntry: Boolean, disableAdd: Boolean, isInfoButtonVisible: Boolean, isImpulsionVisible: Boolean, displayedDiscount: Discount): ProductCardSComponent.UiModel.Loyalty {
    val displayedOffer = this.productPlp.getOfferDisplayed()

    // Path of the first small picture, or an empty string
    fun getImageSize(): String {
        val smallPicture = this.productPlp.pictures[PictureSize.Small]
        val image = smallPicture?.firstOrNull()?.path
        return image.orEmpty()
    }

    // The remaining fields match the other builders. isFavLoading is always false here too.
    return ProductCardSComponent.UiModel.Loyalty(
        this.productPlp.gtin,
        ImageComponent.UiModel(
            getImageSize(),
            ImageComponent.Size.S,
            showQuantityBadge = disableAdd.not() && this.quantity > 0,
        ),
        ContentComponent.UiModel.Loyalty(
            title = this.productPlp.name,
            subtitle = getContentText(this.productPlp),
            price = PriceComponent.UiModel.Loyalty(
                price = displayedDiscount.displayPrice.format(),
                units = displayedDiscount.startingPrice?.format(),
                isVariableWeight = this.productPlp.isVariableWeight,
            ),
            label = LabelComponent.UiModel.Loyalty(
                label = displayedDiscount.label,
            ),
            action = displayedOffer?.labelHighLight ?: "",
            lozengeUiModelList = if (displayedOffer?.availability == ProductOfferAvailability.Available && !productPlp.isFood) {
                // Lozenges for available non-food products only.
                getNalDeliveryMode(this.productPlp)
            } else {
                emptyList()
            },
            isFood = this.productPlp.isFood,
            brand = this.productPlp.brand,
            customerReview = this.productPlp.customerReview,
        ),
        lozengeListComponent = getLozenges(this.productPlp),
        nutriscoreUiModel = getNutriscoreUiModel(this.productPlp, displayedDiscount = null),
        isOriginFrance = displayedOffer?.isOriginFrance() ?: false,
        isInShoppingBasket = this.isInShoppingList,
        quantityInBasket = this.quantity,
        showQuantityEntry = showQuantityEntry,
        addToCartAction = onAtcPressed,
        secondaryATCAction = onSecondaryATCPressed,
        favAction = onFavPressed,
        infoAction = onFirstOptionPressed,
        isSynchronized = this.isSyncingInBasket,
        isFav = isSyncingInShoppingList,
        isFavLoading = false,
        canBeOrdered = displayedOffer?.availability == ProductOfferAvailability.Available,
        isAdvertised = isCriteoSponsored,
        isInfoButtonVisible = isInfoButtonVisible,
        hasMultipleOffers = productPlp.hasMultipleOffers(),
        isImpulsionVisible = isImpulsionVisible,
    )
}

/**
 * Builds the Mixture card, reached either through the anniversary-query rule or from a mixed RI
 * discount. The price and label both get typeLabel from the enum constant's name; for example,
 * PromoType.RI gives "RI", and an anniversary-linked PF discount gives "PF". The label adds a
 * selection option: its text comes from the show_selection string resource and its action is
 * onSecondOptionPressed, which may be null. The overlay is delegated to getProductOverlayInfo,
 * which needs showOverlay and both the third and fourth callbacks.
 */
private fun PlpItemData.toProductCardSUiModelMixture(resources: Resources, onAtcPressed: (DebouncerState) -> Unit, onSecondaryATCPressed: ((DebouncerState) -> Unit)? = null, onFavPressed: (DebouncerState) -> Unit, onFirstOptionPressed: (() -> Unit)? = null, onSecondOptionPressed: (() -> Unit)?, onThirdOptionPressed: (() -> Unit)?, onFourthOptionPressed: (() -> Unit)?, showQuantityEntry: Boolean, showOverlay: Boolean, disableAdd: Boolean, isInfoButtonVisible: Boolean, isImpulsionVisible: Boolean, displayedDiscount: Discount): ProductCardSComponent.UiModel.Mixture {
    // As in the other builders, a null offer makes action "", origin false, canBeOrdered false and
    // the content lozenges empty.
    val displayedOffer = this.productPlp.getOfferDisplayed()

    // Path of the first small picture, or an empty string
    fun getImageSize(): String {
        val smallPicture = this.productPlp.pictures[PictureSize.Small]
        val image = smallPicture?.firstOrNull()?.path
        return image.orEmpty()
    }

    // This is the only variant that sets productOverlay. The others carry no overlay field.
    return ProductCardSComponent.UiModel.Mixture(
        this.productPlp.gtin,
        ImageComponent.UiModel(
            getImageSize(),
            ImageComponent.Size.S,
            showQuantityBadge = disableAdd.not() && this.quantity > 0,
        ),
        ContentComponent.UiModel.Mixture(
            title = this.productPlp.name,
            subtitle = getContentText(this.productPlp),
            price = PriceComponent.UiModel.Mixture(
                typeLabel = displayedDiscount.type.name,
                price = displayedDiscount.displayPrice.format(),
                units = displayedDiscount.startingPrice?.format(),
                isVariableWeight = this.productPlp.isVariableWeight,
            ),
            action = displayedOffer?.labelHighLight ?: "",
            lozengeUiModelList = if (displayedOffer?.availability == ProductOfferAvailability.Available && !productPlp.isFood) {
                // Delivery-mode lozenges for available non-food products only, as in every
                // builder.
                getNalDeliveryMode(this.productPlp)
            } else {
                emptyList()
            },
            isFood = this.productPlp.isFood,
            brand = this.productPlp.brand,
            customerReview = this.productPlp.customerReview,
            label = LabelComponent.UiModel.Mixture(
                typeLabel = displayedDiscount.type.name,
                label = displayedDiscount.label,
                optionLabelList = resources.getString(R.string.show_selection),
                optionAction = onSecondOptionPressed,
            ),
        ),
        lozengeListComponent = getLozenges(this.productPlp),
        nutriscoreUiModel = getNutriscoreUiModel(this.productPlp, displayedDiscount = null),
        isOriginFrance = displayedOffer?.isOriginFrance() ?: false,
        productOverlay = getProductOverlayInfo(this, showOverlay, onThirdOptionPressed, onFourthOptionPressed),
        isInShoppingBasket = this.isInShoppingList,
        quantityInBasket = this.quantity,
        showQuantityEntry = showQuantityEntry,
        addToCartAction = onAtcPressed,
        secondaryATCAction = onSecondaryATCPressed,
        favAction = onFavPressed,
        infoAction = onFirstOptionPressed,
        isSynchronized = isSyncingInBasket,
        isFav = isSyncingInShoppingList,
        isFavLoading = false,
        canBeOrdered = displayedOffer?.availability == ProductOfferAvailability.Available,
        isAdvertised = isCriteoSponsored,
        isInfoButtonVisible = isInfoButtonVisible,
        hasMultipleOffers = productPlp.hasMultipleOffers(),
        isImpulsionVisible = isImpulsionVisible,
    )
}
