/*
 * Maps one product-list item (PlpItemData) to one of six ProductCardSModel variants for the
 * design-system product card. The public buildProductCardS picks the variant from the product's
 * offer: no discount, an offer with an end date, or the discount's PromoType and mixed flag. Each
 * private builder then fills the same set of card fields from productPlp, the item's quantity and
 * sync flags, and the caller's callbacks. The builders differ mainly in model subtype, price
 * component state and label component. Only the overlay builder uses the Resources, the brand,
 * image and label callbacks and isSponsored, and only it can attach a ProductOverlayInfo through
 * getProductOverlayInfo.
 */
package com.cysanex.fid.android.coupons.sharedui

import android.content.res.Resources
import coupons.R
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
import concept.Concept
import app.plp.model.PlpItemData

/**
 * Chooses the card variant through checks in a fixed order, so earlier checks win. A missing
 * discount gives the plain card before anything else is read, and an offer with any endDate gives
 * the overlay card whatever its PromoType. Example: a PROMO discount whose offer has an endDate
 * returns ProductCardSModelLabelD, not LabelE. The callbacks other than onAtcPressed and
 * onFavPressed default to null. resources, onBrandPressed, onImagePressed, onLabelPressed and
 * isSponsored reach only the overlay builder, so they have no effect on the other variants.
 */
fun PlpItemData.buildProductCardS(
    resources: Resources,
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    onBrandPressed: (() -> Unit)? = null,
    onImagePressed: (() -> Unit)? = null,
    onLabelPressed: (() -> Unit)? = null,
    isSelected: Boolean = false,
    isQuantityHidden: Boolean = false,
    isCompact: Boolean = false,
    isSmall: Boolean = false,
    isSponsored: Boolean = false,
    onSelectionPressed: (() -> Unit)? = null
): ProductCardSComponent.ProductCardSModel {
    // The elvis return exits early when either the offer or its discount is null, so every later
    // branch can treat discount as non-null. getOffer() is called again further down rather than
    // stored.
    val discount = productPlp.getOffer()?.getDiscount()
        ?: return buildNoDiscountCard(
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            onSelectionPressed
        )

    // Checked before the PromoType switch, so any non-null endDate routes to the overlay card for
    // every promo type. This includes types that would otherwise fall through to the plain card.
    if (productPlp.getOffer()?.endDate != null) {
        // Passes the discount found above, so the overlay card shows that discount's type name,
        // label text and prices.
        return buildOverlayCard(
            resources,
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            onBrandPressed,
            onImagePressed,
            onLabelPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            isSponsored,
            discount,
            onSelectionPressed
        )
    }

    // PROMO and PF share the emphasis card, RI splits on isMixedFlag, RD gives the compact card
    // and TA gives the label card. Any other type gives the plain card, which drops the discount
    // price entirely.
    return when (discount.type) {
        PromoType.PROMO -> buildEmphasisCard(
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            discount,
            onSelectionPressed
        )

        PromoType.RI -> {
            // An RI discount with isMixedFlag set gets the same overlay card as the dated offers;
            // without the flag it gets the price card.
            if (discount.isMixedFlag) {
                buildOverlayCard(
                    resources,
                    onAtcPressed,
                    onAtcLongPressed,
                    onFavPressed,
                    onDetailsPressed,
                    onBrandPressed,
                    onImagePressed,
                    onLabelPressed,
                    isSelected,
                    isQuantityHidden,
                    isCompact,
                    isSmall,
                    isSponsored,
                    discount,
                    onSelectionPressed
                )
            } else {
                buildPriceCard(
                    onAtcPressed,
                    onAtcLongPressed,
                    onFavPressed,
                    onDetailsPressed,
                    isSelected,
                    isQuantityHidden,
                    isCompact,
                    isSmall,
                    discount,
                    onSelectionPressed
                )
            }
        }

        PromoType.RD -> buildCompactCard(
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            discount,
            onSelectionPressed
        )

        // Uses the same builder as PROMO, so PF and PROMO cards differ only in their discount
        // data.
        PromoType.PF -> buildEmphasisCard(
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            discount,
            onSelectionPressed
        )

        PromoType.TA -> buildLabelCard(
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            discount,
            onSelectionPressed
        )

        else -> buildNoDiscountCard(
            onAtcPressed,
            onAtcLongPressed,
            onFavPressed,
            onDetailsPressed,
            isSelected,
            isQuantityHidden,
            isCompact,
            isSmall,
            onSelectionPressed
        )
    }
}

