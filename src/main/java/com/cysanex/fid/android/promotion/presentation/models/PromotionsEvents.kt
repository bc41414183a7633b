/*
 * Defines a closed set of event values for the promotions package. Because the interface is
 * sealed, a `when` over PromotionsEvents can be exhaustive without an else branch. Events that
 * carry no data are singletons.
 */
package com.cysanex.fid.android.promotion.presentation.models

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

sealed interface PromotionsEvents {
    object NavigateToCatalogs : PromotionsEvents

    data class NavigateToServiceSelection(val isDrive: Boolean, val isFromBottomSheet: Boolean) :
        PromotionsEvents

    data class NavigateToDepartment(val productCategory: ProductCategory) :
        PromotionsEvents
    data class NavigateToDeeplinkCatalogue(val link: String) :
        PromotionsEvents
    data class ChangeService(val typeService: StoreServiceType): PromotionsEvents

    /**
     * Keeps the original Throwable, so whoever handles the event can inspect the cause itself.
     */
    data class BasketError(val throwable: Throwable) : PromotionsEvents

    data object FavoriteAdded : PromotionsEvents
    data object FavoriteRemoved : PromotionsEvents

    data object FavoriteNotAdded : PromotionsEvents
    data object FavoriteNotRemoved : PromotionsEvents

    data object ShowMoreProducts : PromotionsEvents

    data object NavigateToSignIn : PromotionsEvents

    data object LoadInStoreCoupons: PromotionsEvents
    data object LoadOnlineCoupons: PromotionsEvents

    /**
     * As a data class, two events with the same identifier and flag are equal.
     */
    data class NavigateToProductDetails(
        val offerIdentifier: OfferIdentifier,
        val isNotFood: Boolean
    ) : PromotionsEvents
}
