/*
 * Turns one product-listing item into one of six small product card models: Standard, Discount,
 * Rebate, Selection, PromoFlat or Fallback. The choice depends on the best offer and that offer's
 * first discount. mapProductCardS is the entry point: it reads findBestOffer and firstDiscount,
 * picks a private builder and passes the caller's flags and callbacks on to it by position. Each
 * builder reads the best offer again on its own and fills the same image, content, delivery,
 * availability and callback fields; the variants differ mainly in content model, price state and
 * label model. Only the Selection builder uses resources and the mixing-overlay inputs, which it
 * hands to getProductOverlayInfo. Nothing is stored between calls: every card is derived from the
 * receiver and the arguments alone.
 */
package com.cysanex.fid.android.product.presentation.mapper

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
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import events.AccountPhoneEvent
import extensions.availability
import extensions.findBestOffer
import extensions.firstDiscount
import extensions.getSummary
import extensions.isFrench
import extensions.isHomeDeliveryAvailable
import extensions.price
import extensions.toDeliveryTypeLabels
import extensions.toLozengeList
import extensions.toNutriscoreComponent
import kotlin.collections.emptyList
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR

/**
 * Builds a [ProductOverlayComponent.OverlayInfo] for the Selection card overlay.
 * Returns null if no overlay should be shown.
 */
fun PlpItemData.getProductOverlayInfo(
    showMixingOverlay: Boolean,
    onMixingOverlayOfferAccepted: (() -> Unit)?,
    onMixingOverlayDismissed: (() -> Unit)?,
): ProductOverlayComponent.OverlayInfo? {
    // The best offer and its first discount are read before the callback check. The discount only
    // supplies the overlay's label text, so an item with no offer or no discount still gets an
    // overlay (with a null label) when the other conditions hold.
    val offer = productPlp.findBestOffer()
    val discount = offer?.firstDiscount()

    // Both callbacks must be non-null. If either is missing, no overlay is built even when
    // showMixingOverlay is true, so a mapProductCardS caller that leaves out onTagPressed or
    // onCheckPressed never sees the overlay.
    if (onMixingOverlayOfferAccepted == null || onMixingOverlayDismissed == null) return null

    // Once both callbacks are present, only the flag decides: true builds the overlay and false
    // returns null.
    return when {
        showMixingOverlay -> {
            // OverlayInfo is filled by position, so any edit must keep this order matching its
            // constructor. The two lambdas call the captured callbacks, which the earlier null
            // check guarantees are non-null here.
            ProductOverlayComponent.OverlayInfo(
                discount?.labelText,
                null,
                ProductOverlayType.HORIZONTAL,
                { onMixingOverlayOfferAccepted() },
                { onMixingOverlayDismissed() },
                false,
            )
        }
        else -> null
    }
}

/**
 * Maps a PlpItemData to the appropriate ProductCardModel based on offer classification.
 *
 * @receiver The PlpItemData containing product and offer information
 * @param resources Android resources for getting localized strings
 * @param showQuantity Whether to show the quantity (default: false)
 * @param onRemovePressed Callback for the label action button (selection cards only)
 * @param onTagPressed Callback when the mixing overlay offer is accepted (selection cards only)
 * @param onCheckPressed Callback when the mixing overlay is dismissed (selection cards only)
 * @param showMixingOverlay Whether to show the mixing overlay
 * @param hideImage Whether to hide the quantity badge on the product image (default: false)
 * @param showDelivery Whether drive delivery is available (default: false)
 * @return the matching ProductCardModel
 */