/**
 * Builds the LabelA variant with a default price state and a TextLabel holding discount.labelText.
 * The sibling builders share these rules. The image is the first Small picture, or an empty link
 * when there is none. The quantity badge shows only when it is not hidden and quantity is above
 * zero, so quantity 0 gives no badge. Delivery chips appear only when the offer is Available and
 * the product is not out of stock. The add button is enabled only for an Available offer, so a
 * null offer disables it. isCompact feeds isCentered and isSmall feeds isRtlLayout.
 */
private fun PlpItemData.buildLabelCard(
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    isSelected: Boolean,
    isQuantityHidden: Boolean,
    isCompact: Boolean,
    isSmall: Boolean,
    discount: Discount,
    onSelectionPressed: (() -> Unit)? = null
) = ProductCardSComponent.ProductCardSModel.ProductCardSModelLabelA(
    uuid = productPlp.id,
    imageComp = ImageComponent.ImageComponentState(
        imageLink = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
        imageSize = ImageComponent.Size.S,
        isQuantityDisplayed = !isQuantityHidden && quantity > 0
    ),
    contentComp = ContentComponent.ContentModel.ContentModelLabelA(
        title = productPlp.name,
        subtitle = productPlp.getSubtitle(),
        priceComp = PriceComponent.PriceModel.PriceComponentDefaultState(
            mainPrice = discount.getDisplayPrice().formatCents(),
            discountedPrice = discount.getStartingPrice()?.amount?.formatCents(),
            hasPromo = productPlp.hasPromo
        ),
        description = productPlp.getOffer()?.getDescription().orEmpty(),
        deliveryChips = if (productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available && !productPlp.isOutOfStock) productPlp.getDeliveryTypes() else emptyList(),
        isOutOfStock = productPlp.isOutOfStock,
        brand = productPlp.brand,
        customerReview = productPlp.customerReview,
        labelComp = LabelComponent.LabelModel.TextLabel(discount.labelText)
    ),
    lozengeList = productPlp.toLozenges(),
    nutriscore = productPlp.toNutriscoreComponent(false),
    isQuantitySlider = productPlp.getOffer()?.hasOfferFlag() ?: false,
    isInShoppingList = isInShoppingList2,
    quantity = quantity,
    isSelected = isSelected,
    onAtcPressed = onAtcPressed,
    onAtcLongPressed = onAtcLongPressed,
    onFavPressed = onFavPressed,
    onDetailsPressed = onDetailsPressed,
    isSyncingInBasket = isSyncingInBasket2,
    isSyncingInList = isSyncingInShoppingList2,
    isOverlayDisplayed = false,
    isAddButtonEnable = productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available,
    isCriteoSponsored = isCriteoSponsored2,
    isCentered = isCompact,
    isHomeDelivery = productPlp.hasHomeDeliveryAvailable(),
    isRtlLayout = isSmall,
    showAntiInflationButton = showAntiInflationButton2,
    onSelectionPressed = onSelectionPressed
)

/**
 * Builds the LabelB variant for RI discounts without the mixed flag. It has the same fields as
 * buildLabelCard but uses a standard price state and a SimpleLabel.
 */
