/*
 * Lists the one-off events of the catalog product details screen as a sealed interface, so a when
 * that covers every case needs no else branch; the data classes carry values and the data objects
 * carry none.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

sealed interface CatalogsProductDetailsSideEffect {

    data class OnAddedToWishList(
        val product: Product,
        val offerSelected: Offer
    ) : CatalogsProductDetailsSideEffect

    data class OnRemovedFromWishList(
        val product: Product,
        val offerSelected: Offer
    ) : CatalogsProductDetailsSideEffect

    data class NavigateToProductLight(val argsId: String) : CatalogsProductDetailsSideEffect

    data object OnBasketLoading : CatalogsProductDetailsSideEffect

    data object OnBasketSuccess : CatalogsProductDetailsSideEffect

    /**
     * The throwable may be null, so handlers must cope with an error that has no cause attached.
     */
    data class Error(val throwable: Throwable?) : CatalogsProductDetailsSideEffect
    data class AddToCartSuccess(
        val isHomeDeliveryNal: Boolean,
        val currentOfferDetail: Offer,
        val product: Product,
        val quantity: Int,
        val hasMultipleOffers: Boolean
    ) : CatalogsProductDetailsSideEffect

}
