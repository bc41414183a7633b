/*
 * Turns offer products and product-list items into display models for the extra-small product
 * card. The public extension on OfferProductModel picks one of four card variants: it checks for a
 * mixed product first, then the discount type, and falls back to the standard card. Each private
 * builder fills the same image, title, lozenge, quantity and availability fields, and differs only
 * in its price model and label. PlpItemData has its own standard builder that reads the listing
 * data directly. Callbacks are passed through unchanged, and no state is shared between calls.
 */
package com.cysanex.fid.android.presentation.models.mapper

import android.content.res.Resources
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.getMainImage
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.isOriginFrance
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * Resources is used only to resolve label strings. The overlay callbacks default to null and reach
 * only the mixture branch.
 */
fun OfferProductModel.toProductCardXsUiModel(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
    onOverlayPressed: (() -> Unit)? = null,
    onOverlayDismissed: (() -> Unit)? = null
) : ProductCardXsComponent.UiModel {

    // The mixed check runs before the discount is inspected. A mixed product that also carries a
    // PROMO discount therefore renders as a Mixture card, not an Offer card.
    return when {
        isProductMixed(this) -> toProductCardXsUiModelMixture(this, resources, onAtcPressed, onDeletePressed, onCardPressed, onOverlayPressed, onOverlayDismissed)
        else -> when (discount?.type) {
            // These three discount types share the Offer card, which shows a strike-through price.
            // A null discount, or any type not listed here, falls through to the standard card.
            OfferDiscountType.PROMO,
            OfferDiscountType.PF,
            OfferDiscountType.RI -> toProductCardXsUiModelOffer(this, resources, onAtcPressed, onDeletePressed, onCardPressed)
            // An RD discount gets the loyalty card, which shows a single price and the loyalty
            // label with no strike-through.
            OfferDiscountType.RD -> toProductCardXsUiModelLoyalty(this, resources, onAtcPressed, onDeletePressed, onCardPressed)
            else -> toProductCardXsUiModelStandard(this, onAtcPressed, onDeletePressed, onCardPressed)
        }
    }
}

/**
 * A missing id or title becomes an empty string. The image flag follows cart quantity, so a
 * quantity of 0 gives false. The card's isAvailable flag follows offer availability instead, so
 * the two flags can disagree. The price is getDisplayablePrice(false) formatted as euros.
 */
private fun toProductCardXsUiModelLoyalty(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit
) = ProductCardXsComponent.UiModel.Loyalty(
    id = model.id?.id ?: "",
    image = ImageComponent.UiModel(
        url = model.getMainImage(),
        size = ImageComponent.Size.S,
        isAvailable = model.quantity > 0
    ),
    title = model.product?.title ?: "",
    lozenges = model.getLozenges(),
    isOriginFrance = model.isOriginFrance(),
    quantity = model.quantity,
    price = PriceComponent.UiModel.Loyalty(
        price = model.getDisplayablePrice(false).formatAsEuros(),
        size = PriceComponent.Size.SMALL,
        isVariableWeight = model.product?.isVariableWeight ?: false
    ),
    label = LabelComponent.UiModel.LoyaltyMini(resources.getString(R.string.product_card_loyalty)),
    onAtcPressed = onAtcPressed,
    onCardPressed = onCardPressed,
    isAtcLoading = model.isAtcLoading,
    isAvailable = model.availability == OfferAvailability.AVAILABLE,
    isCriteoSponsored = model.isCriteoSponsored
)

/**
 * Mixture is the only variant that carries an overlay, built from the two nullable callbacks. It
 * reuses the promo label text in an OfferMini label. Its price is the displayable price alone,
 * with no strike price.
 */
private fun toProductCardXsUiModelMixture(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
    onOverlayPressed: (() -> Unit)?,
    onOverlayDismissed: (() -> Unit)?
) = ProductCardXsComponent.UiModel.Mixture(
    id = model.id?.id ?: "",
    image = ImageComponent.UiModel(
        url = model.getMainImage(),
        size = ImageComponent.Size.S,
        isAvailable = model.quantity > 0
    ),
    title = model.product?.title ?: "",
    lozenges = model.getLozenges(),
    isOriginFrance = model.isOriginFrance(),
    overlay = model.getProductOverlayInfo(onOverlayPressed, onOverlayDismissed),
    quantity = model.quantity,
    price = PriceComponent.UiModel.Mixture(
        price = model.getDisplayablePrice(false).formatAsEuros(),
        size = PriceComponent.Size.SMALL,
        isVariableWeight = model.product?.isVariableWeight ?: false
    ),
    label = LabelComponent.UiModel.OfferMini(resources.getString(R.string.product_card_promo)),
    onAtcPressed = onAtcPressed,
    onCardPressed = onCardPressed,
    isAtcLoading = model.isAtcLoading,
    isAvailable = model.availability == OfferAvailability.AVAILABLE,
    isCriteoSponsored = model.isCriteoSponsored
)

