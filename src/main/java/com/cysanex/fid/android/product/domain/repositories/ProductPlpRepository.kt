package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PlpProduct
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.shared.paging.Pager
import facets.GenerateFacetKeyUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow as i_2
import kotlinx.coroutines.launch
import pagingdata.PagingData
import pagingdata.RefreshEvent
import plpmodels.PlpId
import plpmodels.ProductDetail
import scopes.ApplicationScope

class ProductPlpRepository @Inject constructor(
    private val apiSource: ProductPlpListDataSource,
    private val facetRepository: FacetRepository,
    private val generateFacetKeyUseCase: GenerateFacetKeyUseCase,
    @ApplicationScope private val coroutineScope: CoroutineScope,
) {

    private val pagers: MutableMap<PlpId, Pager<Int, PlpProduct>> = mutableMapOf()

    fun getProduct(
        storeServices: List<String>,
        gtin: String,
        slotSlice: String,
    ): Flow<Result<ProductDetail>> = flow {
        // The flow is cold, so each collection calls the API again and emits one Result.
        emit(
            apiSource.getProduct(
                storeServices,
                gtin,
                slotSlice,
            ),
        )
    }

    fun getProductList(
        id: PlpId,
        refreshRequestEvents: i_2<RefreshEvent>?,
        invalidPager: Boolean,
    ): Flow<PagingData<PlpProduct>> {
        // Clears the cached pagers for every PlpId, not only this one, so each list builds a fresh
        // pager on its next request.
        if (invalidPager) pagers.clear()
        // One pager per PlpId, so repeated calls for the same list share its loaded pages instead
        // of refetching.
        val pager = pagers.getOrPut(id) {
            PagerFactory.create(
                coroutineScope = coroutineScope,
                pagingSource = ProductPlpPagingSource(
                    id = id,
                    apiSource = apiSource,
                    facetRepository = facetRepository,
                    generateFacetKeyUseCase = generateFacetKeyUseCase,
                ),
            )
        }
        // forward refresh requests to the pager in the background
        if (refreshRequestEvents != null) {
            // Launched in the application scope, so forwarding outlives the caller, and each call
            // with events starts another launch.
            coroutineScope.launch { pager.refreshWith(refreshRequestEvents) }
        }
        return pager.getFlow()
    }

    suspend fun getProductsByGtins(
        storeServices: List<String>,
        gtins: List<Gtin>,
        slotSlice: String? = null,
    ): Result<List<PlpProduct>> {
        // A failed Result passes through unchanged; only a success is mapped to its products.
        return apiSource.getProductsByGtins(storeServices, gtins, slotSlice).map { it.products }
    }
}
