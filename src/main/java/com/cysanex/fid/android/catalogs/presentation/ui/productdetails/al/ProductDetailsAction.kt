package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.WishListProduct

/**
 * Sealed, so an exhaustive `when` over these actions must name every subtype, and adding a new one
 * fails compilation until each such `when` handles it.
 */
sealed interface ProductDetailsAction {
    object OnRetry : ProductDetailsAction
    object OnDismissed : ProductDetailsAction
    object OnBackClicked : ProductDetailsAction
    object OnRefresh : ProductDetailsAction

    /**
     * The exception may be null, so handlers must cope with an error that carries no cause.
     */
    data class OnError(val exception: Throwable?) : ProductDetailsAction

    data class OnShowMoreMixingProductClicked(
        val queryId: String?,
        val gtins: List<Gtin>,
        val title: String,
    ) : ProductDetailsAction

    data class OnLoadMoreReviews(
        val gtin: Gtin,
        val nextPage: Int,
    ) : ProductDetailsAction

    data class OnAddOrRemoveToCartPressed(
        val quantity: Int,
        val isAddPressed: Boolean,
        val offerSelected: Offer,
        val product: ProductPdp
    ) : ProductDetailsAction

    /**
     * Action representing interaction with the product heart button.
     *
     * @property product The product which has been heart clicked
     * @property offerSelected The selected offer of the product.
     * @property inFavorite A boolean indicating if the product is currently in the wishlist.
     */
    data class OnHeartClicked(
        val product: WishListProduct,
        val offerSelected: Offer,
        val inFavorite: Boolean,
    ) : ProductDetailsAction

    data class OnConfirmationClickedExitDialog(
        val url: String,
    ) : ProductDetailsAction

    /**
     * Its subtypes are also ProductDetailsAction, so one branch on this interface covers them all.
     */
    sealed interface SecondaryProductAction : ProductDetailsAction {
        object SecondaryProductActionObject : SecondaryProductAction
    }
}
