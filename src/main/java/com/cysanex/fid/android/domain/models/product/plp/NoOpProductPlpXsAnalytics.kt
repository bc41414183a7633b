/*
 * Implements ProductPlpXsAnalytics with empty bodies, so every call returns at once and ignores
 * its arguments. Unlike NoOpProductPlpAnalytics, its basket and wishlist methods take no source
 * parameter. The class holds no state, so call order does not matter.
 */
package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.models.product.ProductPlp

class NoOpProductPlpXsAnalytics : ProductPlpXsAnalytics {
    override fun tagProductPromotionDisplayed(
        product: ProductPlp,
        tileIndex: Int,
        imageIndex: Int,
        type: String,
        productId: String?,
        productCategory: String?
    ) {
    }

    /**
     * All six parameters are nullable, and null values are accepted with no effect.
     */
    override fun tagPromotionSelected(
        product: ProductPlp?,
        tileIndex: Int?,
        imageIndex: Int?,
        productImage: String?,
        productId: String?,
        productCategory: String?
    ) {
    }

    override fun tagProductSelected(
        productPlp: ProductPlp,
        isFrequent: Boolean,
        position: Int?
    ) {
    }

    override fun tagActionBasketAdd(
        product: ProductPlp,
        listPosition: Int,
        isFrequent: Boolean,
        basketSize: Int
    ) {
    }

    /**
     * isFrequent comes before listPosition here but after it in tagActionBasketAdd, so positional
     * callers must match each signature.
     */
    override fun tagActionBasketRemove(
        product: ProductPlp,
        isFrequent: Boolean,
        listPosition: Int,
        basketSize: Int
    ) {
    }

    override fun sendEventAddToWishlist(
        product: ProductPlp,
        listPosition: Int
    ) {
    }

    override fun sendEventRemoveFromWishlist(product: ProductPlp) {
    }

    override fun sendScreenView(
        products: List<PlpItemData>,
        basketSize: Int
    ) {
    }

    /**
     * There is nothing to reset, since the class has no fields.
     */
    override fun resetOffersLoading() {
    }

    /**
     * This does not call tagActionBasketAdd; each method is a separate no-op.
     */
    override fun onAddToCartClick(
        product: PlpItemData,
        listPosition: Int,
        basketSize: Int
    ) {
    }

    override fun tagOffersListLoaded(products: List<PlpItemData>) {
    }

    override fun onFavoriteClick(
        product: PlpItemData,
        listPosition: Int
    ) {
    }

    override fun tagActionMixingOverlayDismissed() {
    }

    override fun tagMixingOverlayOfferAccepted() {
    }

    override fun tagActionBasketNotifyMixing() {
    }


}