fun PlpItemData.mapProductCardS(
    resources: android.content.res.Resources,
    showQuantity: Boolean = false,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)? = null,
    onRemovePressed: (() -> Unit)? = null,
    onTagPressed: (() -> Unit)? = null,
    onCheckPressed: (() -> Unit)? = null,
    showMixingOverlay: Boolean = false,
    hideImage: Boolean = false,
    showNutriscore: Boolean = false,
    showDelivery: Boolean = false,
    showHomeDelivery: Boolean = true,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel {
    // This is null when there is no best offer or the offer has no discount. A null value reaches
    // the inner when as a null promoType and ends in the fallback card.
    val discount = productPlp.findBestOffer()?.firstDiscount()
    return when {
        // The bundle check runs before any promoType dispatch, so a discounted best offer that
        // carries a bundle always becomes a Selection card. For example, a PROMO discount with a
        // bundle gives Selection, not PromoFlat. A bundle with no discount skips this branch.
        discount != null && productPlp.findBestOffer()?.bundle != null -> {
            // Selection is the only builder that receives resources, onRemovePressed,
            // onTagPressed, onCheckPressed and showMixingOverlay. For every other card type these
            // arguments are simply dropped.
            buildSelectionCard(
                this, resources,
                onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed,
                onSelectPressed, onRemovePressed, onTagPressed, onCheckPressed, showQuantity, showMixingOverlay, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
            )
        }

        else -> {
            // With a null discount, discount?.promoType is null, matches no listed type and falls
            // to the fallback card, which takes no discount argument. In every listed branch the
            // matched non-null promoType lets discount be used as non-null.
            when (discount?.promoType) {
                // PROMO and PF both go to buildPromoFlatCard, so the two promo types render the
                // same card.
                PromoType.PROMO -> buildPromoFlatCard(
                    this,
                    onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed, onSelectPressed, showQuantity, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
                )

                // TA is the only type that produces a Standard card; the discount's label and
                // price still appear on it.
                PromoType.TA -> buildStandardCard(
                    this,
                    onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed, onSelectPressed, showQuantity, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
                )

                // RI splits on isMixedFlag. A mixed discount becomes a Selection card with the
                // overlay inputs. Any other RI discount becomes a Discount card, and the
                // Selection-only callbacks are not used.
                PromoType.RI -> if (discount.isMixedFlag) buildSelectionCard(
                    this, resources,
                    onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed,
                    onSelectPressed, onRemovePressed, onTagPressed, onCheckPressed, showQuantity, showMixingOverlay, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
                ) else
                    buildDiscountCard(
                        this,
                        onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed, onSelectPressed, showQuantity, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
                    )

                // RD is the only type that produces a Rebate card.
                PromoType.RD -> buildRebateCard(
                    this,
                    onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed, onSelectPressed, showQuantity, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
                )

                // Same builder and arguments as the PROMO branch above.
                PromoType.PF -> buildPromoFlatCard(
                    this,
                    onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed, onSelectPressed, showQuantity, hideImage, showNutriscore, showDelivery, discount, showHomeDelivery, onInfoPressed
                )

                else -> buildFallbackCard(
                    this,
                    onAtcPressed, onDetailsPressed, onFavPressed, onOptionsPressed, onSelectPressed, hideImage, showNutriscore, showDelivery, showQuantity, showHomeDelivery, onInfoPressed
                )
            }
        }
    }
}

/**
 * Builds the Standard variant: ContentModelLabelA with the standard price state and a
 * LabelModelStandard that carries the discount's label text. The main price is the discount's
 * display price value passed through formatPercent. The additional price is the starting price
 * value's percent, also through formatPercent, or null when there is no starting price. Arguments
 * arrive by position from mapProductCardS, so the parameter order here must stay in step with that
 * call.
 */
