/*
 * Declares an interface whose input bundles a catalog id with a list of GTINs and whose result is
 * a list of ProductCategory.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.category.ProductCategory

interface GetCategoriesUseCase : UseCaseWithParameter<GetCategoriesUseCase.Params, List<ProductCategory>> {
    data class Params(
        val catalogId: String,
        val gtins: List<String>,
    )
}
