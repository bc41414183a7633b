/*
 * Defines the one-off events the product details screen can emit: wishlist changes, basket loading
 * and success, errors, a smart coupon notice and a digital card limit. They form a sealed set, so
 * handlers can match them exhaustively.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

sealed interface ProductDetailsSideEffect {
    object OnAddedToWishList: ProductDetailsSideEffect
    object OnRemovedFromWishList: ProductDetailsSideEffect
    data class OnBasketSuccess(
        val isFood: Boolean = false,
        val isHomeDeliveryNal: Boolean = false
    ) : ProductDetailsSideEffect
    object OnBasketLoading : ProductDetailsSideEffect
    data class Error(val throwable: Throwable?) : ProductDetailsSideEffect
    object OnSmartCouponAvailable : ProductDetailsSideEffect
    data object DigitalCardReachedLimit : ProductDetailsSideEffect
}
