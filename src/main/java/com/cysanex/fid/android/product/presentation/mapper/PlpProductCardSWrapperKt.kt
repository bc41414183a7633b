package com.cysanex.fid.android.product.presentation.mapper

import android.content.res.Resources
import app.event.AccountPhoneEvent
import app.plp.model.FeedItem
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent

/**
 * Maps the PLP item data of a feed product to a [ProductCardSComponent] state.
 */
fun FeedItem.ProductModel.toProductCardS(
    resources: Resources,
    isSelected: Boolean = false,
    onAtcPressed: (AccountPhoneEvent) -> Unit,
    onDeletePressed: (AccountPhoneEvent) -> Unit,
    onFavPressed: (AccountPhoneEvent) -> Unit,
    onCardPressed: () -> Unit,
    onAction1Pressed: (() -> Unit)? = null,
    onAction2Pressed: (() -> Unit)?,
    onAction3Pressed: (() -> Unit)? = null,
    onAction4Pressed: (() -> Unit)? = null,
    isFromFavorite: Boolean = false,
    isHighlighted: Boolean = false,
    isDisabled: Boolean = false,
    onAction5Pressed: (() -> Unit)? = null,
): ProductCardSComponent.ProductCardSState =
    plpItemData.mapProductCardS(
        resources = resources,
        isSelected = isSelected,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        onAction1Pressed = onAction1Pressed,
        onAction2Pressed = onAction2Pressed,
        onAction3Pressed = onAction3Pressed,
        onAction4Pressed = onAction4Pressed,
        isFromFavorite = isFromFavorite,
        isHighlighted = isHighlighted,
        isDisabled = isDisabled,
        onAction5Pressed = onAction5Pressed,
    )
