package com.cysanex.fid.android.catalogs.presentation.viewmodel

import app.catalogue.analytics.CatalogueAnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemoval
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductListInteractor
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.CatalogFavoritesContract
import app.catalog.items.ListCatalogProductItem
import kotlinx.coroutines.launch
import domain.usecases.GetServiceSelectionUseCase
import store.GetFavoritePhysicalStoreUseCase
import javax.inject.Inject

@HiltViewModel
class CatalogFavoriteProductsViewModel @Inject constructor(
    private val getCatalogFavoriteProductsUseCase: CatalogProductListInteractor,
    private val removeCatalogFavoriteProductUseCase: CatalogProductVisibilityInteractor,
    private val removeCatalogFavoriteListUseCase: CatalogFavoriteRemovalUseCase,
    private val catalogFavoriteProductsAnalyticsReporter: CatalogueAnalyticsTracker,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase
) : BaseMVIViewModel<CatalogFavoritesContract.State, CatalogFavoritesContract.Intent>(
    initialState = CatalogFavoritesContract.State.Initial
) {

    override suspend fun processIntent(intent: CatalogFavoritesContract.Intent) {
        when (intent) {
            is CatalogFavoritesContract.Intent.RemoveProduct -> removeProduct(intent.product)
            // withExpired = false clears every favorite; true clears only the expired ones.
            CatalogFavoritesContract.Intent.RemoveAllProducts -> removeProducts(withExpired = false)
            CatalogFavoritesContract.Intent.RemoveExpiredProducts -> removeProducts(withExpired = true)
            is CatalogFavoritesContract.Intent.TrackAccess -> trackAccess(intent.value)
            is CatalogFavoritesContract.Intent.TrackView -> trackView(intent.value)
            CatalogFavoritesContract.Intent.LoadFavorites -> loadFavoriteProducts()
        }
    }

    // Opens the product only when it belongs to the store currently selected for its store type.
    fun getAction(catalogProduct: CatalogProduct) {
        viewModelScope.launch {
            // Store types other than physical store and drive emit no event at all.
            when(catalogProduct.storeType) {
                CatalogDomainStoreType.PHYSICAL_STORE -> {
                    // Exactly one event is sent: navigation only when the favorite physical store
                    // matches the product's store, otherwise ShowError (failure, no store, or a
                    // different store id).
                    getFavoritePhysicalStoreUseCase().also {
                        if (it.isSuccess) {
                            it.getOrNull()?.takeIf { it.storeId == catalogProduct.storeId }?.let { store ->
                                emitEvent(CatalogFavoritesContract.Event.NavigateToProduct(catalogProduct, store.storeType))
                            } ?: emitEvent(CatalogFavoritesContract.Event.ShowError)
                        }
                        if (it.isFailure) {
                            emitEvent(CatalogFavoritesContract.Event.ShowError)
                        }
                    }
                }
                CatalogDomainStoreType.DRIVE -> {
                    // The product must belong to the currently selected drive store; without a
                    // selection there is no store id to match.
                    val storeId =  getServiceSelectionUseCase().getOrNull()?.store?.storeId ?: ""
                    catalogProduct.let {
                        if (it.storeId != storeId) {
                            emitEvent(CatalogFavoritesContract.Event.ShowError)
                            return@launch
                        }
                    }
                    // The selection is fetched a second time; a missing store type still
                    // navigates, passing "UNDEFINED" instead of showing an error.
                    getServiceSelectionUseCase().getOrNull()?.store?.storeType?.let { storeType ->
                        emitEvent(CatalogFavoritesContract.Event.NavigateToProduct(catalogProduct, storeType))
                    } ?: emitEvent(CatalogFavoritesContract.Event.NavigateToProduct(catalogProduct, "UNDEFINED"))
                }
                else ->{

                }
            }
        }
    }

    private suspend fun loadFavoriteProducts() {
        // On failure the current state is kept and no error event is emitted.
        getCatalogFavoriteProductsUseCase().onSuccess { products ->
            publishState(
                CatalogFavoritesContract.State.Content(
                    products.map {
                        // Every item is marked favorite because this screen lists only favorites.
                        ListCatalogProductItem(
                            product = it,
                            isFavorite = true
                        )
                    }
                )
            )
        }
    }

    private fun trackView(value: Boolean) {
        catalogFavoriteProductsAnalyticsReporter.trackCataloguesView(value)
    }

    fun trackAccess(value: Boolean) {
        catalogFavoriteProductsAnalyticsReporter.trackAccessCatalogues(value)
    }

    private suspend fun removeProduct(product: CatalogProduct) {
        // Tracked before the removal runs, so it is recorded even when the removal fails.
        catalogFavoriteProductsAnalyticsReporter.trackRemoveCatalogue()

        removeCatalogFavoriteProductUseCase(product)
            .onSuccess {
                // The list is reloaded only after a successful removal; on failure the displayed
                // list is left as it was.
                loadFavoriteProducts()
            }
    }

    private suspend fun removeProducts(withExpired: Boolean) {
        removeCatalogFavoriteListUseCase(
            CatalogFavoriteRemovalUseCase.Params(
                if (withExpired) CatalogFavoriteRemoval.EXPIRED_ONLY else CatalogFavoriteRemoval.ALL
            )
        ).onSuccess {
            // Same reload rule as single removal: the list only changes after the use case
            // succeeds.
            loadFavoriteProducts()
        }
    }
}
