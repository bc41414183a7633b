/*
 * Groups the user actions, UI states and one-off events for a list of catalogue products, using
 * sealed interfaces that extend the MVI Intent, State and Event types, so a when over each can be
 * exhaustive.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi

import com.cysanex.fid.android.catalogs.presentation.models.ListCatalogProductItem
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.criteo.CriteoBanner
import com.cysanex.fid.android.shared.base.MVI

object CatalogFavoriteProductsMvi {
    /**
     * Two actions carry isEmptyList, so their handler knows whether the list was empty when they
     * were sent.
     */
    sealed interface UserAction : MVI.Intent {
        object LoadFavList : UserAction
        object RemoveAllProducts : UserAction
        object RemoveExpiredProducts : UserAction
        data class RemoveProduct(val product: CatalogProduct) : UserAction
        data class SendGoToMyCatalogsInteraction(val isEmptyList: Boolean) : UserAction
        data class SendScreenView(val isEmptyList: Boolean) : UserAction
    }

    sealed interface UiState : MVI.State {
        object EmptyState : UiState
        /**
         * criteoBanner defaults to null, so the list can be shown without a banner.
         */
        data class CatalogProductListContent(
            val list: List<ListCatalogProductItem>,
            val criteoBanner: CriteoBanner? = null
        ) : UiState
    }

    sealed interface UiEvent : MVI.Event {
        data class NavigateToCatalogPdp(
            val product: CatalogProduct,
            val storeName: String
        ) : UiEvent
        object ShowSnackBar : UiEvent
    }
}