private fun PlpItemData.buildPriceCard(
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    isSelected: Boolean,
    isQuantityHidden: Boolean,
    isCompact: Boolean,
    isSmall: Boolean,
    discount: Discount,
    onSelectionPressed: (() -> Unit)? = null
) = ProductCardSComponent.ProductCardSModel.ProductCardSModelLabelB(
    uuid = productPlp.id,
    imageComp = ImageComponent.ImageComponentState(
        imageLink = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
        imageSize = ImageComponent.Size.S,
        isQuantityDisplayed = !isQuantityHidden && quantity > 0
    ),
    contentComp = ContentComponent.ContentModel.ContentModelLabelB(
        title = productPlp.name,
        subtitle = productPlp.getSubtitle(),
        priceComp = PriceComponent.PriceModel.PriceComponentStandardState(
            mainPrice = discount.getDisplayPrice().formatCents(),
            discountedPrice = discount.getStartingPrice()?.amount?.formatCents(),
            hasPromo = productPlp.hasPromo
        ),
        description = productPlp.getOffer()?.getDescription().orEmpty(),
        deliveryChips = if (productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available && !productPlp.isOutOfStock) productPlp.getDeliveryTypes() else emptyList(),
        isOutOfStock = productPlp.isOutOfStock,
        brand = productPlp.brand,
        customerReview = productPlp.customerReview,
        labelComp = LabelComponent.LabelModel.SimpleLabel(discount.labelText)
    ),
    lozengeList = productPlp.toLozenges(),
    nutriscore = productPlp.toNutriscoreComponent(false),
    isQuantitySlider = productPlp.getOffer()?.hasOfferFlag() ?: false,
    isInShoppingList = isInShoppingList2,
    quantity = quantity,
    isSelected = isSelected,
    onAtcPressed = onAtcPressed,
    onAtcLongPressed = onAtcLongPressed,
    onFavPressed = onFavPressed,
    onDetailsPressed = onDetailsPressed,
    isSyncingInBasket = isSyncingInBasket2,
    isSyncingInList = isSyncingInShoppingList2,
    isOverlayDisplayed = false,
    isAddButtonEnable = productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available,
    isCriteoSponsored = isCriteoSponsored2,
    isCentered = isCompact,
    isHomeDelivery = productPlp.hasHomeDeliveryAvailable(),
    isRtlLayout = isSmall,
    showAntiInflationButton = showAntiInflationButton2,
    onSelectionPressed = onSelectionPressed
)

/**
 * Builds the LabelC variant for RD discounts, with a small price state and a HighlightLabel; the
 * other fields are filled as in buildLabelCard. mainPrice comes from the discount's display price.
 * discountedPrice comes from its starting price amount and stays null when the discount has no
 * starting price.
 */
private fun PlpItemData.buildCompactCard(
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    isSelected: Boolean,
    isQuantityHidden: Boolean,
    isCompact: Boolean,
    isSmall: Boolean,
    discount: Discount,
    onSelectionPressed: (() -> Unit)? = null
) = ProductCardSComponent.ProductCardSModel.ProductCardSModelLabelC(
    uuid = productPlp.id,
    imageComp = ImageComponent.ImageComponentState(
        imageLink = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
        imageSize = ImageComponent.Size.S,
        isQuantityDisplayed = !isQuantityHidden && quantity > 0
    ),
    contentComp = ContentComponent.ContentModel.ContentModelLabelC(
        title = productPlp.name,
        subtitle = productPlp.getSubtitle(),
        priceComp = PriceComponent.PriceModel.PriceComponentSmallState(
            mainPrice = discount.getDisplayPrice().formatCents(),
            discountedPrice = discount.getStartingPrice()?.amount?.formatCents(),
            hasPromo = productPlp.hasPromo
        ),
        description = productPlp.getOffer()?.getDescription().orEmpty(),
        deliveryChips = if (productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available && !productPlp.isOutOfStock) productPlp.getDeliveryTypes() else emptyList(),
        isOutOfStock = productPlp.isOutOfStock,
        brand = productPlp.brand,
        customerReview = productPlp.customerReview,
        labelComp = LabelComponent.LabelModel.HighlightLabel(discount.labelText)
    ),
    lozengeList = productPlp.toLozenges(),
    nutriscore = productPlp.toNutriscoreComponent(false),
    isQuantitySlider = productPlp.getOffer()?.hasOfferFlag() ?: false,
    isInShoppingList = isInShoppingList2,
    quantity = quantity,
    isSelected = isSelected,
    onAtcPressed = onAtcPressed,
    onAtcLongPressed = onAtcLongPressed,
    onFavPressed = onFavPressed,
    onDetailsPressed = onDetailsPressed,
    isSyncingInBasket = isSyncingInBasket2,
    isSyncingInList = isSyncingInShoppingList2,
    isOverlayDisplayed = false,
    isAddButtonEnable = productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available,
    isCriteoSponsored = isCriteoSponsored2,
    isCentered = isCompact,
    isHomeDelivery = productPlp.hasHomeDeliveryAvailable(),
    isRtlLayout = isSmall,
    showAntiInflationButton = showAntiInflationButton2,
    onSelectionPressed = onSelectionPressed
)

