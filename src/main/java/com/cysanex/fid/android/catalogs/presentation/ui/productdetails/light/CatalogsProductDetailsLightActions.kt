/*
 * Defines the closed set of events the light product details screen can send: going back,
 * reporting an error, opening the favorite list, retrying, and a nested group for reinsurance
 * clicks.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light

import com.cysanex.fid.android.catalogs.presentation.models.CatalogsReinsuranceType

sealed interface CatalogsProductDetailsLightActions {
    object OnBackPressed : CatalogsProductDetailsLightActions

    /**
     * The exception is nullable, so an error event can be sent without any cause.
     */
    data class OnError(
        val exception: Throwable?
    ) : CatalogsProductDetailsLightActions

    object OnNavigateToFavoriteList : CatalogsProductDetailsLightActions

    object OnRetry : CatalogsProductDetailsLightActions

    sealed interface ReinsuranceLightActions : CatalogsProductDetailsLightActions {
        /**
         * Carries the clicked reinsurance type.
         */
        data class OnReinsuranceClicked(val type: CatalogsReinsuranceType) : ReinsuranceLightActions
    }
}