/**
 * Two prices are formatted independently: the displayable price is the current price, and
 * getStartingPrice supplies the struck-through one. Both go into the Offer price model with the
 * promo label.
 */
private fun toProductCardXsUiModelOffer(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit
) = ProductCardXsComponent.UiModel.Offer(
    id = model.id?.id ?: "",
    image = ImageComponent.UiModel(
        url = model.getMainImage(),
        size = ImageComponent.Size.S,
        isAvailable = model.quantity > 0
    ),
    title = model.product?.title ?: "",
    lozenges = model.getLozenges(),
    isOriginFrance = model.isOriginFrance(),
    quantity = model.quantity,
    price = PriceComponent.UiModel.Offer(
        price = model.getDisplayablePrice(false).formatAsEuros(),
        strikePrice = model.getStartingPrice().formatAsEuros(),
        size = PriceComponent.Size.SMALL,
        isVariableWeight = model.product?.isVariableWeight ?: false
    ),
    label = LabelComponent.UiModel.OfferMini(resources.getString(R.string.product_card_promo)),
    onAtcPressed = onAtcPressed,
    onCardPressed = onCardPressed,
    isAtcLoading = model.isAtcLoading,
    isAvailable = model.availability == OfferAvailability.AVAILABLE,
    isCriteoSponsored = model.isCriteoSponsored
)

/**
 * The id is the GTIN. The image is the path of the first Small picture, or an empty string when
 * there is none. Lozenges are empty, origin is always false and loading is always false. Price and
 * availability both come from the first offer only, so a product with no offers is unavailable and
 * passes null to formatAsEuros.
 */
fun PlpItemData.toProductCardXsUiModelStandard(
    onAtcPressed : () -> Unit,
    onDeletePressed : () -> Unit,
    onCardPressed : () -> Unit
) = ProductCardXsComponent.UiModel.Standard(
    id = productPlp.gtin,
    image = ImageComponent.UiModel(
        url = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
        size = ImageComponent.Size.S,
        isAvailable = quantity > 0
    ),
    title = productPlp.name,
    lozenges = LozengeListComponent.UiModel(),
    isOriginFrance = false,
    quantity = quantity,
    price = PriceComponent.UiModel.Standard(
        price = (productPlp.offers.firstOrNull()?.prices?.startingPrice).formatAsEuros(),
        size = PriceComponent.Size.SMALL,
        isVariableWeight = productPlp.isVariableWeight
    ),
    onAtcPressed = onAtcPressed,
    onCardPressed = onCardPressed,
    isAtcLoading = false,
    isAvailable = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
    isCriteoSponsored = isCriteoSponsored
)

/**
 * This is the fallback for offer products: the same fields as the other variants, but with a
 * standard price and no label.
 */
private fun toProductCardXsUiModelStandard(
    model: OfferProductModel,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit
) = ProductCardXsComponent.UiModel.Standard(
    id = model.id?.id ?: "",
    image = ImageComponent.UiModel(
        url = model.getMainImage(),
        size = ImageComponent.Size.S,
        isAvailable = model.quantity > 0
    ),
    title = model.product?.title ?: "",
    lozenges = model.getLozenges(),
    isOriginFrance = model.isOriginFrance(),
    quantity = model.quantity,
    price = PriceComponent.UiModel.Standard(
        price = model.getDisplayablePrice(false).formatAsEuros(),
        size = PriceComponent.Size.SMALL,
        isVariableWeight = model.product?.isVariableWeight ?: false
    ),
    onAtcPressed = onAtcPressed,
    onCardPressed = onCardPressed,
    isAtcLoading = model.isAtcLoading,
    isAvailable = model.availability == OfferAvailability.AVAILABLE,
    isCriteoSponsored = model.isCriteoSponsored
)
