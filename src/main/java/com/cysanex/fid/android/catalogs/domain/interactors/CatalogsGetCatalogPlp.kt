/*
 * Builds the product list of a catalogue PLP as a live flow. It resolves the selected facility
 * service, asks the repository for the pages of a department or a search, and combines each page
 * with the favourites, the baskets and the basket syncing state into ProductModel items. The flow
 * emits again when any of those four sources changes, so favourite marks and basket quantities
 * update without a new fetch.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.catalogs.domain.models.ProductModel
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.catalogs.presentation.models.PlpType
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The products of a catalogue page (its department or a search in it) for the selected service,
 * each with its basket quantity and whether it is among the catalogue favourites.
 */
class CatalogsGetCatalogPlpUseCase @Inject constructor(
    private val repository: CatalogRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
) {

    /** [sort] is the text searched for on a search page. */
    data class Param(
        val listGtins: List<Gtin>,
        val searchParams: List<String>,
        val plpType: PlpType,
        val sort: String,
    )

    suspend operator fun invoke(param: Param): Result<Flow<CatalogPlpPagingData<ProductModel>>> {
        /**
         * A failed selection, a service without an id and a blank id all end here; an id of "" or
         * " " gives the same failure as a missing one.
         */
        val facilityServiceId = getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId
            ?.takeIf { it.isNotBlank() }
            ?: return Result.failure(Throwable("facilityServiceId not found"))
        /**
         * Because this when is used as an expression, it must cover every PlpType, so a new type
         * won't compile until it gets a branch here.
         */
        val products = when (param.plpType) {
            PlpType.DEPARTMENTPLP -> repository.getCatalogDepartmentProductsList(listOf(facilityServiceId), param.listGtins, param.searchParams)
            // The search branch passes sort, which is the searched text, where the department
            // branch passes searchParams.
            PlpType.SEARCHPLP -> repository.getCatalogSearchProductsList(listOf(facilityServiceId), param.listGtins, param.sort)
        }
        /**
         * A failed repository Result stays a failure through map. combine emits only after each of
         * the four flows has emitted at least once.
         */
        return products.map { pages ->
            combine(
                pages,
                repository.getFavoriteProductsFlow(),
                observeListBasketUseCase(),
                observeSyncingInBasketUseCase(),
            ) { page, favorites, baskets, syncing ->
                val favoriteIds = favorites.itemsList.map { it.productId }.toSet()
                // The page fields are copied unchanged. A product is marked as in the shopping
                // list when its GTIN value is among the favourites' product ids, and the mixing
                // overlay is off for every item.
                CatalogPlpPagingData(
                    currentPage = page.currentPage,
                    nextPage = page.nextPage,
                    size = page.size,
                    hasNextPage = page.hasNextPage,
                    resultNumber = page.resultNumber,
                    list = page.list.map { product ->
                        ProductModel(
                            plpItemData = product.consolidateProduct(syncingInBasket = syncing, baskets = baskets)
                                .copy(isInShoppingList = product.gtin.value in favoriteIds),
                            showMixingOverlay = false,
                        )
                    },
                )
            }
        }
    }
}
