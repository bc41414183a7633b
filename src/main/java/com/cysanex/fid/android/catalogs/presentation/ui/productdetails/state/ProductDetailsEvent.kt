/*
 * Defines the closed set of events for the product details screen. Nested sealed interfaces group
 * events by feature and are still ProductDetailsEvent, so a handler can match a whole group or
 * each case, and a `when` over them needs no else branch.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import com.cysanex.fid.android.catalogs.presentation.models.CatalogsReinsuranceType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp2

sealed interface ProductDetailsEvent {

    object OnScreenLoaded : ProductDetailsEvent

    /**
     * The throwable is nullable, so an error event can be sent without a cause.
     */
    data class OnError(val exception: Throwable?) : ProductDetailsEvent

    data class OnHeartClicked(
        val product: Product2,
        val offerSelected: Offer,
        val inFavorite: Boolean,
    ) : ProductDetailsEvent

    object OnCloseClicked : ProductDetailsEvent

    sealed interface AddToCartEvent : ProductDetailsEvent {
        data class AddToCartSuccess(
            val isHomeDeliveryNal: Boolean,
            val currentOfferDetail: Offer,
            val product: ProductPdp2,
            val quantity: Int,
            val hasMultipleOffers: Boolean,
        ) : AddToCartEvent

        /**
         * Carries only the request, while AddToCartSuccess carries the result.
         */
        data class OnAddToCartPressed(
            val quantity: Int,
            val offerSelected: Offer,
            val product: ProductPdp2,
        ) : AddToCartEvent
    }

    sealed interface ShareEvent : ProductDetailsEvent {
        object OnShareClicked : ShareEvent
    }

    sealed interface ReviewsEvent: ProductDetailsEvent{

        object OnReviewsTabSelected : ReviewsEvent

        object OnReviewsRetry : ReviewsEvent

        /**
         * Reviews are loaded by page: nextPage names the page to fetch for the product identified
         * by gtin.
         */
        data class OnLoadMoreReviews(
            val gtin: Gtin,
            val nextPage: Int,
            ) : ReviewsEvent

        object OnReviewsRefresh : ReviewsEvent

    }

    sealed interface ReinsuranceEvent: ProductDetailsEvent{
        data class OnReinsuranceClicked(val type: CatalogsReinsuranceType) : ReinsuranceEvent
    }
}
