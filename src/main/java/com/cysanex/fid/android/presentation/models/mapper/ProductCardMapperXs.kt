/*
 * Turns an offer product model into one of four compact product card states for the card widget,
 * and turns a search listing item into the default card state. toProductCardXs is the only entry
 * point for offers. It picks a builder by the overlay flag first and then by discount type. Each
 * private builder fills the same image, title, lozenge, flag, quantity, loading and availability
 * fields, and the builders differ only in price layout, label and overlay. No state is shared:
 * every builder reads the model through with(model) and returns a new state object.
 */
package com.cysanex.fid.android.presentation.models.mapper

import android.content.res.Resources

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.getMainPictureUrl
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.isFromFrance
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import app.plp.model.PlpItemData

/**
 * Entry point for offer cards. The result is chosen by isOverlayCard first and then by
 * discount?.type. The overlay callbacks default to null, and only the overlay branch reads them.
 * Example: an offer with type RD and isOverlayCard false gives a simple state with the wallet
 * label, while the same offer with isOverlayCard true gives an overlay state whatever its discount
 * is.
 */
fun OfferProductModel.toProductCardXs(
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
    onOverlayAtcPressed: (() -> Unit)? = null,
    onOverlayCardPressed: (() -> Unit)? = null,
): ProductCardXsComponent.ProductCardXsState {
    // The overlay check runs before the discount switch, so an overlay offer never reaches the
    // promo, discount or default builders.
    if (isOverlayCard) {
        return toOverlayCard(
            model = this,
            resources = resources,
            onAtcPressed = onAtcPressed,
            onDeletePressed = onDeletePressed,
            onCardPressed = onCardPressed,
            onOverlayAtcPressed = onOverlayAtcPressed,
            onOverlayCardPressed = onOverlayCardPressed,
        )
    }
    // The discount type decides which card layout is used
    return when (discount?.type) {
        // PROMO, PF and RI share one layout: a price range that pairs the regular amount with the
        // loyalty text, plus an info label.
        OfferDiscountType.PROMO, OfferDiscountType.PF, OfferDiscountType.RI -> toPromoCard(
            model = this,
            resources = resources,
            onAtcPressed = onAtcPressed,
            onDeletePressed = onDeletePressed,
            onCardPressed = onCardPressed,
        )
        // Only RD gets the simple state with a text label; any other type, including a null
        // discount, falls through to the default card.
        OfferDiscountType.RD -> toDiscountCard(
            model = this,
            resources = resources,
            onAtcPressed = onAtcPressed,
            onDeletePressed = onDeletePressed,
            onCardPressed = onCardPressed,
        )
        else -> toDefaultCard(
            model = this,
            onAtcPressed = onAtcPressed,
            onDeletePressed = onDeletePressed,
            onCardPressed = onCardPressed,
        )
    }
}

/**
 * Builds the RD card with a single small price taken with hasPromo = false and a text label read
 * from resources. isVisibleInCart is true only when quantity is above zero, the same rule every
 * builder here uses.
 */
