/*
 * Maps a product-list element's product model to the small product card by delegating to the
 * PlpItemData mapper, forwarding every callback and flag unchanged.
 */
package com.cysanex.fid.android.product.presentation.mapper

import android.content.res.Resources
import com.cysanex.fid.android.design.components.utils.DebouncerState
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel

fun ProductListElementModel.ProductModel.toProductCardSUiModel(
    resources: Resources,
    isNewOneAdVariable: Boolean = false,
    onAtcPressed: (DebouncerState) -> Unit,
    onDeletePressed: (DebouncerState) -> Unit,
    onFavPressed: (DebouncerState) -> Unit,
    onCardPressed: () -> Unit,
    onOverlayAtcPressed: (() -> Unit)? = null,
    onOverlayCardPressed: (() -> Unit)?,
    onOverlayDeletePressed: (() -> Unit)? = null,
    onOverlayFavPressed: (() -> Unit)? = null,
    isVisible: Boolean = false,
    isInEditMode: Boolean = false,
    canAddFav: Boolean = false,
): ProductCardSComponent.UiModel {
    // isVisible is forwarded under the name isRefreshing. onOverlayCardPressed has no default, so
    // callers must pass it, even as null. The other overlay callbacks default to null, and
    // isNewOneAdVariable and the remaining flags default to false.
    return this.plpItemData.toProductCardSUiModel(
        resources = resources,
        isNewOneAdVariable = isNewOneAdVariable,
        onAtcPressed = onAtcPressed,
        onDeletePressed = onDeletePressed,
        onFavPressed = onFavPressed,
        onCardPressed = onCardPressed,
        onOverlayAtcPressed = onOverlayAtcPressed,
        onOverlayCardPressed = onOverlayCardPressed,
        onOverlayDeletePressed = onOverlayDeletePressed,
        onOverlayFavPressed = onOverlayFavPressed,
        isRefreshing = isVisible,
        isInEditMode = isInEditMode,
        canAddFav = canAddFav
    )
}