/**
 * Builds the LabelD variant used for dated offers and mixed RI discounts. Unlike its siblings, it
 * passes the promo type name to the price state and may carry overlayInfo. It also builds an
 * ActionLabel from the type name, the label text, the show_selection string and onBrandPressed.
 * Its flags are wired differently: the quantity badge depends on isCompact instead of
 * isQuantityHidden, isCentered takes isSmall and isRtlLayout takes isSponsored. isQuantityHidden
 * is used only to decide whether the overlay is built, with onImagePressed as accept and
 * onLabelPressed as dismiss. The annotation silences the CyclomaticComplexMethod rule for this
 * builder.
 */
@Suppress("CyclomaticComplexMethod")
private fun PlpItemData.buildOverlayCard(
    resources: Resources,
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    onBrandPressed: (() -> Unit)?,
    onImagePressed: (() -> Unit)?,
    onLabelPressed: (() -> Unit)?,
    isSelected: Boolean,
    isQuantityHidden: Boolean,
    isCompact: Boolean,
    isSmall: Boolean,
    isSponsored: Boolean,
    discount: Discount,
    onSelectionPressed: (() -> Unit)? = null
) = ProductCardSComponent.ProductCardSModel.ProductCardSModelLabelD(
    uuid = productPlp.id,
    imageComp = ImageComponent.ImageComponentState(
        imageLink = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
        imageSize = ImageComponent.Size.S,
        isQuantityDisplayed = !isCompact && quantity > 0
    ),
    contentComp = ContentComponent.ContentModel.ContentModelLabelD(
        title = productPlp.name,
        subtitle = productPlp.getSubtitle(),
        priceComp = PriceComponent.PriceModel.PriceComponentDiscountState(
            promoType = discount.type.name,
            mainPrice = discount.getDisplayPrice().formatCents(),
            discountedPrice = discount.getStartingPrice()?.amount?.formatCents(),
            hasPromo = productPlp.hasPromo
        ),
        description = productPlp.getOffer()?.getDescription().orEmpty(),
        deliveryChips = if (productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available && !productPlp.isOutOfStock) productPlp.getDeliveryTypes() else emptyList(),
        isOutOfStock = productPlp.isOutOfStock,
        brand = productPlp.brand,
        customerReview = productPlp.customerReview,
        labelComp = LabelComponent.LabelModel.ActionLabel(
            discount.type.name,
            discount.labelText,
            resources.getString(R.string.show_selection),
            onBrandPressed
        )
    ),
    nutriscore = productPlp.toNutriscoreComponent(false),
    lozengeList = productPlp.toLozenges(),
    isQuantitySlider = productPlp.getOffer()?.hasOfferFlag() ?: false,
    overlayInfo = getProductOverlayInfo(isQuantityHidden, onImagePressed, onLabelPressed),
    isInShoppingList = isInShoppingList2,
    quantity = quantity,
    isSelected = isSelected,
    onAtcPressed = onAtcPressed,
    onAtcLongPressed = onAtcLongPressed,
    onFavPressed = onFavPressed,
    onDetailsPressed = onDetailsPressed,
    isSyncingInBasket = isSyncingInBasket2,
    isSyncingInList = isSyncingInShoppingList2,
    isOverlayDisplayed = false,
    isAddButtonEnable = productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available,
    isCriteoSponsored = isCriteoSponsored2,
    isCentered = isSmall,
    isHomeDelivery = productPlp.hasHomeDeliveryAvailable(),
    isRtlLayout = isSponsored,
    showAntiInflationButton = showAntiInflationButton2,
    onSelectionPressed = onSelectionPressed
)

