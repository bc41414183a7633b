package app.search

import com.cysanex.fid.android.domain.models.product.ProductModel

/**
 * mixedProducts defaults to empty, so callers with only a product may omit it.
 */
data class ProductPdpResult(
    val product: ProductModel,
    val mixedProducts: List<ProductModel> = emptyList(),
)
