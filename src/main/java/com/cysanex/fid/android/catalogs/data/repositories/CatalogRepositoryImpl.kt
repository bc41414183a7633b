/*
 * Serves catalog data by combining a remote BFF source with a local data source. Product listings
 * are held in two state flows, one for search and one for departments. A first-page call replaces
 * the flow's content, and the matching load-more call appends to it, so the first-page call has to
 * run before load-more for the pages to accumulate. Product details and categories are read from
 * the local cache first, and only successful remote results are saved. Favorites operations go
 * straight to the local source, and their outcomes come back wrapped in a successful Result.
 */
package com.cysanex.fid.android.catalogs.data.repositories

import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.PlpBody
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpError
import com.cysanex.fid.android.catalogs.data.local.mapper.toDomain
import com.cysanex.fid.android.catalogs.data.local.mapper.toFavoriteCatalogProduct
import product.offer.ProductOfferSelection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CatalogRepositoryImpl @Inject constructor(
    private val remoteDataBffSource: CatalogsRemoteDataBffSource,
    private val localDataSource: CatalogsLocalDataSource
) : CatalogRepository {

    /**
     * Written by getCatalogSearchProductsList, which replaces its value, and by loadMoreSearch,
     * which appends to it; callers observe it through searchPagingData.
     */
    val mutableSearchPagingData =
        MutableStateFlow(CatalogPlpPagingData<ProductPlp>())
    val searchPagingData:
        StateFlow<CatalogPlpPagingData<ProductPlp>> = mutableSearchPagingData.asStateFlow()

    val mutableDepartmentPagingData =
        MutableStateFlow(CatalogPlpPagingData<ProductPlp>())
    val departmentPagingData: StateFlow<CatalogPlpPagingData<ProductPlp>> =
        mutableDepartmentPagingData.asStateFlow()

    override suspend fun getCatalogsList(storeHubId: String) =
        remoteDataBffSource.getCatalogsList(storeHubId)

    override suspend fun getCatalogsDetails(catalogId: String) =
        remoteDataBffSource.getCatalogDetails(catalogId)


    /**
     * Requests page 0 with a fixed size of 10. On success it publishes the result and returns the
     * same shared flow instance on every call, so collectors from earlier calls also see the new
     * first page.
     */
    override suspend fun getCatalogSearchProductsList(
        facilityIds: List<String>,
        hierarchies: List<Gtin>,
        searchFilter: String
    ): Result<Flow<CatalogPlpPagingData<ProductPlp>>> {

        val body = PlpBody(
            storeServices = facilityIds,
            gtins = hierarchies.map { it.value },
            size = 10,
            page = 0,
            text = searchFilter,
            filter = emptyList()
        )

        return remoteDataBffSource.getPlpPostCatalog(body).let { plpProductResult ->
            if (plpProductResult.isSuccess) {
                with(plpProductResult.getOrThrow()) {
                    // A fresh CatalogPlpPagingData is built instead of a copy, so any previously
                    // appended pages are dropped. nextPage is not passed here and keeps the
                    // constructor default, while hasNextPage is derived from the response's
                    // nextPage.
                    mutableSearchPagingData.emit(
                        CatalogPlpPagingData<ProductPlp>(
                            currentPage,
                            size = 10,
                            hasNextPage = nextPage != null,
                            list = products,
                            resultNumber = totalProductCount
                        )
                    )
                }

                Result.success(searchPagingData)
            } else {
                // This non-local return exits the whole function with the source's own exception;
                // the generic failure below is reached only when no exception is available.
                plpProductResult.exceptionOrNull()?.let {
                    return Result.failure(it)
                }
                Result.failure(Exception("Error retrieving plp datas"))
            }
        }
    }

    /**
     * Department variant of the first-page request. It sends no search text, and it does not set
     * resultNumber, so that field keeps its default value.
     */
    override suspend fun getCatalogDepartmentProductsList(
        facilityIds: List<String>,
        hierarchies: List<Gtin>,
        productFilters: List<String>
    ): Result<Flow<CatalogPlpPagingData<ProductPlp>>> {
        val body = PlpBody(
            storeServices = facilityIds,
            gtins = hierarchies.map { it.value },
            size = 10,
            page = 0,
            filter = productFilters
        )
        return remoteDataBffSource.getPlpPostCatalog(body).let { plpProductResult ->
            if (plpProductResult.isSuccess) {
                with(plpProductResult.getOrThrow()) {
                    mutableDepartmentPagingData.emit(
                        CatalogPlpPagingData(
                            currentPage,
                            size = 10,
                            hasNextPage = nextPage != null,
                            list = products
                        )
                    )
                }

                Result.success(departmentPagingData)
            } else {
                plpProductResult.exceptionOrNull()?.let {
                    return Result.failure(it)
                }
                Result.failure(Exception("Error retrieving plp datas"))
            }
        }
    }
    
    /**
     * Fetches the page given by searchOffset and appends it to the current search state. For
     * example, a state holding 10 items plus a response of 10 products yields 20 items, with
     * hasNextPage true only if the response has a nextPage. Requesting the same offset twice
     * appends those products twice. On failure the function returns early and the state is left
     * unchanged.
     */
    override suspend fun loadMoreSearch(
        facilityIds: List<String>,
        hierarchies: List<Gtin>,
        searchFilter: String,
        pageSize: Int,
        searchOffset: Int,
    ): Result<Unit> {
        val body = PlpBody(
            storeServices = facilityIds,
            gtins = hierarchies.map { it.value },
            size = pageSize,
            text = searchFilter,
            page = searchOffset,
            filter = emptyList(),
        )
        remoteDataBffSource.getPlpPostCatalog(body).let { plpProductResult ->
            plpProductResult.onFailure {
                return Result.failure(it)
            }
            with(plpProductResult.getOrThrow()) {
                // The current value is read and then re-emitted as a modified copy, so earlier
                // pages are kept and only the paging fields and resultNumber change.
                searchPagingData.value.let { value ->
                    mutableSearchPagingData.emit(value.copy(
                        currentPage = currentPage,
                        list = value.list + products,
                        nextPage = nextPage,
                        hasNextPage = nextPage != null,
                        resultNumber = totalProductCount
                    ))
                }
            }
        }
        return Result.success(Unit)
    }

    /**
     * Same append logic as loadMoreSearch, applied to the department flow. It sends no text and
     * leaves resultNumber as it was.
     */
    override suspend fun loadMoreDepartment(
        facilityIds: List<String>,
        hierarchies: List<Gtin>,
        productFilters: List<String>,
        pageSize: Int,
        searchOffset: Int,
    ): Result<Unit> {
        val body = PlpBody(
            storeServices = facilityIds,
            gtins = hierarchies.map { it.value },
            size = pageSize,
            filter = productFilters,
            page = searchOffset,
        )
        remoteDataBffSource.getPlpPostCatalog(body).let { plpProductResult ->
            plpProductResult.onFailure {
                return Result.failure(it)
            }
            with(plpProductResult.getOrThrow()) {
                departmentPagingData.value.let { value ->
                    mutableDepartmentPagingData.emit(
                        value.copy(
                        currentPage = currentPage,
                        list = value.list + products,
                        nextPage = nextPage,
                        hasNextPage = nextPage != null,
                    ))
                }
            }
        }
        return Result.success(Unit)
    }

    /**
     * Cache-first lookup keyed by the facility service identifier and the product id. On a miss,
     * productId is sent to the remote source as the gtin, and only a successful response is saved.
     * A failure is therefore not cached, and the next call goes to the network again.
     */
    override suspend fun getProduct(
        facilityServiceId: String,
        productId: String,
    ): Result<ProductOfferSelection> {
        val cacheId = CatalogsProductDetailCache.FacilityServiceIdentifier(facilityServiceId)
        return localDataSource.getCachedProduct(cacheId, productId)
            .let {
                it?.let {
                    Result.success(it)
                } ?: remoteDataBffSource.getProduct(
                    facilityServiceId = facilityServiceId,
                    gtin = productId
                ).onSuccess {
                    localDataSource.saveProduct(
                        id = cacheId,
                        product = it
                    )
                }
            }
    }

    /**
     * The cache is keyed only by cacheId, so a cached list is returned whatever hierarchies and
     * searchTerm are passed. Those two arguments matter only on a cache miss, for the remote
     * request.
     */
    override suspend fun getCategories(
        cacheId: String,
        hierarchies: List<String>,
        searchTerm: String
    ): Result<List<ProductCategory>> =
        localDataSource.getCategories(cacheId)?.let {
            Result.success(it)
        } ?: remoteDataBffSource.getCategories(searchTerm, hierarchies).also { result ->
            if (result.isSuccess)
                // A successful result whose value is null is stored as an empty list, so later
                // calls with this cacheId hit the cache instead of the remote source.
                localDataSource.saveCategories(cacheId, result.getOrNull().orEmpty())
        }

    override suspend fun getCustomerReviews(
        gtin: String,
        page: Int
    ): Result<ReviewsFeedbacks> = handleHttpError {
        // The remote call runs inside handleHttpError, which produces the Result. Reviews are
        // never cached.
        remoteDataBffSource.getCustomerReviews(gtin, page)
    }

    override suspend fun clearAllProducts(): Result<Boolean> {
        // Clears the local data source and then reports success unconditionally.
        localDataSource.clear()
        return Result.success(true)
    }

    // Favorites

    override suspend fun getFavoriteProducts(): Result<List<CatalogProduct>> {
        // Takes only the first emission of the observed favorites and maps it to domain models. If
        // the flow completes without emitting, the result is an empty list, still wrapped as a
        // success.
        val response = localDataSource.observe()
            .map { favorites -> favorites.toDomain() }
            .firstOrNull()
        return Result.success(response ?: emptyList())
    }

    override suspend fun getFavoriteProductsFlow(): Flow<FavoriteCatalogProductList> {
        return localDataSource.observe()
    }

    override fun getFavoriteProductsCount(): Flow<Int> =
        localDataSource.getDataStore().data.map { favorites -> favorites.itemsCount }

    override suspend fun isFavoriteProducts(product: CatalogProduct): Result<Boolean> {
        // The product is converted to the stored favorite form before the lookup, and the local
        // boolean is returned as is.
        val response = localDataSource.isInFavorite(product.toFavoriteCatalogProduct())
        return Result.success(response)
    }

    override suspend fun addFavoriteProduct(product: CatalogProduct): Result<Boolean> {
        // Passes the local source's boolean through inside a success. No failure Result is built
        // here, so any exception from the local call propagates to the caller.
        val response = localDataSource.addFavoriteProduct(product.toFavoriteCatalogProduct())
        return Result.success(response)
    }

    override suspend fun removeFavoriteProduct(product: CatalogProduct): Result<Boolean> {
        val response = localDataSource.removeFavoriteProduct(product.toFavoriteCatalogProduct())
        return Result.success(response)
    }

    override suspend fun removeExpiredProducts(): Result<Boolean> {
        // Removal of expired entries is handled by the local source; its boolean is wrapped in a
        // success.
        val response = localDataSource.removeExpiredProducts()
        return Result.success(response)
    }
}