private fun buildStandardCard(
    item: PlpItemData,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: ((AccountPhoneEvent) -> Unit)?,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)?,
    showQuantity: Boolean,
    hideImage: Boolean,
    showNutriscore: Boolean,
    showDelivery: Boolean,
    discount: Discount,
    showHomeDelivery: Boolean,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.Standard {
    // The builder reads the best offer again instead of taking it from the caller. It drives the
    // highlight label, delivery labels, isFrench and the unavailable overlay. When it is null, the
    // card gets an empty highlight, no delivery labels, isFrench false and the unavailable overlay
    // on.
    val offer = item.productPlp.findBestOffer()
    // The image URL is the path of the first Small picture, or an empty string when there is no
    // Small entry or its list is empty. The quantity badge shows only when hideImage is false and
    // quantity is above zero: quantity 3 shows it, quantity 0 never does. The card's showDelivery
    // is true only when showHomeDelivery is true and the product reports home delivery, while the
    // caller's showDelivery flag goes to isDriveDeliveryAvailable instead.
    return ProductCardSComponent.ProductCardModel.Standard(
        productId = item.productPlp.id,
        imageComponentState = ImageComponent.ImageComponentState(
            imageUrl = item.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: "",
            size = ImageComponent.Size.S,
            showQuantityBadge = !hideImage && item.quantity > 0,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelA(
            productName = item.productPlp.name,
            summary = item.productPlp.getSummary(),
            priceContent = PriceComponent.PriceContent.PriceComponentStandardState(
                price = discount.displayPriceValue.formatPercent(),
                additionalPrice = discount.startingPriceValue?.let { it.percent.formatPercent() },
                isSoldByUnit = item.productPlp.isSoldByUnit,
            ),
            highlightLabel = offer?.highlightLabel.orEmpty(),
            deliveryLabels = when (offer?.availability()) {
                // Delivery labels appear only for an available offer. An unavailable offer, a null
                // offer or any other availability value gives an empty list.
                OfferAvailability.Available -> {
                    // Restricted products get no delivery labels even when available; isRestricted
                    // is still passed separately below, so the card receives the restriction
                    // either way.
                    if (!item.productPlp.isRestricted) {
                        item.productPlp.toDeliveryTypeLabels()
                    } else {
                        emptyList()
                    }
                }
                else -> emptyList()
            },
            isRestricted = item.productPlp.isRestricted,
            brandName = item.productPlp.brand,
            customerReview = item.productPlp.customerReview,
            labelModel = LabelComponent.LabelModel.LabelModelStandard(
                discountLabel = discount.labelText,
            ),
        ),
        lozengeModels = item.productPlp.toLozengeList(),
        nutriscoreModel = item.productPlp.toNutriscoreComponent(),
        isFrench = offer?.isFrench == true,
        isInShoppingList = item.isInShoppingList,
        quantity = item.quantity,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantity = showQuantity,
        showNutriscore = showNutriscore,
        isPrefetchingImages = false,
        isCriteoSponsored = item.isCriteoSponsored,
        unavailableOverlay = offer?.availability() != OfferAvailability.Available,
        showDelivery = showHomeDelivery == true && item.productPlp.isHomeDeliveryAvailable(),
        isDriveDeliveryAvailable = showDelivery,
        showAntiInflationButton = item.showAntiInflationButton,
        onButtonPressed = onAtcPressed,
        onProductCardPressed = onDetailsPressed,
        onFavoritePressed = onFavPressed,
        onOptionsPressed = onOptionsPressed,
        onSelectPressed = onSelectPressed,
        onInfoPressed = onInfoPressed,
    )
}

/**
 * Builds the Discount variant, which mapProductCardS uses for RI discounts without the mixed flag.
 * It fills the same fields the same way as the Standard card, except for three models:
 * ContentModelLabelB, the strike price state and the compact label model. Price and additional
 * price come from the discount through formatPercent, exactly as in the Standard card.
 */
private fun buildDiscountCard(
    item: PlpItemData,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: ((AccountPhoneEvent) -> Unit)?,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)?,
    showQuantity: Boolean,
    hideImage: Boolean,
    showNutriscore: Boolean,
    showDelivery: Boolean,
    discount: Discount,
    showHomeDelivery: Boolean,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.Discount {
    // Read again independently of mapProductCardS; a null offer gives an empty highlight, no
    // delivery labels, isFrench false and the unavailable overlay on.
    val offer = item.productPlp.findBestOffer()
    // Image, badge, lozenge, nutriscore, sync, sponsored and callback fields follow the same rules
    // as the Standard card, so a change to one shared field must be made in all six builders to
    // keep the cards consistent.
    return ProductCardSComponent.ProductCardModel.Discount(
        productId = item.productPlp.id,
        imageComponentState = ImageComponent.ImageComponentState(
            imageUrl = item.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: "",
            size = ImageComponent.Size.S,
            showQuantityBadge = !hideImage && item.quantity > 0,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelB(
            productName = item.productPlp.name,
            summary = item.productPlp.getSummary(),
            priceContent = PriceComponent.PriceContent.PriceComponentStrikeState(
                price = discount.displayPriceValue.formatPercent(),
                additionalPrice = discount.startingPriceValue?.let { it.percent.formatPercent() },
                isSoldByUnit = item.productPlp.isSoldByUnit,
            ),
            highlightLabel = offer?.highlightLabel.orEmpty(),
            deliveryLabels = when (offer?.availability()) {
                // Same gate as the other builders: available and unrestricted gives the product's
                // delivery labels, anything else gives an empty list.
                OfferAvailability.Available -> {
                    if (!item.productPlp.isRestricted) {
                        item.productPlp.toDeliveryTypeLabels()
                    } else {
                        emptyList()
                    }
                }
                else -> emptyList()
            },
            isRestricted = item.productPlp.isRestricted,
            brandName = item.productPlp.brand,
            customerReview = item.productPlp.customerReview,
            labelModel = LabelComponent.LabelModel.LabelModelCompact(
                discountLabel = discount.labelText,
            ),
        ),
        lozengeModels = item.productPlp.toLozengeList(),
        nutriscoreModel = item.productPlp.toNutriscoreComponent(),
        isFrench = offer?.isFrench == true,
        isInShoppingList = item.isInShoppingList,
        quantity = item.quantity,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantity = showQuantity,
        showNutriscore = showNutriscore,
        isPrefetchingImages = false,
        isCriteoSponsored = item.isCriteoSponsored,
        unavailableOverlay = offer?.availability() != OfferAvailability.Available,
        showDelivery = showHomeDelivery == true && item.productPlp.isHomeDeliveryAvailable(),
        isDriveDeliveryAvailable = showDelivery,
        showAntiInflationButton = item.showAntiInflationButton,
        onButtonPressed = onAtcPressed,
        onProductCardPressed = onDetailsPressed,
        onFavoritePressed = onFavPressed,
        onOptionsPressed = onOptionsPressed,
        onSelectPressed = onSelectPressed,
        onInfoPressed = onInfoPressed,
    )
}

/**
 * Builds the Rebate variant for RD discounts: ContentModelLabelC with the small price state and a
 * highlight label model carrying the discount label. The fields are named, so deliveryLabels
 * coming before highlightLabel here has no effect on the result.
 */
private fun buildRebateCard(
    item: PlpItemData,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: ((AccountPhoneEvent) -> Unit)?,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)?,
    showQuantity: Boolean,
    hideImage: Boolean,
    showNutriscore: Boolean,
    showDelivery: Boolean,
    discount: Discount,
    showHomeDelivery: Boolean,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.Rebate {
    // A null best offer marks the card unavailable and leaves it without delivery labels or
    // highlight.
    val offer = item.productPlp.findBestOffer()
    // unavailableOverlay is true for every availability other than Available, including a null
    // offer, so the overlay is on by default whenever availability is unknown.
    return ProductCardSComponent.ProductCardModel.Rebate(
        productId = item.productPlp.id,
        imageComponentState = ImageComponent.ImageComponentState(
            imageUrl = item.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: "",
            size = ImageComponent.Size.S,
            showQuantityBadge = !hideImage && item.quantity > 0,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelC(
            productName = item.productPlp.name,
            summary = item.productPlp.getSummary(),
            priceContent = PriceComponent.PriceContent.PriceComponentSmallState(
                price = discount.displayPriceValue.formatPercent(),
                additionalPrice = discount.startingPriceValue?.let { it.percent.formatPercent() },
                isSoldByUnit = item.productPlp.isSoldByUnit,
            ),
            deliveryLabels = when (offer?.availability()) {
                // An available but restricted product still shows no delivery labels.
                OfferAvailability.Available -> {
                    if (!item.productPlp.isRestricted) {
                        item.productPlp.toDeliveryTypeLabels()
                    } else {
                        emptyList()
                    }
                }
                else -> emptyList()
            },
            highlightLabel = offer?.highlightLabel.orEmpty(),
            isRestricted = item.productPlp.isRestricted,
            brandName = item.productPlp.brand,
            customerReview = item.productPlp.customerReview,
            labelModel = LabelComponent.LabelModel.LabelModelHighlight(
                discountLabel = discount.labelText,
            ),
        ),
        lozengeModels = item.productPlp.toLozengeList(),
        nutriscoreModel = item.productPlp.toNutriscoreComponent(),
        isFrench = offer?.isFrench == true,
        isInShoppingList = item.isInShoppingList,
        quantity = item.quantity,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantity = showQuantity,
        showNutriscore = showNutriscore,
        isPrefetchingImages = false,
        isCriteoSponsored = item.isCriteoSponsored,
        unavailableOverlay = offer?.availability() != OfferAvailability.Available,
        showDelivery = showHomeDelivery == true && item.productPlp.isHomeDeliveryAvailable(),
        isDriveDeliveryAvailable = showDelivery,
        showAntiInflationButton = item.showAntiInflationButton,
        onButtonPressed = onAtcPressed,
        onProductCardPressed = onDetailsPressed,
        onFavoritePressed = onFavPressed,
        onOptionsPressed = onOptionsPressed,
        onSelectPressed = onSelectPressed,
        onInfoPressed = onInfoPressed,
    )
}

/**
 * Builds the Selection variant, used for any discounted offer with a bundle and for mixed RI
 * discounts. It is the only builder that sets productOverlayInfo and the only one with an action
 * label. That label's button text is the show_selection string resource, and pressing it runs
 * onRemovePressed, which may be null. The discount price state also receives the promoType name,
 * and the action label receives the promoType name, so both show which promotion produced the
 * card.
 */
private fun buildSelectionCard(
    item: PlpItemData,
    resources: android.content.res.Resources,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: ((AccountPhoneEvent) -> Unit)?,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)?,
    onRemovePressed: (() -> Unit)?,
    onTagPressed: (() -> Unit)?,
    onCheckPressed: (() -> Unit)?,
    showQuantity: Boolean,
    showMixingOverlay: Boolean,
    hideImage: Boolean,
    showNutriscore: Boolean,
    showDelivery: Boolean,
    discount: Discount,
    showHomeDelivery: Boolean,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.Selection {
    // The overlay helper below reads the best offer a third time for the same item, on top of the
    // reads in mapProductCardS and here.
    val offer = item.productPlp.findBestOffer()
    // productOverlayInfo is null unless showMixingOverlay is true and both onTagPressed and
    // onCheckPressed were passed. The card must therefore handle an absent overlay even for mixed
    // discounts.
    return ProductCardSComponent.ProductCardModel.Selection(
        productId = item.productPlp.id,
        imageComponentState = ImageComponent.ImageComponentState(
            imageUrl = item.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: "",
            size = ImageComponent.Size.S,
            showQuantityBadge = !hideImage && item.quantity > 0,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelD(
            productName = item.productPlp.name,
            summary = item.productPlp.getSummary(),
            priceContent = PriceComponent.PriceContent.PriceComponentDiscountState(
                price = discount.displayPriceValue.formatPercent(),
                additionalPrice = discount.startingPriceValue?.let { it.percent.formatPercent() },
                isSoldByUnit = item.productPlp.isSoldByUnit,
                discountType = discount.promoType.name,
            ),
            highlightLabel = offer?.highlightLabel.orEmpty(),
            deliveryLabels = when (offer?.availability()) {
                // The delivery-label gate matches the other builders: labels only when the offer
                // is available and the product is not restricted.
                OfferAvailability.Available -> {
                    if (!item.productPlp.isRestricted) {
                        item.productPlp.toDeliveryTypeLabels()
                    } else {
                        emptyList()
                    }
                }
                else -> emptyList()
            },
            isRestricted = item.productPlp.isRestricted,
            brandName = item.productPlp.brand,
            customerReview = item.productPlp.customerReview,
            labelModel = LabelComponent.LabelModel.LabelModelWithAction(
                promotionType = discount.promoType.name,
                discountLabel = discount.labelText,
                buttonLabel = resources.getString(AppR.string.show_selection),
                onPressed = onRemovePressed,
            ),
        ),
        lozengeModels = item.productPlp.toLozengeList(),
        nutriscoreModel = item.productPlp.toNutriscoreComponent(),
        isFrench = offer?.isFrench == true,
        productOverlayInfo = item.getProductOverlayInfo(
            showMixingOverlay = showMixingOverlay,
            onMixingOverlayOfferAccepted = onTagPressed,
            onMixingOverlayDismissed = onCheckPressed,
        ),
        isInShoppingList = item.isInShoppingList,
        quantity = item.quantity,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantity = showQuantity,
        showNutriscore = showNutriscore,
        isPrefetchingImages = false,
        isCriteoSponsored = item.isCriteoSponsored,
        unavailableOverlay = offer?.availability() != OfferAvailability.Available,
        showDelivery = showHomeDelivery == true && item.productPlp.isHomeDeliveryAvailable(),
        isDriveDeliveryAvailable = showDelivery,
        showAntiInflationButton = item.showAntiInflationButton,
        onButtonPressed = onAtcPressed,
        onProductCardPressed = onDetailsPressed,
        onFavoritePressed = onFavPressed,
        onOptionsPressed = onOptionsPressed,
        onSelectPressed = onSelectPressed,
        onInfoPressed = onInfoPressed,
    )
}

/**
 * Builds the PromoFlat variant, shared by PROMO and PF discounts: ContentModelLabelE with the
 * range price state and the same compact label model as the Discount card. So these two card types
 * differ only in content model and price state.
 */
private fun buildPromoFlatCard(
    item: PlpItemData,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: ((AccountPhoneEvent) -> Unit)?,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)?,
    showQuantity: Boolean,
    hideImage: Boolean,
    showNutriscore: Boolean,
    showDelivery: Boolean,
    discount: Discount,
    showHomeDelivery: Boolean,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.PromoFlat {
    // A null offer leaves the discount-based price in place but turns on the unavailable overlay
    // and removes delivery labels and highlight.
    val offer = item.productPlp.findBestOffer()
    // The badge follows the same rule as the other cards: hideImage false and quantity above zero,
    // so quantity 1 shows it and quantity 0 never does.
    return ProductCardSComponent.ProductCardModel.PromoFlat(
        productId = item.productPlp.id,
        imageComponentState = ImageComponent.ImageComponentState(
            imageUrl = item.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: "",
            size = ImageComponent.Size.S,
            showQuantityBadge = !hideImage && item.quantity > 0,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelLabelE(
            productName = item.productPlp.name,
            summary = item.productPlp.getSummary(),
            priceContent = PriceComponent.PriceContent.PriceComponentRangeState(
                price = discount.displayPriceValue.formatPercent(),
                additionalPrice = discount.startingPriceValue?.let { it.percent.formatPercent() },
                isSoldByUnit = item.productPlp.isSoldByUnit,
            ),
            deliveryLabels = when (offer?.availability()) {
                // An unrestricted product whose offer is not Available still gets an empty list
                // here.
                OfferAvailability.Available -> {
                    if (!item.productPlp.isRestricted) {
                        item.productPlp.toDeliveryTypeLabels()
                    } else {
                        emptyList()
                    }
                }
                else -> emptyList()
            },
            highlightLabel = offer?.highlightLabel.orEmpty(),
            isRestricted = item.productPlp.isRestricted,
            brandName = item.productPlp.brand,
            customerReview = item.productPlp.customerReview,
            labelModel = LabelComponent.LabelModel.LabelModelCompact(
                discountLabel = discount.labelText,
            ),
        ),
        lozengeModels = item.productPlp.toLozengeList(),
        nutriscoreModel = item.productPlp.toNutriscoreComponent(),
        isFrench = offer?.isFrench == true,
        isInShoppingList = item.isInShoppingList,
        quantity = item.quantity,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantity = showQuantity,
        showNutriscore = showNutriscore,
        isPrefetchingImages = false,
        isCriteoSponsored = item.isCriteoSponsored,
        unavailableOverlay = offer?.availability() != OfferAvailability.Available,
        showDelivery = showHomeDelivery == true && item.productPlp.isHomeDeliveryAvailable(),
        isDriveDeliveryAvailable = showDelivery,
        showAntiInflationButton = item.showAntiInflationButton,
        onButtonPressed = onAtcPressed,
        onProductCardPressed = onDetailsPressed,
        onFavoritePressed = onFavPressed,
        onOptionsPressed = onOptionsPressed,
        onSelectPressed = onSelectPressed,
        onInfoPressed = onInfoPressed,
    )
}

/**
 * Builds the Fallback variant for every item the dispatch does not match, including items with no
 * offer or no discount. It takes no discount, and its content has no label model at all. Its
 * parameter order differs from the other builders: showQuantity comes after showDelivery and
 * defaults to false. Because mapProductCardS passes everything by position, swapping two of these
 * Booleans would still compile and silently change the card.
 */
private fun buildFallbackCard(
    item: PlpItemData,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDetailsPressed: ((AccountPhoneEvent) -> Unit)? = null,
    onFavPressed: ((AccountPhoneEvent) -> Unit)?,
    onOptionsPressed: (() -> Unit)? = null,
    onSelectPressed: (() -> Unit)? = null,
    hideImage: Boolean,
    showNutriscore: Boolean,
    showDelivery: Boolean,
    showQuantity: Boolean = false,
    showHomeDelivery: Boolean,
    onInfoPressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardModel.Fallback {
    // This is the only card reachable without a discount, so a null offer is expected here. Then
    // the price passed on is null, leaving that case to formatEuroOrDash, and the card is marked
    // unavailable with no delivery labels.
    val offer = item.productPlp.findBestOffer()
    // Unlike the discount cards, the price here is the offer's own price formatted through
    // formatEuroOrDash, not a discount value through formatPercent, and there is no additional
    // price.
    return ProductCardSComponent.ProductCardModel.Fallback(
        productId = item.productPlp.id,
        imageComponentState = ImageComponent.ImageComponentState(
            imageUrl = item.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText
                ?: "",
            size = ImageComponent.Size.S,
            showQuantityBadge = !hideImage && item.quantity > 0,
        ),
        contentModel = ContentComponent.ContentModel.ContentModelWithoutLabel(
            productName = item.productPlp.name,
            summary = item.productPlp.getSummary(),
            priceContent = PriceComponent.PriceContent.PriceComponentSimpleState(
                price = offer?.price.formatEuroOrDash(),
                isSoldByUnit = item.productPlp.isSoldByUnit,
            ),
            highlightLabel = offer?.highlightLabel.orEmpty(),
            deliveryLabels = when (offer?.availability()) {
                // Delivery labels follow the same rule as in every builder: Available and
                // unrestricted, otherwise an empty list.
                OfferAvailability.Available -> {
                    if (!item.productPlp.isRestricted) {
                        item.productPlp.toDeliveryTypeLabels()
                    } else {
                        emptyList()
                    }
                }
                else -> emptyList()
            },
            isRestricted = item.productPlp.isRestricted,
            brandName = item.productPlp.brand,
            customerReview = item.productPlp.customerReview,
        ),
        lozengeModels = item.productPlp.toLozengeList(),
        nutriscoreModel = item.productPlp.toNutriscoreComponent(),
        isFrench = offer?.isFrench == true,
        isInShoppingList = item.isInShoppingList,
        quantity = item.quantity,
        isSyncingInBasket = item.isSyncingInBasket,
        isSyncingInShoppingList = item.isSyncingInShoppingList,
        showQuantity = showQuantity,
        showNutriscore = showNutriscore,
        isPrefetchingImages = false,
        isCriteoSponsored = item.isCriteoSponsored,
        unavailableOverlay = offer?.availability() != OfferAvailability.Available,
        showDelivery = showHomeDelivery == true && item.productPlp.isHomeDeliveryAvailable(),
        isDriveDeliveryAvailable = showDelivery,
        showAntiInflationButton = item.showAntiInflationButton,
        onButtonPressed = onAtcPressed,
        onProductCardPressed = onDetailsPressed,
        onFavoritePressed = onFavPressed,
        onOptionsPressed = onOptionsPressed,
        onSelectPressed = onSelectPressed,
        onInfoPressed = onInfoPressed,
    )
}
