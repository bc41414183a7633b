/*
 * Serves catalog data by combining a remote backend source with a local cache, and keeps paged
 * product listings in two observable state flows. The search listing and the department listing
 * each have their own flow. A first-page call overwrites that flow with a fresh page, and a
 * matching load-more call appends later pages to whatever the flow already holds, so the
 * first-page call must run before load-more. Categories and product details are read from the
 * cache first and fetched only on a miss. Favorite operations are thin wrappers over the local
 * source.
 */
package com.cysanex.fid.android.catalogs.data.repositories

import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.PlpBody
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.cachekeys.ProductCacheKey
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.CustomerFeedback
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PlpProduct
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import summaries.CatalogSummary
import mappers.CatalogProductMapper
import details.CatalogDetails
import products.ProductDetails
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class CatalogRepository @Inject constructor(
    private val remoteDataSource: CatalogsRemoteDataBffSource,
    private val localDataSource: CatalogsLocalDataSource
) {

    /**
     * Search listing state, exposed read-only through searchProductsFlow; only the search methods
     * below write it.
     */
    val _searchProductsFlow = MutableStateFlow(CatalogPlpPagingData<PlpProduct>())
    val searchProductsFlow: StateFlow<CatalogPlpPagingData<PlpProduct>> = _searchProductsFlow.asStateFlow()


    /**
     * Department listing state, kept apart from search so paging one listing never alters the
     * other.
     */
    val _departmentProductsFlow = MutableStateFlow(CatalogPlpPagingData<PlpProduct>())
    val departmentProductsFlow: StateFlow<CatalogPlpPagingData<PlpProduct>> = _departmentProductsFlow.asStateFlow()

    internal suspend fun getCatalogSearchProductsList(
        storesIds: List<String>,
        gtins: List<Gtin>,
        query: String
    ): Result<Flow<CatalogPlpPagingData<PlpProduct>>> {
        // The first page always asks for 10 results from offset 0 with no category filter, and
        // Gtin wrappers are reduced to their raw values for the request.
        val body = PlpBody(
            storesIds = storesIds,
            gtins = gtins.map { it.value },
            nrOfResults = 10,
            offset = 0,
            query = query,
            categoryReferences = emptyList()
        )
        val response = remoteDataSource.fetchPlpProducts(body)
        // On success the flow is overwritten rather than appended to, so a new query drops any
        // earlier pages, and hasMoreItems is true whenever the response carries a next value.
        if (response.isSuccess) {
            val productsResponse = response.getOrThrow()
            _searchProductsFlow.emit(
                CatalogPlpPagingData(
                    nrTotal = productsResponse.nrTotal,
                    hasMoreItems = productsResponse.next != null,
                    list = productsResponse.products,
                    total = 10,
                    nrResults = productsResponse.nrResults
                )
            )
            // Returning the StateFlow itself lets callers keep receiving the pages that
            // loadMoreSearch emits later.
            return Result.success(searchProductsFlow)
        } else {
            // A generic exception is substituted in case the failed result carries none.
            return Result.failure(
                response.exceptionOrNull() ?: Exception("Error retrieving plp datas")
            )
        }
    }

    internal suspend fun getCatalogDepartmentProductsList(
        storesIds: List<String>,
        gtins: List<Gtin>,
        categoriesReferences: List<String>
    ): Result<Flow<CatalogPlpPagingData<PlpProduct>>> {
        // Same first-page shape as search, but filtered by category references and with no query.
        val body = PlpBody(
            storesIds = storesIds,
            gtins = gtins.map { it.value },
            nrOfResults = 10,
            offset = 0,
            categoryReferences = categoriesReferences

        )
        val response = remoteDataSource.fetchPlpProducts(body)
        return if (response.isSuccess) {
            val productsResponse = response.getOrThrow()
            _departmentProductsFlow.emit(
                CatalogPlpPagingData(
                    nrTotal = productsResponse.nrTotal,
                    hasMoreItems = productsResponse.next != null,
                    list = productsResponse.products,
                    total = 10
                )
            )
            // Returns the live department flow, which loadMoreDepartment later appends to.
            Result.success(departmentProductsFlow)
        } else {
            Result.failure(
                response.exceptionOrNull() ?: Exception("Error retrieving plp datas")
            )
        }
    }


    internal suspend fun loadMoreDepartment(
        storesIds: List<String>,
        gtins: List<Gtin>,
        categoriesReferences: List<String>,
        limit: Int,
        offset: Int
    ): Result<Unit> {
        val body = PlpBody(
            storesIds = storesIds,
            gtins = gtins.map { it.value },
            nrOfResults = limit,
            offset = offset,
            categoryReferences = categoriesReferences

        )
        val response = remoteDataSource.fetchPlpProducts(body)
        // getOrElse returns from the whole function on failure, so a failed page leaves the
        // current listing untouched.
        val productsResponse = response.getOrElse { return Result.failure(it) }
        // The new page is appended to the current value. For example, 10 shown plus 10 loaded
        // gives 20 items, nextOffset takes the response's next value, and hasMoreItems turns false
        // once next is null. Fields that copy does not list, such as total, keep their earlier
        // values.
        val current = _departmentProductsFlow.value
        val currentResultList = current.list

        // Append the newly loaded page to the products already shown
        val nuResultList = currentResultList + productsResponse.products
        _departmentProductsFlow.emit(
            current.copy(
                nrTotal = productsResponse.nrTotal,
                nextOffset = productsResponse.next,
                hasMoreItems = productsResponse.next != null,
                list = nuResultList
            )
        )
        return Result.success(Unit)
    }

    internal suspend fun loadMoreSearch(
        storesIds: List<String>,
        gtins: List<Gtin>,
        query: String,
        limit: Int,
        offset: Int
    ): Result<Unit> {
        val body = PlpBody(
            storesIds = storesIds,
            gtins = gtins.map { it.value },
            nrOfResults = limit,
            offset = offset,
            query = query,
            categoryReferences = emptyList()
        )
        val response = remoteDataSource.fetchPlpProducts(body)
        // As in loadMoreDepartment, a failure returns early without emitting.
        val productsResponse = response.getOrElse { return Result.failure(it) }
        val current = _searchProductsFlow.value
        val currentResultList = current.list

        // Append the newly loaded page to the products already shown
        val nuResultList = currentResultList + productsResponse.products
        // Unlike the department variant, this copy also refreshes nrResults from the latest page.
        _searchProductsFlow.emit(
            current.copy(
                nrTotal = productsResponse.nrTotal,
                nextOffset = productsResponse.next,
                hasMoreItems = productsResponse.next != null,
                list = nuResultList,
                nrResults = productsResponse.nrResults,
            )
        )
        return Result.success(Unit)
    }

    /**
     * Plain pass-through to the remote source, with no caching.
     */
    internal suspend fun getCatalogsList(storeId: String): Result<List<CatalogSummary>> {
        return remoteDataSource.fetchCatalogsList(storeId)
    }

    internal suspend fun getCatalogsDetails(catalogId: String): Result<CatalogDetails> {
        return remoteDataSource.fetchCatalogDetails(catalogId)
    }

    /**
     * Cache-first lookup keyed only by cacheId; rootIds and storeId are used just on a cache miss,
     * so any call reusing a cached cacheId gets the stored list.
     */
    suspend fun getCategories(cacheId: String, rootIds: List<String>, storeId: String): Result<List<ProductCategory>> {
        val cached = localDataSource.getCachedCategories(cacheId)
        if (cached != null) return Result.success(cached)

        val result = remoteDataSource.fetchCategories(storeId, rootIds)
        if (result.isSuccess) {
            // A successful but null result is cached as an empty list, so later calls return that
            // empty list from the cache.
            localDataSource.saveCategories(cacheId, result.getOrNull() ?: emptyList())
        }
        // Failures are not cached, so the next call tries the network again.
        return result
    }

    internal suspend fun getProduct(gtin: String, storeId: String): Result<ProductDetails> {
        // The product cache key is built from the gtin alone, while the lookup also receives
        // storeId; saving uses just the key.
        val cacheId = ProductCacheKey(gtin)
        val cached = localDataSource.getCachedProduct(cacheId, storeId)
        if (cached != null) return Result.success(cached)

        val result = remoteDataSource.fetchProduct(gtin, storeId)
        if (result.isSuccess) {
            localDataSource.saveProduct(cacheId, result.getOrThrow())
        }
        return result
    }

    internal suspend fun getCustomerReviews(gtin: String, page: Int): Result<CustomerFeedback> {
        return handleHttpErrors {
            remoteDataSource.fetchCustomerReviews(gtin, page)
        }
    }

    /**
     * Always reports success, and an exception thrown by clear propagates instead of becoming a
     * failed Result.
     */
    suspend fun clearAllProducts(): Result<Boolean> {
        localDataSource.clear()
        return Result.success(true)
    }

    /**
     * The product is converted to its favorite form before storing, and the Boolean is whatever
     * the local source returns. The same wrapping applies to removing and checking favorites.
     */
    suspend fun addFavoriteProduct(product: CatalogProduct): Result<Boolean> {
        return Result.success(
            localDataSource.addFavoriteProduct(CatalogProductMapper.toFavoriteCatalogProduct(product))
        )
    }
    suspend fun removeFavoriteProduct(product: CatalogProduct): Result<Boolean> {
        return Result.success(
            localDataSource.removeFavoriteProduct(CatalogProductMapper.toFavoriteCatalogProduct(product))
        )
    }
    suspend fun isFavoriteProducts(product: CatalogProduct): Result<Boolean> {
        return Result.success(
            localDataSource.isFavoriteProduct(CatalogProductMapper.toFavoriteCatalogProduct(product))
        )
    }
    suspend fun removeExpiredProducts(): Result<Boolean> {
        return Result.success(localDataSource.removeExpiredProducts())
    }
    /**
     * Takes only the first emission of the favorites flow as a one-shot snapshot, giving an empty
     * list if the flow ends without emitting.
     */
    suspend fun getFavoriteProducts(): Result<List<CatalogProduct>> {
        val flow = localDataSource.getFavoriteProductsFlow()
            .map { favorites -> CatalogProductMapper.toCatalogProductList(favorites) }
        return Result.success(flow.firstOrNull() ?: emptyList())
    }

    /**
     * Returns the raw, unmapped favorites flow for callers that need to keep observing changes.
     */
    suspend fun getFavoriteProductsFlow(): Flow<FavoriteCatalogProductList?> {
        return localDataSource.getFavoriteProductsFlow()
    }
}
