/*
 * Turns a product-list item into one of six product card models for ProductCardSComponent.
 * createProductCard selects the item's offer and takes its first discount. It builds a selection
 * card when that offer has both a discount and a promotion; otherwise it dispatches on the
 * discount's promoType, falling back to a card without a discount. Each builder selects the offer
 * again and fills the same shared fields: image, name, description, delivery labels, lozenges,
 * nutriscore, basket and shopping-list flags, and callbacks. The builders differ in content model,
 * price state and label. Only the selection builder reads resources and adds an overlay through
 * getProductOverlayInfo; nothing is kept between calls.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation

import android.content.res.Resources
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI.OfferAvailability
import com.cysanex.fid.android.design.components.type.ProductOverlayType
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import event.ProductCardEvent
import app.plp.model.PlpItemData
import app.price.PriceFormatter
import price.buildLozenges
import price.buildNutriscore
import price.describe
import price.getAvailability
import price.getDeliveryTypeLabels
import price.getEffectivePrice
import price.getFirstDiscount
import price.hasHomeDelivery
import price.isInFrance
import price.selectOffer
import com.cysanex.fid.android.R as ResourceIds

/**
 * Builds the mixing overlay of a selection card, or null when it is not shown
 * or one of its callbacks is missing.
 */
fun getProductOverlayInfo(
    item: PlpItemData,
    showMixingOverlay: Boolean,
    onMixingOverlayOfferAccepted: (() -> Unit)?,
    onMixingOverlayDismissed: (() -> Unit)?,
): ProductOverlayComponent.OverlayInfo? {
    // Reads the first discount of the selected offer. With no selected offer or no discount this
    // is null, and so is labelText, so the overlay would carry no text. It is evaluated before the
    // flag check below, so it runs even when the function ends up returning null.
    val mixingDiscount: Discount? = item.productPlp.selectOffer()?.getFirstDiscount()
    val labelText = mixingDiscount?.labelText
    // All three conditions must hold. For example, showMixingOverlay true with only
    // onMixingOverlayOfferAccepted supplied still yields null. Both callbacks are read-only
    // parameters, so after these null checks the lambdas below can invoke them directly.
    return if (onMixingOverlayOfferAccepted != null && onMixingOverlayDismissed != null && showMixingOverlay)
        // The overlay is always horizontal, has no variable text and uses non-white text. A tap
        // runs the accept callback and a dismissal runs the dismiss callback;
        // createSelectionDiscountCard passes onOfferClick and onDetailsClick into these two slots.
        ProductOverlayComponent.OverlayInfo(
            overlayText = labelText,
            overlayTextVariable = null,
            overlayType = ProductOverlayType.HORIZONTAL,
            onOverlayClick = { onMixingOverlayOfferAccepted() },
            onOverlayDismiss = { onMixingOverlayDismissed() },
            overlayTextColorWhite = false,
        )
    else {
        // A null result leaves the selection card's mixingProductOverlayInfo empty while the rest
        // of the card is still built.
        null
    }
}

/**
 * Entry point that picks the card variant for this item. Every optional callback defaults to null
 * and every flag to false. Only the selection path uses resources, onRemoveClick, onOfferClick,
 * onDetailsClick and showSelectionBadge; the other variants receive none of them, so those values
 * are dropped for non-selection cards.
 */
