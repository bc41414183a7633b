/*
 * Lists every action the product details screen can raise, as one sealed interface. Actions are
 * grouped by area into nested sealed interfaces for the product screen, bottom sheets, reinsurance
 * and extras. Each group extends ProductDetailsAction, so a `when` can match either a whole group
 * or a single action and still cover every case without an else branch.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.product.presentation.ui.details.views.ServiceSet

sealed interface ProductDetailsAction {
    object OnBackPressed : ProductDetailsAction
    object OnRefreshed : ProductDetailsAction
    object OnRetryClicked : ProductDetailsAction
    /**
     * The exception is nullable, so an error action can carry no cause.
     */
    data class OnError(val exception: Throwable?) : ProductDetailsAction
    data class HandleComponentExpandComplete(val position: Int) : ProductDetailsAction
    data class OnWebRedirection(val cmsRedirectionUrl: String) : ProductDetailsAction

    sealed interface ProductScreen : ProductDetailsAction {
        data class AddToCartSuccess(
            val isHomeDeliveryNal: Boolean,
            val currentOffer: Offer,
            val product: ProductPdp2,
            val quantity: Int,
            val hasMultipleOffers: Boolean,
        ) : ProductScreen
        /**
         * serviceSets is nullable, so null and an empty list are two separate values to the
         * handler.
         */
        data class OnAddToCartPressed(
            val quantity: Int,
            val serviceSets: List<ServiceSet>?,
            val offerSelected: Offer,
            val product: ProductPdp2,
        ) : ProductScreen
        data class OnAddToCartWithQuantityPressed(
            val quantity: Int,
            val maxQuantity: Int,
        ) : ProductScreen
    }

    sealed interface SheetAction : ProductDetailsAction {
        data object CloseModalBottomSheet : SheetAction
        /**
         * Carries the page number to fetch next alongside the product's Gtin, so the action itself
         * holds the paging position.
         */
        data class OnLoadMoreReviews(val gtin: Gtin, val nextPage: Int) : SheetAction
        data object OnRepairabilitySeeMoreClicked : SheetAction
        data object OnEnergyLabelSeeMoreClicked : SheetAction
        data class OnDeliveryChoiceInfoClicked(val isRelayPointEligible: Boolean) : SheetAction
        /**
         * facilityServiceId may be null, and offers may be empty, since the type does not require
         * an element.
         */
        data class OnDeliveryChoiceClicked(
            val facilityServiceId: FacilityServiceId?,
            val offers: List<Offer>,
            val product: ProductPdp2,
        ) : SheetAction
    }

    sealed interface ReinsuranceAction : ProductDetailsAction {
        data class OnReinsuranceClicked(val type: ReinsuranceType) : ReinsuranceAction
    }

    sealed interface ExtraAction : ProductDetailsAction {
        object Dismiss : ExtraAction
    }
}
