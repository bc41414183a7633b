package repository

import app.basket3.BasketProductConsolidated
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the basket's unavailable products between checkout and the substitution sheet, and fetches
 * the products that can replace them.
 */
interface ProductSubstitutionRepository {
    var listener: PlpItemData?
    val loadingState: StateFlow<Boolean>
    val unavailableProducts: StateFlow<List<BasketProductConsolidated>>

    fun setLoading(isLoading: Boolean)

    suspend fun getSubstitutionProductsFlow(
        unavailableProductGtinList: List<String>,
        facilityServiceId: String,
    ): Flow<Result<Map<Gtin, List<ProductPlp>>>>

    fun clear()

    fun setUnavailableProducts(unavailableProductList: List<BasketProductConsolidated>)
}
