package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.WishListProduct

/**
 * Sealed interface representing the possible results from wish list operations.
 */
sealed interface WishListResult {
    /**
     * Indicates that the wish list has been loaded.
     */
    object OnWishListLoaded : WishListResult

    /**
     * Indicates that the wish list has been cleared.
     */
    object OnWishListCleared : WishListResult

    /**
     * Indicates that a wish list operation failed.
     */
    data class Error(val throwable: Throwable?) : WishListResult

    /**
     * Indicates that a product has been added to the wish list.
     *
     * @property product The [WishListProduct] that was added to the wish list.
     * @property offerSelected The [Offer] that was added to the wish list.
     */
    data class OnAddedToWishList(
        val product: WishListProduct,
        val offerSelected: Offer,
    ) : WishListResult

    /**
     * Indicates that a product has been removed from the wish list.
     *
     * @property product The [WishListProduct] that was removed from the wish list.
     * @property offerSelected The [Offer] that was removed from the wish list.
     */
    data class OnRemovedFromWishList(
        val product: WishListProduct,
        val offerSelected: Offer,
    ) : WishListResult
}
