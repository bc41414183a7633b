/*
 * Keeps the state of a screen listing favourite catalogue products and turns user actions into
 * use-case calls. Each action goes through processIntent to a load, a removal or an analytics
 * call. Successful removals trigger a fresh load, so the published list always comes from the
 * favourites use case rather than being edited in place. The state starts as EmptyState and
 * changes only when a load succeeds; a failed load or removal leaves the last state showing.
 * getAction runs separately in viewModelScope and emits either a navigation event or a snackbar
 * event.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel

import app.catalogue.analytics.CatalogueAnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemoval
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogFavoriteProductsUseCase
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogFavoriteProductsMvi as CatalogFavoritesContract
import com.cysanex.fid.android.catalogs.presentation.models.ListCatalogProductItem
import kotlinx.coroutines.launch
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import javax.inject.Inject

@HiltViewModel
class CatalogFavoriteProductsViewModel @Inject constructor(
    private val getCatalogFavoriteProductsUseCase: GetCatalogFavoriteProductsUseCase,
    private val removeCatalogFavoriteProductUseCase: RemoveCatalogFavoriteProductUseCase,
    private val removeCatalogFavoriteListUseCase: CatalogFavoriteRemovalUseCase,
    private val catalogFavoriteProductsAnalyticsReporter: CatalogueAnalyticsTracker,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase
) : BaseMVIViewModel<CatalogFavoritesContract.UiState, CatalogFavoritesContract.UserAction>(
    initialState = CatalogFavoritesContract.UiState.EmptyState
) {

    /**
     * The two bulk actions share removeProducts and differ only in the flag. RemoveAllProducts
     * passes false, which maps to ALL, and RemoveExpiredProducts passes true, which maps to
     * EXPIRED_ONLY.
     */
    override suspend fun processIntent(intent: CatalogFavoritesContract.UserAction) {
        when (intent) {
            is CatalogFavoritesContract.UserAction.RemoveProduct -> removeProduct(intent.product)
            CatalogFavoritesContract.UserAction.RemoveAllProducts -> removeProducts(withExpired = false)
            CatalogFavoritesContract.UserAction.RemoveExpiredProducts -> removeProducts(withExpired = true)
            is CatalogFavoritesContract.UserAction.SendGoToMyCatalogsInteraction -> trackAccess(intent.isEmptyList)
            is CatalogFavoritesContract.UserAction.SendScreenView -> trackView(intent.isEmptyList)
            CatalogFavoritesContract.UserAction.LoadFavList -> loadFavoriteProducts()
        }
    }

    // Opens the product only when it belongs to the store currently selected for its store type.
    fun getAction(catalogProduct: CatalogProduct) {
        viewModelScope.launch {
            when(catalogProduct.storeType) {
                CatalogDomainStoreType.PHYSICAL_STORE -> {
                    // A snackbar is shown in three cases: the lookup fails, it succeeds with no
                    // store, or the store's id differs from the product's. Navigation passes the
                    // favourite store's own storeType.
                    getFavoritePhysicalStoreUseCase().also {
                        if (it.isSuccess) {
                            it.getOrNull()?.takeIf { it.storeId == catalogProduct.storeId }?.let { store ->
                                emitEvent(CatalogFavoritesContract.UiEvent.NavigateToCatalogPdp(catalogProduct, store.storeType))
                            } ?: emitEvent(CatalogFavoritesContract.UiEvent.ShowSnackBar)
                        }
                        if (it.isFailure) {
                            emitEvent(CatalogFavoritesContract.UiEvent.ShowSnackBar)
                        }
                    }
                }
                CatalogDomainStoreType.DRIVE -> {
                    // If the service selection or its store is unavailable, a fallback id is used,
                    // and the product is compared against that.
                    val storeId =  getServiceSelectionUseCase().getOrNull()?.store?.storeId ?: ""
                    catalogProduct.let {
                        if (it.storeId != storeId) {
                            emitEvent(CatalogFavoritesContract.UiEvent.ShowSnackBar)
                            return@launch
                        }
                    }
                    // The service selection is read a second time here. If no store type is
                    // available, navigation still goes ahead with the literal "UNDEFINED" as the
                    // type.
                    getServiceSelectionUseCase().getOrNull()?.store?.storeType?.let { storeType ->
                        emitEvent(CatalogFavoritesContract.UiEvent.NavigateToCatalogPdp(catalogProduct, storeType))
                    } ?: emitEvent(CatalogFavoritesContract.UiEvent.NavigateToCatalogPdp(catalogProduct, "UNDEFINED"))
                }
                else ->{

                }
            }
        }
    }

    /**
     * A successful empty result publishes CatalogProductListContent with no items rather than
     * EmptyState. A failure publishes nothing.
     */
    private suspend fun loadFavoriteProducts() {
        getCatalogFavoriteProductsUseCase().onSuccess { products ->
            publishState(
                CatalogFavoritesContract.UiState.CatalogProductListContent(
                    products.map {
                        // Every item is flagged as a favourite because the whole list comes from
                        // the favourites use case.
                        ListCatalogProductItem(
                            product = it,
                            isFavorite = true
                        )
                    }
                )
            )
        }
    }

    /**
     * The flag is the isEmptyList value carried by SendScreenView.
     */
    private fun trackView(value: Boolean) {
        catalogFavoriteProductsAnalyticsReporter.trackCataloguesView(value)
    }

    /**
     * This is public and is also reached through SendGoToMyCatalogsInteraction; the flag is that
     * action's isEmptyList.
     */
    fun trackAccess(value: Boolean) {
        catalogFavoriteProductsAnalyticsReporter.trackAccessCatalogues(value)
    }

    private suspend fun removeProduct(product: CatalogProduct) {
        // The removal event is tracked before the use case runs, so it is recorded even when the
        // removal fails.
        catalogFavoriteProductsAnalyticsReporter.trackRemoveCatalogue()

        removeCatalogFavoriteProductUseCase(product)
            .onSuccess {
                // The list is reloaded only after a successful removal. On failure, the removed
                // product stays visible in the current state.
                loadFavoriteProducts()
            }
    }

    /**
     * true limits the removal to expired favourites; false removes every favourite.
     */
    private suspend fun removeProducts(withExpired: Boolean) {
        removeCatalogFavoriteListUseCase(
            CatalogFavoriteRemovalUseCase.Params(
                if (withExpired) CatalogFavoriteRemoval.EXPIRED_ONLY else CatalogFavoriteRemoval.ALL
            )
        ).onSuccess {
            loadFavoriteProducts()
        }
    }
}
