/*
 * Converts a category tree response into a result of domain categories, or a failure when none
 * map.
 */
package com.cysanex.fid.android.categories.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCategoryTreeResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

internal fun BffCategoryTreeResponse?.toResult(
    parsingErrorReporter: ParsingErrorReporter
): Result<List<ProductCategory>> {
    // A null response, null data, or entries whose category is null or maps to null all give an
    // empty list.
    val listProducts = this?.data?.mapNotNull {
        it.category?.toDomain(parsingErrorReporter)
    }.orEmpty()

    // Emptiness is checked before OTHERS is removed, so a response with only OTHERS categories
    // succeeds with an empty list.
    if (listProducts.isEmpty()) return Result.failure(Throwable("Can't find product categories in response"))

    return Result.success(
        listProducts.filterNot { category ->
            category.type == CategoryType.OTHERS
        }
    )
}