/**
 * Builds the LabelE variant for PROMO and PF discounts, with a range price state and a
 * SimpleLabel. The rest of its field wiring matches buildLabelCard.
 */
private fun PlpItemData.buildEmphasisCard(
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    isSelected: Boolean,
    isQuantityHidden: Boolean,
    isCompact: Boolean,
    isSmall: Boolean,
    discount: Discount,
    onSelectionPressed: (() -> Unit)? = null
) = ProductCardSComponent.ProductCardSModel.ProductCardSModelLabelE(
    uuid = productPlp.id,
    imageComp = ImageComponent.ImageComponentState(
        imageLink = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
        imageSize = ImageComponent.Size.S,
        isQuantityDisplayed = !isQuantityHidden && quantity > 0
    ),
    contentComp = ContentComponent.ContentModel.ContentModelLabelE(
        title = productPlp.name,
        subtitle = productPlp.getSubtitle(),
        priceComp = PriceComponent.PriceModel.PriceComponentRangeState(
            mainPrice = discount.getDisplayPrice().formatCents(),
            discountedPrice = discount.getStartingPrice()?.amount?.formatCents(),
            hasPromo = productPlp.hasPromo
        ),
        description = productPlp.getOffer()?.getDescription().orEmpty(),
        deliveryChips = if (productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available && !productPlp.isOutOfStock) productPlp.getDeliveryTypes() else emptyList(),
        isOutOfStock = productPlp.isOutOfStock,
        brand = productPlp.brand,
        customerReview = productPlp.customerReview,
        labelComp = LabelComponent.LabelModel.SimpleLabel(discount.labelText)
    ),
    nutriscore = productPlp.toNutriscoreComponent(false),
    lozengeList = productPlp.toLozenges(),
    isQuantitySlider = productPlp.getOffer()?.hasOfferFlag() ?: false,
    isInShoppingList = isInShoppingList2,
    quantity = quantity,
    isSelected = isSelected,
    onAtcPressed = onAtcPressed,
    onAtcLongPressed = onAtcLongPressed,
    onFavPressed = onFavPressed,
    onDetailsPressed = onDetailsPressed,
    isSyncingInBasket = isSyncingInBasket2,
    isSyncingInList = isSyncingInShoppingList2,
    isOverlayDisplayed = false,
    isAddButtonEnable = productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available,
    isCriteoSponsored = isCriteoSponsored2,
    isCentered = isCompact,
    isHomeDelivery = productPlp.hasHomeDeliveryAvailable(),
    isRtlLayout = isSmall,
    showAntiInflationButton = showAntiInflationButton2,
    onSelectionPressed = onSelectionPressed
)

/**
 * Builds the label-free variant, used when there is no offer, no discount or an unmatched promo
 * type. It takes no Discount, so no discountedPrice or label is set. The single price is the offer
 * price passed through formatEuroOrDash. When the offer is missing, that extension receives null.
 */
