package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.shared.paging.Pager
import com.cysanex.fid.android.shared.paging.PagingSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow as i_2
import kotlinx.coroutines.launch
import paging.MediatorState
import paging.PagingData
import app.qualifiers.Plain
import repository.FacetRepository
import repository.ProductPlpRepository
import app.search.ProductWithMixedProducts
import app.search.SearchRequest
import app.basket2.ProductSearchQuery

class ProductPlpRepositoryImpl @Inject constructor(
    private val apiSource: ProductPlpListDataSource,
    private val facetRepository: FacetRepository,
    private val generateFacetKeyUseCase: ProductSearchQuery,
    @Plain private val coroutineScope: CoroutineScope
) : ProductPlpRepository {
    /**
     * One pager per request lets repeated calls with an equal SearchRequest share loaded pages
     * instead of refetching.
     */
    private val pagers = mutableMapOf<SearchRequest, Pager<Int, ProductPlp>>()

    override fun getProductList(
        id: SearchRequest,
        mediatorStates: i_2<MediatorState>?,
        refresh: Boolean
    ): Flow<PagingData<ProductPlp>> {
        // Refresh drops the cached pagers for every request, not only this id, so each request
        // later builds a new pager from key 0.
        if (refresh) {
            pagers.clear()
        }
        val pager = pagers.getOrPut(id) {
            createPager(
                coroutineScope, ProductPlpPagingSource(
                    id,
                    apiSource,
                    facetRepository,
                    generateFacetKeyUseCase
                )
            )
        }
        // Each call with non-null states launches another collector in the shared scope, which
        // this method never cancels.
        mediatorStates?.let { states ->
            coroutineScope.launch {
                pager.collectMediatorStates(states)
            }
        }

        return pager.pagingData()
    }

    fun createPager(
        coroutineScope: CoroutineScope,
        openingsPagingSource: PagingSource<Int, ProductPlp>
    ): Pager<Int, ProductPlp> {
        // Paging starts at key 0.
        return Pager(coroutineScope, openingsPagingSource, 0, 1)
    }

    override suspend fun getProductsByGtins(
        storeServices: List<String?>,
        gtins: List<Gtin?>,
        slotSlice: String?
    ): Result<List<ProductPlp>> {
        // A failed Result passes through unchanged; only a success is mapped to its product list.
        return apiSource.getProductsByGtins(storeServices, gtins, slotSlice)
            .map {
                it.productList
            }
    }

    override fun getProduct(
        storeServices: List<String>,
        gtin: String,
        slotSlice: String
    ): Flow<Result<ProductWithMixedProducts>> {
        // The flow is cold, so the API is called once per collection.
        return flow {
            val result = apiSource.getProduct(storeServices, gtin, slotSlice)
            emit(result)
        }
    }
}
