package com.cysanex.fid.android.catalogs.domain.models

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.Facet

/**
 * Data class to wrap a page of product results.
 * Includes products, pagination info, and facets.
 */
data class PlpProductResult(
    val products: List<ProductPlp>,
    val currentPage: Int,
    val pageCount: Int,
    val totalProductCount: Int,
    val nextPage: Int?,
    val previousPage: Int?,
    val facets: Facet?
)
