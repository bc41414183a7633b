/*
 * Defines the closed set of events the catalogs product details screen can raise. These cover taps
 * on info sections and favorites, cart changes, review paging, an exit dialog and errors. Events
 * with no context are singleton data objects, while those needing context are data classes
 * carrying the product, offer, quantity or other payload. Because the interface is sealed, a when
 * over it can be exhaustive.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product

sealed interface CatalogsProductDetailsActions {
    data object OnSatisfied : CatalogsProductDetailsActions
    data object OnGuarantee : CatalogsProductDetailsActions
    data object OnHowToUse : CatalogsProductDetailsActions
    data object OnConsumerAdviceClicked : CatalogsProductDetailsActions

    /**
     * Quantity travels with the selected offer as well as the product, since a product can have
     * several offers.
     */
    data class OnAddToCartPressed(val quantity: Int, val offerSelected: Offer, val product: Product) : CatalogsProductDetailsActions
    /**
     * Reports a completed add, carrying the offer, quantity and the hasMultipleOffers and
     * isHomeDeliveryNal flags with the result.
     */
    data class AddToCartSuccess(val isHomeDeliveryNal: Boolean, val currentOfferDetail: Offer, val product: Product, val quantity: Int, val hasMultipleOffers: Boolean) : CatalogsProductDetailsActions
    /**
     * inFavorite is sent along with the tap, together with the product and offer it applies to.
     */
    data class OnHeartClicked(val product: Product, val offerSelected: Offer, val inFavorite: Boolean) : CatalogsProductDetailsActions
    /**
     * queryId is nullable, so this can be raised without a query identifier; gtins lists the
     * products to show under title.
     */
    data class OnShowMoreMixingProductClicked(val queryId: String?, val gtins: List<Gtin>, val title: String) : CatalogsProductDetailsActions
    /**
     * The sender supplies nextPage, so the paging position is not held by this event.
     */
    data class OnLoadMoreReviews(val gtin: Gtin, val nextPage: Int) : CatalogsProductDetailsActions
    /**
     * One event serves both directions: isAddPressed true means add, false means remove.
     */
    data class OnAddOrRemoveToCartPressed(val quantity: Int, val isAddPressed: Boolean, val offerSelected: Offer, val product: Product) : CatalogsProductDetailsActions

    data object OnShowExitDialog : CatalogsProductDetailsActions
    data object OnCloseExitDialog : CatalogsProductDetailsActions
    data class OnConfirmationClickedExitDialog(val url: String) : CatalogsProductDetailsActions

    /**
     * exception is nullable, so an error can be reported without a cause.
     */
    data class OnError(
        val exception: Throwable?
    ) : CatalogsProductDetailsActions
    data object OnBackPressed : CatalogsProductDetailsActions
    data object OnRetry : CatalogsProductDetailsActions
    data object OnProductAdvantages : CatalogsProductDetailsActions
    data object OnNavigateToFavoriteList : CatalogsProductDetailsActions
    data object OnSeeRating : CatalogsProductDetailsActions
    data object OnSeeNutritionalValues : CatalogsProductDetailsActions
    data object OnSeeMoreDescription : CatalogsProductDetailsActions
    data object OnSeeMoreCharacteristics : CatalogsProductDetailsActions
    data object OnReviewTracking : CatalogsProductDetailsActions
    data object OnTraceabilityClicked : CatalogsProductDetailsActions
    data object OnProductConservationClicked : CatalogsProductDetailsActions
    data object OnLegalDisclaimerClicked : CatalogsProductDetailsActions
    data object OnCloseModal : CatalogsProductDetailsActions
}
