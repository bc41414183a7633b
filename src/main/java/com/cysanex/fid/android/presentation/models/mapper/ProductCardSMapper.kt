/*
 * Turns an OfferProductModel into one of six product card models for the card component. The
 * variant is chosen first by a promo check, then by the offer's discount type. The public
 * extension is the only entry point, and it hands everything to one private builder. Every builder
 * fills the same shared fields (id, image, title, brand, lozenges, nutriscore, quantity, loading
 * flags, availability, flag and callbacks) and differs only in the model subtype, the price state
 * and the label content. Callbacks pass through unchanged and are never invoked here, and
 * Resources is forwarded only to the builders that resolve price labels or accessibility text.
 */
package com.cysanex.fid.android.presentation.models.mapper

import android.content.res.Resources
import com.cysanex.fid.android.core.extension.getMainPictureUrl
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelLabelA
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelLabelB
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelLabelC
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelLabelD
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelLabelE
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelWithoutLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.ImageComponentState
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.Size
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentBasicState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentDiscountState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentRangeState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentRdState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentSimpleState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentSmallState
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.buildNutriscoreModel
import com.cysanex.fid.android.presentation.models.extension.isFromFrance
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import event.AccountPhoneEvent

// Picks the card variant from the promo flag first, then from the offer's discount type.
fun OfferProductModel.toProductCardModel(
    resources: Resources,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onDetailsClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    onLabelClick: (() -> Unit)?,
    onOverlayClick: (() -> Unit)? = null,
    onOverlayDismiss: (() -> Unit)? = null,
    isPricePerUnit: Boolean,
    isQuantityEditable: Boolean = false,
    isImageDisabled: Boolean = false,
    isHighlighted: Boolean = false,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel {

    // Because the promo check runs before the discount type is read, an offer that passes it gets
    // ModelD whatever its discount type. Only on this path do onLabelClick, onOverlayClick and
    // onOverlayDismiss reach a card, and every other branch drops them.
    return if (shouldShowPromoCard(this)) {
        // Arguments are passed by position, and several neighbouring parameters share the type (()
        // -> Unit)?. Reordering a builder's parameters would still compile but would silently swap
        // callbacks. Here onDetailsClick precedes onCardClick, matching buildPromoCard's
        // signature, and the three promo-only callbacks sit after isQuantityEditable.
        buildPromoCard(
            this,
            resources,
            onAtcPressed,
            onDeletePressed,
            onFavPressed,
            onDetailsClick,
            onCardClick,
            isQuantityEditable,
            onLabelClick,
            onOverlayClick,
            onOverlayDismiss,
            isPricePerUnit,
            isImageDisabled,
            isHighlighted,
            isCompact,
            onProductClick
        )
    } else {
        // A null discount or a null typeValue makes this expression null, so neither case matches
        // a listed type and both fall through to the else branch, which builds the card without
        // any label.
        when (discount?.typeValue) {
            // PROMO and PF share one builder, so both render ModelE with a before-discount price
            // next to the current one. No Resources is passed on this path because that builder
            // resolves no strings.
            OfferDiscountType.PROMO,
            OfferDiscountType.PF -> {
                // buildPercentCard takes onCardClick before isQuantityEditable and onDetailsClick
                // after it, which is the reverse of the basic and plain builders. This call
                // follows that order, so keep the two in step when editing either.
                buildPercentCard(
                    this,
                    onAtcPressed,
                    onDeletePressed,
                    onFavPressed,
                    onCardClick,
                    isQuantityEditable,
                    onDetailsClick,
                    isPricePerUnit,
                    isImageDisabled,
                    isHighlighted,
                    isCompact,
                    onProductClick
                )
            }

            // RI is routed to buildRdCard, which yields ModelB with a PriceComponentRdState
            // labelled through getRiPriceLabel and a badge label.
            OfferDiscountType.RI -> {
                buildRdCard(
                    this,
                    resources,
                    onAtcPressed,
                    onDeletePressed,
                    onFavPressed,
                    onCardClick,
                    isQuantityEditable,
                    onDetailsClick,
                    isPricePerUnit,
                    isImageDisabled,
                    isHighlighted,
                    isCompact,
                    onProductClick
                )
            }

            // RD is routed to buildRiCard, which yields ModelC with a PriceComponentSmallState
            // labelled through getRdPriceLabel. The builder names here do not spell the discount
            // type they receive, so which type gets which card is decided by these branches, not
            // by the names.
            OfferDiscountType.RD -> {
                buildRiCard(
                    this,
                    resources,
                    onAtcPressed,
                    onDeletePressed,
                    onFavPressed,
                    onDetailsClick,
                    onCardClick,
                    isQuantityEditable,
                    isPricePerUnit,
                    isImageDisabled,
                    isHighlighted,
                    isCompact,
                    onProductClick
                )
            }

            // TA gets ModelA, whose discount label is shown as plain text rather than a badge,
            // with a basic price state and no extra price label.
            OfferDiscountType.TA -> {
                buildBasicCard(
                    this,
                    onAtcPressed,
                    onDeletePressed,
                    onFavPressed,
                    onDetailsClick,
                    onCardClick,
                    isQuantityEditable,
                    isPricePerUnit,
                    isImageDisabled,
                    isHighlighted,
                    isCompact,
                    onProductClick
                )
            }

            else -> {
                // Every discount type not listed above, plus a missing discount or type, lands
                // here. The card still shows title, brand and price but has no label content at
                // all.
                buildPlainCard(
                    this,
                    onAtcPressed,
                    onDeletePressed,
                    onFavPressed,
                    onDetailsClick,
                    onCardClick,
                    isQuantityEditable,
                    isPricePerUnit,
                    isImageDisabled,
                    isHighlighted,
                    isCompact,
                    onProductClick
                )
            }
        }
    }
}

/**
 * Builds ModelA for TA offers. It uses a basic price state from getPrice and a text label taken
 * from the discount label, which becomes an empty string when the offer has no discount or no
 * label.
 */
private fun buildBasicCard(
    model: OfferProductModel,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onDetailsClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    isQuantityEditable: Boolean,
    isPricePerUnit: Boolean,
    isImageDisabled: Boolean,
    isHighlighted: Boolean,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.ProductCardModelA {

    // The image is transparent only when it is not disabled and the quantity is positive. For
    // example, quantity 2 with isImageDisabled false gives true, while quantity 0 or a disabled
    // image gives false. cardId falls back to an empty string when id or its identifierValue is
    // null. Reference and ean are always empty, the price is always displayed, and isAvailable is
    // true only for AVAILABLE, with any other availability giving false.
    return ProductCardSComponent.ProductCardModel.ProductCardModelA(
        cardId = model.id?.identifierValue.orEmpty(),
        imageState = ImageComponentState(
            url = model.getMainPictureUrl(),
            size = Size.S,
            isTransparent = !isImageDisabled && model.quantity > 0
        ),
        contentModel = ContentModelLabelA(
            titleState = model.product?.title.orEmpty(),
            brandState = getBrand(model),
            priceState = PriceComponentBasicState(getPrice(model, isPricePerUnit).formatEuroOrDash(),
                isVariableWeight = model.product?.isVariableWeightValue ?: false),
            referenceState = "",
            displayPriceState = true,
            ean = "",
            rating = model.product?.customerReviewValue,
            labelState = LabelComponent.LabelContent.LabelContentText(model.discount?.labelValue.orEmpty())
        ),
        lozengeState = getLozengeList(model),
        nutriscoreInfo = model.buildNutriscoreModel(false),
        tooltipIsFranceConstraint = model.isFromFrance,
        isInShoppingList = model.isInShoppingList,
        quantityValue = model.quantity,
        isQuantityEditable = isQuantityEditable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onProductCardSelected = onCardClick,
        onDetailPressed = onDetailsClick,
        isAtcLoading = model.isAtcLoading,
        isFavLoading = model.isFavoritesLoading,
        isDeleteLoading = model.isDeleteLoading,
        isAvailable = model.availability == OfferAvailability.AVAILABLE,
        hasFlag = shouldShowFlag(model),
        isHighlighted = isHighlighted,
        isCompact = isCompact,
        onProductClick = onProductClick,
    )
}

/**
 * Builds ModelB for the RI path. The price state pairs the formatted current price with
 * getRiPriceLabel, and the discount label appears as a badge. Resources is needed only to resolve
 * that price label.
 */
private fun buildRdCard(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onCardClick: (() -> Unit)? = null,
    isQuantityEditable: Boolean,
    onDetailsClick: (() -> Unit)? = null,
    isPricePerUnit: Boolean,
    isImageDisabled: Boolean,
    isHighlighted: Boolean,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.ProductCardModelB {

    // The shared fields use the same mapping as the other five builders. A change to one of them,
    // such as the transparency rule or the availability check, has to be repeated in all six or
    // cards of different variants will disagree for the same offer.
    return ProductCardSComponent.ProductCardModel.ProductCardModelB(
        cardId = model.id?.identifierValue.orEmpty(),
        imageState = ImageComponentState(
            url = model.getMainPictureUrl(),
            size = Size.S,
            isTransparent = !isImageDisabled && model.quantity > 0
        ),
        contentModel = ContentModelLabelB(
            titleState = model.product?.title.orEmpty(),
            brandState = getBrand(model),
            priceState = PriceComponentRdState(getPrice(model, isPricePerUnit).formatEuroOrDash(),
                getRiPriceLabel(model, resources), isVariableWeight = model.product?.isVariableWeightValue ?: false),
            referenceState = "",
            displayPriceState = true,
            ean = "",
            rating = model.product?.customerReviewValue,
            labelState = LabelComponent.LabelContent.LabelContentBadge(model.discount?.labelValue.orEmpty())
        ),
        lozengeState = getLozengeList(model),
        nutriscoreInfo = model.buildNutriscoreModel(false),
        tooltipIsFranceConstraint = model.isFromFrance,
        isInShoppingList = model.isInShoppingList,
        quantityValue = model.quantity,
        isQuantityEditable = isQuantityEditable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onProductCardSelected = onCardClick,
        onDetailPressed = onDetailsClick,
        isAtcLoading = model.isAtcLoading,
        isFavLoading = model.isFavoritesLoading,
        isDeleteLoading = model.isDeleteLoading,
        isAvailable = model.availability == OfferAvailability.AVAILABLE,
        hasFlag = shouldShowFlag(model),
        isHighlighted = isHighlighted,
        isCompact = isCompact,
        onProductClick = onProductClick,
    )
}

/**
 * Builds ModelC for the RD path. It pairs a small price state, carrying the formatted current
 * price, with getRdPriceLabel, and shows the discount label through LabelContentRd.
 */
private fun buildRiCard(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onDetailsClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    isQuantityEditable: Boolean,
    isPricePerUnit: Boolean,
    isImageDisabled: Boolean,
    isHighlighted: Boolean,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.ProductCardModelC {

    // An offer without a discount label still gets a LabelContentRd, holding an empty string
    // rather than no label. Variable weight defaults to false when the product or its flag is
    // null, as in every builder.
    return ProductCardSComponent.ProductCardModel.ProductCardModelC(
        cardId = model.id?.identifierValue.orEmpty(),
        imageState = ImageComponentState(
            url = model.getMainPictureUrl(),
            size = Size.S,
            isTransparent = !isImageDisabled && model.quantity > 0
        ),
        contentModel = ContentModelLabelC(
            titleState = model.product?.title.orEmpty(),
            brandState = getBrand(model),
            priceState = PriceComponentSmallState(getPrice(model, isPricePerUnit).formatEuroOrDash(),
                getRdPriceLabel(model, resources), isVariableWeight = model.product?.isVariableWeightValue ?: false),
            referenceState = "",
            displayPriceState = true,
            ean = "",
            rating = model.product?.customerReviewValue,
            labelState = LabelComponent.LabelContent.LabelContentRd(model.discount?.labelValue.orEmpty())
        ),
        lozengeState = getLozengeList(model),
        nutriscoreInfo = model.buildNutriscoreModel(false),
        tooltipIsFranceConstraint = model.isFromFrance,
        isInShoppingList = model.isInShoppingList,
        quantityValue = model.quantity,
        isQuantityEditable = isQuantityEditable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onProductCardSelected = onCardClick,
        onDetailPressed = onDetailsClick,
        isAtcLoading = model.isAtcLoading,
        isFavLoading = model.isFavoritesLoading,
        isDeleteLoading = model.isDeleteLoading,
        isAvailable = model.availability == OfferAvailability.AVAILABLE,
        hasFlag = shouldShowFlag(model),
        isHighlighted = isHighlighted,
        isCompact = isCompact,
        onProductClick = onProductClick,
    )
}

/**
 * Builds ModelD, the only variant with an overlay and a clickable label. The overlay state comes
 * from getOverlayState with both overlay callbacks, and the label carries an accessibility string
 * read from resources along with onLabelClick.
 */
private fun buildPromoCard(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onDetailsClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    isQuantityEditable: Boolean,
    onLabelClick: (() -> Unit)?,
    onOverlayClick: (() -> Unit)?,
    onOverlayDismiss: (() -> Unit)?,
    isPricePerUnit: Boolean,
    isImageDisabled: Boolean,
    isHighlighted: Boolean,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.ProductCardModelD {
    // The discount type is named twice with different fallbacks. The price state uses the enum
    // name, or "PROMO" when the discount or its type is null, while the label type uses the name
    // or an empty string. With typeValue PF both get "PF", but with no discount the price state
    // gets "PROMO" and the label type gets "".
    return ProductCardSComponent.ProductCardModel.ProductCardModelD(
        cardId = model.id?.identifierValue.orEmpty(),
        imageState = ImageComponentState(
            url = model.getMainPictureUrl(),
            size = Size.S,
            isTransparent = !isImageDisabled && model.quantity > 0
        ),
        contentModel = ContentModelLabelD(
            titleState = model.product?.title.orEmpty(),
            brandState = getBrand(model),
            priceState = PriceComponentDiscountState(model.discount?.typeValue?.name ?: "PROMO",
                getPrice(model, isPricePerUnit).formatEuroOrDash(), getPromoPriceLabel(model, resources),
                isVariableWeight = model.product?.isVariableWeightValue ?: false),
            referenceState = "",
            displayPriceState = true,
            ean = "",
            rating = model.product?.customerReviewValue,
            labelState = LabelComponent.LabelContent.LabelContentPromo(
                type = model.discount?.typeValue?.name.orEmpty(),
                label = model.discount?.labelValue.orEmpty(),
                accessibilityLabelPayroll = resources.getString(R.string.accessibility_promotion_promo_label),
                onLabelClick = onLabelClick
            )
        ),
        lozengeState = getLozengeList(model),
        nutriscoreInfo = model.buildNutriscoreModel(false),
        tooltipIsFranceConstraint = model.isFromFrance,
        overlayState = getOverlayState(model, onOverlayClick, onOverlayDismiss),
        isInShoppingList = model.isInShoppingList,
        quantityValue = model.quantity,
        isQuantityEditable = isQuantityEditable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onProductCardSelected = onCardClick,
        onDetailPressed = onDetailsClick,
        isAtcLoading = model.isAtcLoading,
        isFavLoading = model.isFavoritesLoading,
        isDeleteLoading = model.isDeleteLoading,
        isAvailable = model.availability == OfferAvailability.AVAILABLE,
        hasFlag = shouldShowFlag(model),
        isHighlighted = isHighlighted,
        isCompact = isCompact,
        onProductClick = onProductClick,
    )
}

/**
 * Builds ModelE for PROMO and PF. It is the only variant whose price state carries a price before
 * discount next to the current one, and it needs no Resources because the label is a badge built
 * straight from the discount label.
 */
private fun buildPercentCard(
    model: OfferProductModel,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onCardClick: (() -> Unit)? = null,
    isQuantityEditable: Boolean,
    onDetailsClick: (() -> Unit)? = null,
    isPricePerUnit: Boolean,
    isImageDisabled: Boolean,
    isHighlighted: Boolean,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.ProductCardModelE {

    // isPricePerUnit is read twice here: once by getPrice for the current price, and once to
    // decide whether the before-discount price is scaled by quantity. This keeps both prices in
    // the same mode when the flag flips.
    return ProductCardSComponent.ProductCardModel.ProductCardModelE(
        cardId = model.id?.identifierValue.orEmpty(),
        imageState = ImageComponentState(
            url = model.getMainPictureUrl(),
            size = Size.S,
            isTransparent = !isImageDisabled && model.quantity > 0
        ),
        contentModel = ContentModelLabelE(
            titleState = model.product?.title.orEmpty(),
            brandState = getBrand(model),
            priceState = PriceComponentRangeState(getPrice(model, isPricePerUnit).formatEuroOrDash(),
                // the price before discount is multiplied by the quantity in the same mode as the current price
                if (!isPricePerUnit) {
                    // Outside per-unit mode the before-discount price is scaled by quantity, so 2.50
                    // with a quantity of 3 becomes 7.5 before formatting. When
                    // getPriceBeforeDiscount returns null the let is skipped and null reaches
                    // formatEuroOrDash as is, while a quantity of 0 yields 0.0 rather than null.
                    getPriceBeforeDiscount(model)?.let { it.toDouble() * model.quantity }.formatEuroOrDash()
                } else {
                    // In per-unit mode the before-discount price is formatted as returned,
                    // with no scaling by quantity.
                    getPriceBeforeDiscount(model).formatEuroOrDash()
                },
                isVariableWeight = model.product?.isVariableWeightValue ?: false),
            referenceState = "",
            displayPriceState = true,
            ean = "",
            rating = model.product?.customerReviewValue,
            labelState = LabelComponent.LabelContent.LabelContentBadge(model.discount?.labelValue.orEmpty())
        ),
        lozengeState = getLozengeList(model),
        nutriscoreInfo = model.buildNutriscoreModel(false),
        tooltipIsFranceConstraint = model.isFromFrance,
        isInShoppingList = model.isInShoppingList,
        quantityValue = model.quantity,
        isQuantityEditable = isQuantityEditable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onProductCardSelected = onCardClick,
        onDetailPressed = onDetailsClick,
        isAtcLoading = model.isAtcLoading,
        isFavLoading = model.isFavoritesLoading,
        isDeleteLoading = model.isDeleteLoading,
        isAvailable = model.availability == OfferAvailability.AVAILABLE,
        hasFlag = shouldShowFlag(model),
        isHighlighted = isHighlighted,
        isCompact = isCompact,
        onProductClick = onProductClick,
    )
}

/**
 * Builds ModelF, the fallback for offers whose discount type matches no other branch or is absent.
 * It takes no Resources because its price state resolves no extra label.
 */
private fun buildPlainCard(
    model: OfferProductModel,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onDetailsClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    isQuantityEditable: Boolean,
    isPricePerUnit: Boolean,
    isImageDisabled: Boolean,
    isHighlighted: Boolean,
    isCompact: Boolean = false,
    onProductClick: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.ProductCardModelF {

    // ContentModelWithoutLabel takes no labelState, so a discount label present on the offer is
    // not shown on this card. Price, rating and the shared card fields are filled the same way as
    // in the other builders.
    return ProductCardSComponent.ProductCardModel.ProductCardModelF(
        cardId = model.id?.identifierValue.orEmpty(),
        imageState = ImageComponentState(
            url = model.getMainPictureUrl(),
            size = Size.S,
            isTransparent = !isImageDisabled && model.quantity > 0
        ),
        contentModel = ContentModelWithoutLabel(
            titleState = model.product?.title.orEmpty(),
            brandState = getBrand(model),
            priceState = PriceComponentSimpleState(getPrice(model, isPricePerUnit).formatEuroOrDash(),
                isVariableWeight = model.product?.isVariableWeightValue ?: false),
            referenceState = "",
            displayPriceState = true,
            ean = "",
            rating = model.product?.customerReviewValue
        ),
        lozengeState = getLozengeList(model),
        nutriscoreInfo = model.buildNutriscoreModel(false),
        tooltipIsFranceConstraint = model.isFromFrance,
        isInShoppingList = model.isInShoppingList,
        quantityValue = model.quantity,
        isQuantityEditable = isQuantityEditable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onProductCardSelected = onCardClick,
        onDetailPressed = onDetailsClick,
        isAtcLoading = model.isAtcLoading,
        isFavLoading = model.isFavoritesLoading,
        isDeleteLoading = model.isDeleteLoading,
        isAvailable = model.availability == OfferAvailability.AVAILABLE,
        hasFlag = shouldShowFlag(model),
        isHighlighted = isHighlighted,
        isCompact = isCompact,
        onProductClick = onProductClick,
    )
}
