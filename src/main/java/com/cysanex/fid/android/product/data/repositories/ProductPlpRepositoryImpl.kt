package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.domain.model.ProductListIdentifier
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.shared.paging.Pager
import com.cysanex.fid.android.shared.paging.PagingSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProductPlpRepositoryImpl @Inject constructor(
    private val apiSource: ProductPlpListDataSource,
    private val facetRepository: FacetRepository,
    private val generateFacetKeyUseCase: GenerateFacetKeyUseCase,
    @ApplicationScope private val coroutineScope: CoroutineScope
) : ProductPlpRepository {
    /**
     * One pager per list lets repeated calls with an equal identifier share loaded pages
     * instead of refetching.
     */
    private val pagers = mutableMapOf<ProductListIdentifier, Pager<Int, ProductPlp>>()

    /** The basket's products saved for the screens that group them by category. */
    private var savedProducts: List<ProductPlp> = emptyList()

    override fun getProductList(
        identifier: ProductListIdentifier,
        pagingEvents: Flow<PagingViewEvent>?,
        invalidPager: Boolean
    ): Flow<PagingData<ProductPlp>> {
        // Drops the cached pagers for every list, not only this one, so each list later builds a
        // new pager from key 0.
        if (invalidPager) {
            pagers.clear()
        }
        val pager = pagers.getOrPut(identifier) {
            createPager(
                coroutineScope, ProductPlpPagingSource(
                    identifier,
                    apiSource,
                    facetRepository,
                    generateFacetKeyUseCase
                )
            )
        }
        // Each call with events launches another collector in the shared scope, which this
        // method never cancels.
        pagingEvents?.let { events ->
            coroutineScope.launch {
                pager.collectMediatorStates(events)
            }
        }

        return pager.pagingData()
    }

    fun createPager(
        coroutineScope: CoroutineScope,
        pagingSource: PagingSource<Int, ProductPlp>
    ): Pager<Int, ProductPlp> {
        // Paging starts at key 0.
        return Pager(coroutineScope, pagingSource, 0, 1)
    }

    override suspend fun getProductsByGtins(
        storeServiceIds: List<String>,
        gtins: List<Gtin>,
        slotId: String?
    ): Result<List<ProductPlp>> = apiSource.getProductsByGtins(storeServiceIds, gtins, slotId)

    override fun getProduct(
        storeServices: List<String>,
        gtin: String,
        slotSlice: String
    ): Flow<Result<ProductPlp>> {
        // The flow is cold, so the API is called once per collection.
        return flow {
            val result = apiSource.getProduct(storeServices, gtin, slotSlice)
            emit(result)
        }
    }

    override suspend fun getPlpSearchParameters(url: String): Result<PlpSearchParameters> =
        apiSource.getPlpSearchParameters(url)

    override suspend fun deleteItem(identifier: ProductListIdentifier, position: Int) {
        // A list that was never asked has nothing loaded to delete from.
        pagers[identifier]?.removeItem(position)
    }

    override fun saveProductsCache(products: List<ProductPlp>) {
        savedProducts = products
    }

    override fun getSavedProductsCache(): List<ProductPlp> = savedProducts

    override fun clearProductCategoryCache() {
        savedProducts = emptyList()
    }
}