private fun toDiscountCard(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
) = with(model) {
    ProductCardXsComponent.ProductCardXsState.ProductCardXsSimpleState(
        id = id?.identifierValue ?: "",
        image = ImageComponent.ImageComponentState(
            path = getMainPictureUrl(),
            size = ImageComponent.Size.S,
            isVisibleInCart = quantity > 0,
        ),
        title = product?.title ?: "",
        lozenges = buildLozenges(),
        isFlag = isFromFrance(),
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentSmallState(
            price = getPriceAmount(hasPromo = false).formatEuroOrDash(),
            size = PriceComponent.Size.SMALL,
            weightPriceVisible = product?.isVariableWeightValue ?: false,
        ),
        label = LabelComponent.LabelComponentState.LabelComponentTextState(
            text = resources.getString(R.string.label_wallet)
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        isLoading = isAtcLoading,
        isAvailable = availability == OfferAvailability.AVAILABLE,
        antiInflationButtonVisible = this.showAntiInflationButton()
    )
}

/**
 * Builds the overlay card by adding an overlay made from the two optional overlay callbacks, which
 * are passed to buildOverlay as they are, even when null. It shows the regular amount in a
 * discount price state, with the same info label resource that promo cards use.
 */
private fun toOverlayCard(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
    onOverlayAtcPressed: (() -> Unit)?,
    onOverlayCardPressed: (() -> Unit)?,
) = with(model) {
    ProductCardXsComponent.ProductCardXsState.ProductCardXsOverlayState(
        id = id?.identifierValue ?: "",
        image = ImageComponent.ImageComponentState(
            path = getMainPictureUrl(),
            size = ImageComponent.Size.S,
            isVisibleInCart = quantity > 0,
        ),
        title = product?.title ?: "",
        lozenges = buildLozenges(),
        isFlag = isFromFrance(),
        overlay = buildOverlay(onOverlayAtcPressed, onOverlayCardPressed),
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentDiscountState(
            price = getPriceAmount(hasPromo = false).formatEuroOrDash(),
            weightPriceVisible = product?.isVariableWeightValue ?: false,
            size = PriceComponent.Size.SMALL,
        ),
        label = LabelComponent.LabelComponentState.LabelComponentInfoState(
            text = resources.getString(R.string.label_buy_2_get_1),
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        isLoading = isAtcLoading,
        isAvailable = availability == OfferAvailability.AVAILABLE,
        antiInflationButtonVisible = this.showAntiInflationButton()
    )
}

/**
 * Builds the promo card: the left price is the regular amount and the right price is the loyalty
 * text, both formatted with formatEuroOrDash.
 */
private fun toPromoCard(
    model: OfferProductModel,
    resources: Resources,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
) = with(model) {
    ProductCardXsComponent.ProductCardXsState.ProductCardXsPromoState(
        label = LabelComponent.LabelComponentState.LabelComponentInfoState(
            text = resources.getString(R.string.label_buy_2_get_1),
        ),
        price = PriceComponent.PriceContent.PriceComponentRangeState(
            leftPrice = getPriceAmount(hasPromo = false).formatEuroOrDash(),
            rightPrice = getLoyaltyText().formatEuroOrDash(),
            size = PriceComponent.Size.SMALL,
            weightPriceVisible = product?.isVariableWeightValue ?: false,
        ),
        id = id?.identifierValue ?: "",
        image = ImageComponent.ImageComponentState(
            path = getMainPictureUrl(),
            size = ImageComponent.Size.S,
            isVisibleInCart = quantity > 0,
        ),
        title = product?.title ?: "",
        lozenges = buildLozenges(),
        quantity = quantity,
        isLoading = isAtcLoading,
        isFlag = isFromFrance(),
        isAvailable = availability == OfferAvailability.AVAILABLE,
        antiInflationButtonVisible = this.showAntiInflationButton(),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
    )
}

/**
 * Builds the fallback card, which needs no resources and has no label, showing only the regular
 * amount in a simple price state.
 */
private fun toDefaultCard(
    model: OfferProductModel,
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
) = with(model) {
    ProductCardXsComponent.ProductCardXsState.ProductCardXsDefaultState(
        id = id?.identifierValue ?: "",
        image = ImageComponent.ImageComponentState(
            path = getMainPictureUrl(),
            size = ImageComponent.Size.S,
            isVisibleInCart = quantity > 0,
        ),
        title = product?.title ?: "",
        lozenges = buildLozenges(),
        isFlag = isFromFrance(),
        quantity = quantity,
        price = PriceComponent.PriceContent.PriceComponentSimpleState(
            price = getPriceAmount(hasPromo = false).formatEuroOrDash(),
            weightPriceVisible = product?.isVariableWeightValue ?: false,
            size = PriceComponent.Size.SMALL,
        ),
        onAtcPressed = onAtcPressed,
        onCardPressed = onCardPressed,
        isLoading = isAtcLoading,
        isAvailable = availability == OfferAvailability.AVAILABLE,
        antiInflationButtonVisible = this.showAntiInflationButton()
    )
}

/**
 * Maps a search listing item to the default card layout without an offer model. The image is the
 * first small picture, the title is the product name, lozenges are an empty list model and the
 * flag is always off. Price and availability come only from the first offer, so an item with no
 * offers is never available, because null does not equal AVAILABLE. isLoading is fixed to false.
 */
fun PlpItemData.toSearchCard(
    onAtcPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCardPressed: () -> Unit,
) = ProductCardXsComponent.ProductCardXsState.ProductCardXsDefaultState(
    id = productPlp.identifier,
    image = ImageComponent.ImageComponentState(
        path = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.pathText ?: "",
        size = ImageComponent.Size.S,
        isVisibleInCart = quantity > 0,
    ),
    title = productPlp.name,
    lozenges = LozengeListComponent.LozengeListModel(),
    isFlag = false,
    quantity = quantity,
    price = PriceComponent.PriceContent.PriceComponentSimpleState(
        price = productPlp.offers.firstOrNull()?.prices?.startingPriceValue.formatEuroOrDash(),
        weightPriceVisible = productPlp.isVariableWeight,
        size = PriceComponent.Size.SMALL,
    ),
    onAtcPressed = onAtcPressed,
    onCardPressed = onCardPressed,
    isLoading = false,
    isAvailable = productPlp.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
    antiInflationButtonVisible = showAntiInflationButton
    )
