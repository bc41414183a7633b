/*
 * Suspending function type that maps a store service and gtin pair to a flow of single-product
 * results; GtinDetailUseCase reuses its Param.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow

interface StoreProductUseCase : suspend (StoreProductUseCase.Param) -> Flow<Result<ProductPlp>> {

    data class Param(
        val storeService: String,
        val gtin: Gtin,
    )
}