private fun PlpItemData.buildNoDiscountCard(
    onAtcPressed: (Concept) -> Unit,
    onAtcLongPressed: ((Concept) -> Unit)? = null,
    onFavPressed: (Concept) -> Unit,
    onDetailsPressed: (() -> Unit)? = null,
    isSelected: Boolean,
    isQuantityHidden: Boolean,
    isCompact: Boolean,
    isSmall: Boolean,
    onSelectionPressed: (() -> Unit)? = null
) = ProductCardSComponent.ProductCardSModel.ProductCardSModelWithoutLabel(
    uuid = productPlp.id,
    imageComp = ImageComponent.ImageComponentState(
        imageLink = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty(),
        imageSize = ImageComponent.Size.S,
        isQuantityDisplayed = !isQuantityHidden && quantity > 0
    ),
    contentComp = ContentComponent.ContentModel.ContentModelWithoutLabel(
        title = productPlp.name,
        subtitle = productPlp.getSubtitle(),
        priceComp = PriceComponent.PriceModel.PriceComponentSimpleState(
            mainPrice = productPlp.getOffer()?.getOfferPrice().formatEuroOrDash(),
            hasPromo = productPlp.hasPromo
        ),
        description = productPlp.getOffer()?.getDescription().orEmpty(),
        deliveryChips = if (productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available && !productPlp.isOutOfStock) productPlp.getDeliveryTypes() else emptyList(),
        isOutOfStock = productPlp.isOutOfStock,
        brand = productPlp.brand,
        customerReview = productPlp.customerReview
    ),
    nutriscore = productPlp.toNutriscoreComponent(false),
    lozengeList = productPlp.toLozenges(),
    isQuantitySlider = productPlp.getOffer()?.hasOfferFlag() ?: false,
    isInShoppingList = isInShoppingList2,
    quantity = quantity,
    isSelected = isSelected,
    onAtcPressed = onAtcPressed,
    onAtcLongPressed = onAtcLongPressed,
    onFavPressed = onFavPressed,
    onDetailsPressed = onDetailsPressed,
    isSyncingInBasket = isSyncingInBasket2,
    isSyncingInList = isSyncingInShoppingList2,
    isOverlayDisplayed = false,
    isAddButtonEnable = productPlp.getOffer()?.getAvailability() == ProductOfferAvailability.Available,
    isCriteoSponsored = isCriteoSponsored2,
    isCentered = isCompact,
    isHomeDelivery = productPlp.hasHomeDeliveryAvailable(),
    isRtlLayout = isSmall,
    showAntiInflationButton = showAntiInflationButton2,
    onSelectionPressed = onSelectionPressed
)

/**
 * Returns overlay data only when all three conditions hold; otherwise it returns null and the card
 * has no overlay. The overlay text is read again from the offer's discount label, so it is null
 * when the offer or discount is absent. The overlay is created with no image and with enabled set
 * to false.
 */
private fun PlpItemData.getProductOverlayInfo(
    showMixingOverlay: Boolean,
    onMixingOverlayOfferAccepted: (() -> Unit)?,
    onMixingOverlayDismissed: (() -> Unit)?
): ProductOverlayComponent.ProductOverlayInfo? {
    // Example: showMixingOverlay set to true with only the accept callback supplied returns null,
    // because both callbacks are required.
    return if (showMixingOverlay && onMixingOverlayOfferAccepted != null && onMixingOverlayDismissed != null) {
       // Each callback is wrapped in a new lambda, so the overlay holds its own function objects
       // that forward to the caller's callbacks.
       ProductOverlayComponent.ProductOverlayInfo(
            overlayText = productPlp.getOffer()?.getDiscount()?.labelText,
            imagePath = null,
            type = ProductOverlayType.HORIZONTAL,
            onAccept = { onMixingOverlayOfferAccepted() },
            onDismiss = { onMixingOverlayDismissed() },
            enabled = false
        )
    } else {
        // A null result leaves the card's overlayInfo empty. isOverlayDisplayed is set to false on
        // every variant whatever this returns.
        null
    }
}
