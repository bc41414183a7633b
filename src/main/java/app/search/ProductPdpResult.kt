package app.search

import com.cysanex.fid.android.domain.models.product.Product2

/**
 * mixedProductsList defaults to empty, so callers with only a product may omit it.
 */
data class ProductPdpResult(
    val primaryProduct: Product2,
    val mixedProductsList: List<Product2> = emptyList(),
)