fun PlpItemData.createProductCard(
    resources: Resources,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
    onOfferClick: (() -> Unit)? = null,
    onDetailsClick: (() -> Unit)? = null,
    showSelectionBadge: Boolean = false,
    showOverlay: Boolean = false,
    hideQuantity: Boolean = false,
    showFavorite: Boolean = false,
    showAtc: Boolean = false,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model {
    // The offer chosen here decides the branch. Each builder calls selectOffer again for its own
    // fields, so they read the offer independently of this value.
    val selectedOffer = productPlp.selectOffer()

    // Null when no offer is selected or the offer has no discount; in that case the promotion
    // check fails and the when below falls through to the no-discount card.
    val discount: Discount? = selectedOffer?.getFirstDiscount()

    // This check runs before the promoType dispatch. An offer with both a discount and a promotion
    // therefore always becomes a selection card whatever its promoType; for example, a
    // PromoType.TA discount with a promotion is not shown as a percent card. Moving this check
    // below the when would change which card such offers get.
    if (discount != null && productPlp.selectOffer()?.promotion != null) {
        // Arguments are positional. showOverlay and then showSelectionBadge line up with the
        // builder's showOverlay and showBadge, so swapping them would exchange the card-level
        // overlay flag with the flag that gates the mixing overlay.
        return createSelectionDiscountCard(
            this,
            resources,
            onAtcPressed,
            onCardClick,
            onFavPressed,
            onInfoClick,
            onRemoveClick,
            onOfferClick,
            onDetailsClick,
            showOverlay,
            showSelectionBadge,
            hideQuantity,
            showFavorite,
            showAtc,
            discount,
            onSelectionClick,
        )
    }

    // Matching a non-null PromoType constant implies discount is non-null, which is why each
    // branch can pass it as a Discount. A null discount, or any promoType not listed here, goes to
    // createNoDiscountCard.
    return when (discount?.promoType) {
        PromoType.TA ->
            createPercentDiscountCard(
                this,
                onAtcPressed,
                onCardClick,
                onFavPressed,
                onInfoClick,
                showOverlay,
                hideQuantity,
                showFavorite,
                showAtc,
                discount,
                onSelectionClick,
            )

        // PromoType.RI splits on isSelectionPromo. True gives the same selection card as the
        // promotion check above, and false gives an amount card, so an RI discount without a
        // promotion can still render as a selection card.
        PromoType.RI ->
            if (discount.isSelectionPromo) {
                createSelectionDiscountCard(
                    this,
                    resources,
                    onAtcPressed,
                    onCardClick,
                    onFavPressed,
                    onInfoClick,
                    onRemoveClick,
                    onOfferClick,
                    onDetailsClick,
                    showOverlay,
                    showSelectionBadge,
                    hideQuantity,
                    showFavorite,
                    showAtc,
                    discount,
                    onSelectionClick,
                )
            } else {
                createAmountDiscountCard(
                    this,
                    onAtcPressed,
                    onCardClick,
                    onFavPressed,
                    onInfoClick,
                    showOverlay,
                    hideQuantity,
                    showFavorite,
                    showAtc,
                    discount,
                    onSelectionClick,
                )
            }

        // PromoType.RD always gets the bundle variant; isSelectionPromo is not consulted here.
        PromoType.RD ->
            createBundleDiscountCard(
                this,
                onAtcPressed,
                onCardClick,
                onFavPressed,
                onInfoClick,
                showOverlay,
                hideQuantity,
                showFavorite,
                showAtc,
                discount,
                onSelectionClick,
            )

        // PromoType.PF and PromoType.PROMO share one builder and so render identically.
        PromoType.PF, PromoType.PROMO ->
            createOtherDiscountCard(
                this,
                onAtcPressed,
                onCardClick,
                onFavPressed,
                onInfoClick,
                showOverlay,
                hideQuantity,
                showFavorite,
                showAtc,
                discount,
                onSelectionClick,
            )

        else ->
            createNoDiscountCard(
                this,
                onAtcPressed,
                onCardClick,
                onFavPressed,
                onInfoClick,
                showOverlay,
                hideQuantity,
                showFavorite,
                showAtc,
                onSelectionClick,
            )
    }
}

/**
 * Builds the percent variant: ContentModelLabelA with a PriceComponentPercentState and a
 * LabelPercent carrying the discount's label text. The discount comes from the caller, while the
 * offer used for description, delivery and the France flag is selected again here.
 * createProductCard derives both from the same item, which keeps price and offer details in step.
 */
fun createPercentDiscountCard(
    item: PlpItemData,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    showOverlay: Boolean,
    hideQuantity: Boolean,
    showFavorite: Boolean,
    showAtc: Boolean,
    discount: Discount,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model.PercentDiscount {
    val selectedOffer = item.productPlp.selectOffer()
    // displayPrice is formatted from discount.displayPriceValue. priceBefore is null when the
    // discount has no startingPriceValue and otherwise formats its amount. quantityVisible needs
    // both a false hideQuantity and a positive quantity: quantity 2 with hideQuantity false shows
    // it, while quantity 0 or hideQuantity true hides it. showQuantityBasket is fixed to false.
    return ProductCardSComponent.Model.PercentDiscount(
        idProduct = item.productPlp.id,
        imageComponentState =
            ImageComponent.ImageComponentState(
                imageUrl =
                    (
                        item.productPlp.pictures[PictureSize.Small]
                            ?.firstOrNull()
                            ?.pathText
                    )
                        .orEmpty(),
                imageSize = ImageComponent.Size.S,
                quantityVisible = !hideQuantity && item.quantity > 0,
            ),
        contentModel =
            ContentComponent.ContentModel.ContentModelLabelA(
                productName = item.productPlp.name,
                description = item.productPlp.describe(),
                priceModel =
                    PriceComponent.PriceContent.PriceComponentPercentState(
                        displayPrice =
                            PriceFormatter.formatPrice(
                                discount.displayPriceValue,
                            ),
                        priceBefore = discount.startingPriceValue?.let { PriceFormatter.formatPrice(it.amount) },
                        priceHasMultipleValues = item.productPlp.hasVariations,
                    ),
                description2 = selectedOffer?.description.orEmpty(),
                // Show delivery types only when product is available and not hidden
                deliveryBenefits =
                    if (selectedOffer?.getAvailability() ==
                        OfferAvailability.Available &&
                        !item.productPlp.isHidden
                    ) {
                        // Labels come from the product rather than the selected offer, so they are
                        // read only after the offer-level availability test passes.
                        item.productPlp.getDeliveryTypeLabels()
                    } else {
                        // Also reached when no offer is selected, because a null availability
                        // never equals OfferAvailability.Available.
                        emptyList()
                    },
                isHidden = item.productPlp.isHidden,
                brandName = item.productPlp.brand,
                reviewsValue = item.productPlp.review,
                label =
                    LabelComponent.LabelModel.LabelPercent(
                        offerText = discount.labelText,
                    ),
            ),
        lozengesComponent = item.productPlp.buildLozenges(),
        nutriscoreComponent = item.productPlp.buildNutriscore(false),
        isEquivelLabelData = selectedOffer?.isInFrance() ?: false,
        isInShoppingList =
            item.isInShoppingList,
        quantity = item.quantity,
        showMixingOverlay = showOverlay,
        onAtcPressed = onAtcPressed,
        onCardClick = onCardClick,
        onFavoritePressed = onFavPressed,
        onMixingInfoPressed = onInfoClick,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantityBasket = false,
        isEligibleForMixingBonus = selectedOffer?.getAvailability() == OfferAvailability.Available,
        isCriteoSponsored = item.isCriteoSponsored,
        showFavoriteButton = showFavorite,
        isHomeDeliveryAvailable = item.productPlp.hasHomeDelivery(),
        showAtcButton = showAtc,
        showAntiInflationButton = item.showAntiInflationButton,
        onSelectionClick = onSelectionClick,
    )
}

/**
 * Builds the amount variant: ContentModelLabelB with a PriceComponentAmountState and a plain
 * LabelText. Apart from the content model, its fields match the percent card's field for field.
 */
fun createAmountDiscountCard(
    item: PlpItemData,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    showOverlay: Boolean,
    hideQuantity: Boolean,
    showFavorite: Boolean,
    showAtc: Boolean,
    discount: Discount,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model.AmountDiscount {
    val selectedOffer = item.productPlp.selectOffer()
    // imageUrl is the path of the first Small picture, or empty when there is no Small entry, the
    // list is empty or the path is null. deliveryBenefits and isEligibleForMixingBonus share the
    // availability test, but delivery also requires the product not to be hidden. An available
    // hidden product is therefore eligible for the mixing bonus yet lists no delivery types.
    return ProductCardSComponent.Model.AmountDiscount(
        idProduct = item.productPlp.id,
        imageComponentState =
            ImageComponent.ImageComponentState(
                imageUrl =
                    (
                        item.productPlp.pictures[PictureSize.Small]
                            ?.firstOrNull()
                            ?.pathText
                    )
                        .orEmpty(),
                imageSize = ImageComponent.Size.S,
                quantityVisible = !hideQuantity && item.quantity > 0,
            ),
        contentModel =
            ContentComponent.ContentModel.ContentModelLabelB(
                productName = item.productPlp.name,
                description = item.productPlp.describe(),
                priceModel =
                    PriceComponent.PriceContent.PriceComponentAmountState(
                        displayPrice =
                            PriceFormatter.formatPrice(
                                discount.displayPriceValue,
                            ),
                        priceBefore = discount.startingPriceValue?.let { PriceFormatter.formatPrice(it.amount) },
                        priceHasMultipleValues = item.productPlp.hasVariations,
                    ),
                description2 = selectedOffer?.description.orEmpty(),
                deliveryBenefits =
                    if (selectedOffer?.getAvailability() ==
                        OfferAvailability.Available &&
                        !item.productPlp.isHidden
                    ) {
                        item.productPlp.getDeliveryTypeLabels()
                    } else {
                        // Empty for an unavailable offer, a missing offer or a hidden product.
                        emptyList()
                    },
                isHidden = item.productPlp.isHidden,
                brandName = item.productPlp.brand,
                reviewsValue = item.productPlp.review,
                label = LabelComponent.LabelModel.LabelText(discount.labelText),
            ),
        lozengesComponent = item.productPlp.buildLozenges(),
        nutriscoreComponent = item.productPlp.buildNutriscore(false),
        isEquivelLabelData = selectedOffer?.isInFrance() ?: false,
        isInShoppingList =
            item.isInShoppingList,
        quantity = item.quantity,
        showMixingOverlay = showOverlay,
        onAtcPressed = onAtcPressed,
        onCardClick = onCardClick,
        onFavoritePressed = onFavPressed,
        onMixingInfoPressed = onInfoClick,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantityBasket = false,
        isEligibleForMixingBonus = selectedOffer?.getAvailability() == OfferAvailability.Available,
        isCriteoSponsored = item.isCriteoSponsored,
        showFavoriteButton = showFavorite,
        isHomeDeliveryAvailable = item.productPlp.hasHomeDelivery(),
        showAtcButton = showAtc,
        showAntiInflationButton = item.showAntiInflationButton,
        onSelectionClick = onSelectionClick,
    )
}

/**
 * Builds the bundle variant: ContentModelLabelC with a PriceComponentSmallState and a LabelBundle
 * holding the discount's label text.
 */
fun createBundleDiscountCard(
    item: PlpItemData,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    showOverlay: Boolean,
    hideQuantity: Boolean,
    showFavorite: Boolean,
    showAtc: Boolean,
    discount: Discount,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model.BundleDiscount {
    val selectedOffer = item.productPlp.selectOffer()
    // Like the percent and amount cards, this model gets no mixingProductOverlayInfo, and
    // onInfoClick is wired to onMixingInfoPressed. isEquivelLabelData falls back to false when no
    // offer is selected.
    return ProductCardSComponent.Model.BundleDiscount(
        idProduct = item.productPlp.id,
        imageComponentState =
            ImageComponent.ImageComponentState(
                imageUrl =
                    (
                        item.productPlp.pictures[PictureSize.Small]
                            ?.firstOrNull()
                            ?.pathText
                    )
                        .orEmpty(),
                imageSize = ImageComponent.Size.S,
                quantityVisible = !hideQuantity && item.quantity > 0,
            ),
        contentModel =
            ContentComponent.ContentModel.ContentModelLabelC(
                productName = item.productPlp.name,
                description = item.productPlp.describe(),
                priceModel =
                    PriceComponent.PriceContent.PriceComponentSmallState(
                        displayPrice =
                            PriceFormatter.formatPrice(
                                discount.displayPriceValue,
                            ),
                        priceBefore = discount.startingPriceValue?.let { PriceFormatter.formatPrice(it.amount) },
                        priceHasMultipleValues = item.productPlp.hasVariations,
                    ),
                description2 = selectedOffer?.description.orEmpty(),
                deliveryBenefits =
                    if (selectedOffer?.getAvailability() ==
                        OfferAvailability.Available &&
                        !item.productPlp.isHidden
                    ) {
                        item.productPlp.getDeliveryTypeLabels()
                    } else {
                        // Same fallback as the other cards: no offer, no availability, or a hidden
                        // product gives no delivery labels.
                        emptyList()
                    },
                isHidden = item.productPlp.isHidden,
                brandName = item.productPlp.brand,
                reviewsValue = item.productPlp.review,
                label = LabelComponent.LabelModel.LabelBundle(discount.labelText),
            ),
        lozengesComponent = item.productPlp.buildLozenges(),
        nutriscoreComponent = item.productPlp.buildNutriscore(false),
        isEquivelLabelData = selectedOffer?.isInFrance() ?: false,
        isInShoppingList =
            item.isInShoppingList,
        quantity = item.quantity,
        showMixingOverlay = showOverlay,
        onAtcPressed = onAtcPressed,
        onCardClick = onCardClick,
        onFavoritePressed = onFavPressed,
        onMixingInfoPressed = onInfoClick,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantityBasket = false,
        isEligibleForMixingBonus = selectedOffer?.getAvailability() == OfferAvailability.Available,
        isCriteoSponsored = item.isCriteoSponsored,
        showFavoriteButton = showFavorite,
        isHomeDeliveryAvailable = item.productPlp.hasHomeDelivery(),
        showAtcButton = showAtc,
        showAntiInflationButton = item.showAntiInflationButton,
        onSelectionClick = onSelectionClick,
    )
}

/**
 * Builds the selection variant, the only builder that needs resources and the remove, offer and
 * details callbacks. createProductCard reaches it in two ways: through the discount-plus-promotion
 * check, or through a PromoType.RI discount flagged isSelectionPromo.
 */
fun createSelectionDiscountCard(
    item: PlpItemData,
    resources: Resources,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)?,
    onOfferClick: (() -> Unit)?,
    onDetailsClick: (() -> Unit)?,
    showOverlay: Boolean,
    showBadge: Boolean,
    hideQuantity: Boolean,
    showFavorite: Boolean,
    showAtc: Boolean,
    discount: Discount,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model.SelectionDiscount {
    val selectedOffer = item.productPlp.selectOffer()
    // promoText is the enum constant's name, so a PromoType.RI discount yields the text "RI" in
    // both the price state and the label. The label's show text is looked up from resources on
    // every call, and onRemoveClick becomes the label's close action even when it is null.
    // showBadge, not showOverlay, gates mixingProductOverlayInfo. A card can therefore have
    // showMixingOverlay true but no overlay info when the badge flag is false or either overlay
    // callback is missing.
    return ProductCardSComponent.Model.SelectionDiscount(
        idProduct = item.productPlp.id,
        imageComponentState =
            ImageComponent.ImageComponentState(
                imageUrl =
                    (
                        item.productPlp.pictures[PictureSize.Small]
                            ?.firstOrNull()
                            ?.pathText
                    )
                        .orEmpty(),
                imageSize = ImageComponent.Size.S,
                quantityVisible = !hideQuantity && item.quantity > 0,
            ),
        contentModel =
            ContentComponent.ContentModel.ContentModelLabelD(
                productName = item.productPlp.name,
                description = item.productPlp.describe(),
                priceModel =
                    PriceComponent.PriceContent.PriceComponentDiscountState(
                        promoText = discount.promoType.name,
                        displayPrice =
                            PriceFormatter.formatPrice(
                                discount.displayPriceValue,
                            ),
                        priceBefore = discount.startingPriceValue?.let { PriceFormatter.formatPrice(it.amount) },
                        priceHasMultipleValues = item.productPlp.hasVariations,
                    ),
                description2 = selectedOffer?.description.orEmpty(),
                deliveryBenefits =
                    if (selectedOffer?.getAvailability() ==
                        OfferAvailability.Available &&
                        !item.productPlp.isHidden
                    ) {
                        // Product-level delivery labels, reached only when the selected offer is
                        // available and the product is not hidden.
                        item.productPlp.getDeliveryTypeLabels()
                    } else {
                        // Covers a missing offer as well as an unavailable offer or a hidden
                        // product.
                        emptyList()
                    },
                isHidden = item.productPlp.isHidden,
                brandName = item.productPlp.brand,
                reviewsValue = item.productPlp.review,
                label =
                    LabelComponent.LabelModel.LabelSelection(
                        promoText = discount.promoType.name,
                        offerText = discount.labelText,
                        show = resources.getString(ResourceIds.string.show_selection),
                        close = onRemoveClick,
                    ),
            ),
        lozengesComponent = item.productPlp.buildLozenges(),
        nutriscoreComponent = item.productPlp.buildNutriscore(false),
        isEquivelLabelData = selectedOffer?.isInFrance() ?: false,
        mixingProductOverlayInfo =
            getProductOverlayInfo(
                item,
                showBadge,
                onMixingOverlayOfferAccepted = onOfferClick,
                onMixingOverlayDismissed = onDetailsClick,
            ),
        isInShoppingList =
            item.isInShoppingList,
        quantity = item.quantity,
        showMixingOverlay = showOverlay,
        onAtcPressed = onAtcPressed,
        onCardClick = onCardClick,
        onFavoritePressed = onFavPressed,
        onMixingInfoPressed = onInfoClick,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantityBasket = false,
        isEligibleForMixingBonus = selectedOffer?.getAvailability() == OfferAvailability.Available,
        isCriteoSponsored = item.isCriteoSponsored,
        showFavoriteButton = showFavorite,
        isHomeDeliveryAvailable = item.productPlp.hasHomeDelivery(),
        showAtcButton = showAtc,
        showAntiInflationButton = item.showAntiInflationButton,
        onSelectionClick = onSelectionClick,
    )
}

/**
 * Builds the variant used for PromoType.PF and PromoType.PROMO: ContentModelLabelE with a
 * PriceComponentRangeState. It uses the same LabelText as the amount card, so the two differ only
 * in content model and price state.
 */
fun createOtherDiscountCard(
    item: PlpItemData,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    showOverlay: Boolean,
    hideQuantity: Boolean,
    showFavorite: Boolean,
    showAtc: Boolean,
    discount: Discount,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model.OtherDiscount {
    val selectedOffer = item.productPlp.selectOffer()
    // Shared fields are filled exactly as in the other discount cards, including a
    // showQuantityBasket fixed to false and no overlay info.
    return ProductCardSComponent.Model.OtherDiscount(
        idProduct = item.productPlp.id,
        imageComponentState =
            ImageComponent.ImageComponentState(
                imageUrl =
                    (
                        item.productPlp.pictures[PictureSize.Small]
                            ?.firstOrNull()
                            ?.pathText
                    )
                        .orEmpty(),
                imageSize = ImageComponent.Size.S,
                quantityVisible = !hideQuantity && item.quantity > 0,
            ),
        contentModel =
            ContentComponent.ContentModel.ContentModelLabelE(
                productName = item.productPlp.name,
                description = item.productPlp.describe(),
                priceModel =
                    PriceComponent.PriceContent.PriceComponentRangeState(
                        displayPrice =
                            PriceFormatter.formatPrice(
                                discount.displayPriceValue,
                            ),
                        priceBefore = discount.startingPriceValue?.let { PriceFormatter.formatPrice(it.amount) },
                        priceHasMultipleValues = item.productPlp.hasVariations,
                    ),
                description2 = selectedOffer?.description.orEmpty(),
                deliveryBenefits =
                    if (selectedOffer?.getAvailability() ==
                        OfferAvailability.Available &&
                        !item.productPlp.isHidden
                    ) {
                        item.productPlp.getDeliveryTypeLabels()
                    } else {
                        // Empty when the offer is missing or unavailable, or the product is
                        // hidden.
                        emptyList()
                    },
                isHidden = item.productPlp.isHidden,
                brandName = item.productPlp.brand,
                reviewsValue = item.productPlp.review,
                label = LabelComponent.LabelModel.LabelText(discount.labelText),
            ),
        lozengesComponent = item.productPlp.buildLozenges(),
        nutriscoreComponent = item.productPlp.buildNutriscore(false),
        isEquivelLabelData = selectedOffer?.isInFrance() ?: false,
        isInShoppingList =
            item.isInShoppingList,
        quantity = item.quantity,
        showMixingOverlay = showOverlay,
        onAtcPressed = onAtcPressed,
        onCardClick = onCardClick,
        onFavoritePressed = onFavPressed,
        onMixingInfoPressed = onInfoClick,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantityBasket = false,
        isEligibleForMixingBonus = selectedOffer?.getAvailability() == OfferAvailability.Available,
        isCriteoSponsored = item.isCriteoSponsored,
        showFavoriteButton = showFavorite,
        isHomeDeliveryAvailable = item.productPlp.hasHomeDelivery(),
        showAtcButton = showAtc,
        showAntiInflationButton = item.showAntiInflationButton,
        onSelectionClick = onSelectionClick,
    )
}

/**
 * Builds the card for items with no usable discount, including those with no selected offer at
 * all. It takes no Discount, so its price comes from the offer itself and its content model has no
 * label.
 */
fun createNoDiscountCard(
    item: PlpItemData,
    onAtcPressed: (ProductCardEvent) -> Unit,
    onCardClick: ((ProductCardEvent) -> Unit)? = null,
    onFavPressed: (ProductCardEvent) -> Unit,
    onInfoClick: (() -> Unit)? = null,
    showOverlay: Boolean,
    hideQuantity: Boolean,
    showFavorite: Boolean,
    showAtc: Boolean,
    onSelectionClick: (() -> Unit)? = null,
): ProductCardSComponent.Model.NoDiscount {
    val selectedOffer = item.productPlp.selectOffer()
    // getEffectivePrice is called only when an offer is selected; otherwise formatEuroOrDash
    // receives null. No priceBefore is set. Unlike the discount cards, onInfoClick is wired to
    // onInfoPressed rather than onMixingInfoPressed, while isEligibleForMixingBonus is still
    // computed from availability.
    return ProductCardSComponent.Model.NoDiscount(
        idProduct = item.productPlp.id,
        imageComponentState =
            ImageComponent.ImageComponentState(
                imageUrl =
                    (
                        item.productPlp.pictures[PictureSize.Small]
                            ?.firstOrNull()
                            ?.pathText
                    )
                        .orEmpty(),
                imageSize = ImageComponent.Size.S,
                quantityVisible = !hideQuantity && item.quantity > 0,
            ),
        contentModel =
            ContentComponent.ContentModel.ContentModelWithoutLabel(
                productName = item.productPlp.name,
                description = item.productPlp.describe(),
                priceModel =
                    PriceComponent.PriceContent.PriceComponentSimpleState(
                        displayPrice = selectedOffer?.getEffectivePrice().formatEuroOrDash(),
                        priceHasMultipleValues = item.productPlp.hasVariations,
                    ),
                description2 = selectedOffer?.description.orEmpty(),
                deliveryBenefits =
                    if (selectedOffer?.getAvailability() ==
                        OfferAvailability.Available &&
                        !item.productPlp.isHidden
                    ) {
                        item.productPlp.getDeliveryTypeLabels()
                    } else {
                        // Reached for an unavailable or missing offer or a hidden product, giving
                        // a card with no delivery labels.
                        emptyList()
                    },
                isHidden = item.productPlp.isHidden,
                brandName = item.productPlp.brand,
                reviewsValue = item.productPlp.review,
            ),
        lozengesComponent = item.productPlp.buildLozenges(),
        nutriscoreComponent = item.productPlp.buildNutriscore(false),
        isEquivelLabelData = selectedOffer?.isInFrance() ?: false,
        isInShoppingList =
            item.isInShoppingList,
        quantity = item.quantity,
        showMixingOverlay = showOverlay,
        onAtcPressed = onAtcPressed,
        onCardClick = onCardClick,
        onFavoritePressed = onFavPressed,
        onInfoPressed = onInfoClick,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantityBasket = false,
        isEligibleForMixingBonus = selectedOffer?.getAvailability() == OfferAvailability.Available,
        isCriteoSponsored = item.isCriteoSponsored,
        showFavoriteButton = showFavorite,
        isHomeDeliveryAvailable = item.productPlp.hasHomeDelivery(),
        showAtcButton = showAtc,
        showAntiInflationButton = item.showAntiInflationButton,
        onSelectionClick = onSelectionClick,
    )
}
