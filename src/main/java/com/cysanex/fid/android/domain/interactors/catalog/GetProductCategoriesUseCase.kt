/*
 * Contract for resolving the product categories within one catalog for a list of GTIN strings,
 * returned inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.category.ProductCategory

interface GetProductCategoriesUseCase : SuspendUnaryFunction<GetProductCategoriesUseCase.Params, List<ProductCategory>> {
    data class Params(
        val catalogId: String,
        val gtins: List<String>
    )
}
