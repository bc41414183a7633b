package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters
import com.cysanex.fid.android.product.domain.model.ProductListIdentifier
import kotlinx.coroutines.flow.Flow

interface ProductPlpRepository {

    /**
     * The paged list of [identifier]: one pager per list, so repeated calls share its loaded
     * pages; [invalidPager] drops every pager first, so each list is asked again from its first page.
     */
    fun getProductList(
        identifier: ProductListIdentifier,
        pagingEvents: Flow<PagingViewEvent>?,
        invalidPager: Boolean,
    ): Flow<PagingData<ProductPlp>>

    /**
     * The flow is cold, so each collection calls the API again and emits one Result.
     */
    fun getProduct(
        storeServices: List<String>,
        gtin: String,
        slotSlice: String,
    ): Flow<Result<ProductPlp>>

    suspend fun getProductsByGtins(
        storeServiceIds: List<String>,
        gtins: List<Gtin>,
        slotId: String? = null,
    ): Result<List<ProductPlp>>

    /** The search parameter and facets of a product list given by its [url]. */
    suspend fun getPlpSearchParameters(url: String): Result<PlpSearchParameters>

    /** Takes the product at [position] out of the loaded list of [identifier]. */
    suspend fun deleteItem(identifier: ProductListIdentifier, position: Int)

    fun saveProductsCache(products: List<ProductPlp>)

    fun getSavedProductsCache(): List<ProductPlp>

    fun clearProductCategoryCache()
}
