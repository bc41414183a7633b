package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCategoryTreeResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.category.ProductCategory

fun BffCategoryTreeResponse?.toProductCategories(
    parsingErrorReporter: ParsingErrorReporter
): Result<List<ProductCategory>> {
    // A null response or null data collapses to an empty list here rather than failing at once.
    val categories =
        this?.data
            ?.mapNotNull { it.category }
            ?.mapNotNull { categoryObject -> categoryObject.toDomain(parsingErrorReporter) }
            .orEmpty()

    // A null response, no entries, and all entries being dropped all end in this same failure.
    if (categories.isEmpty()) return Result.failure(Throwable("Can't find catalogs categories in response"))


    return Result.success(categories)
}
