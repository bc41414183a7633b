package com.cysanex.fid.android.product.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFacetsObject
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpFacetResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSortsObject
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

internal fun BffPlpFacetResponse.toFacet(
    errorReporter: ParsingErrorReporter,
): Facet {

    // A null data or facets chain still gives a result here, because the list mapper treats a null
    // list as empty.
    val sort = data?.facets?.sorts.toDomain(errorReporter)

    val filters = data?.facets?.filters.toDomain()

    val count = data?.facets?.productsMetrics?.totalResult ?: 0

    return Facet(

        filters = filters,

        sorts = sort,

        totalResult = count,

        isSyncing = false,

        isDefault = false
    )
}

internal fun BffPlpFacetResponse?.toResult(
    errorReporter: ParsingErrorReporter,
): Result<Facet> {
    return if (this == null) {
        // A non-null response with null data does not fail here; it goes to toFacet, where the
        // count falls back to 0.
        Result.failure(Throwable("Can't parse facets from BffPlpFacetResponse"))
    } else {
        Result.success(this.toFacet(errorReporter))
    }
}

internal fun BffFacetsObject.toDomain(
    errorReporter: ParsingErrorReporter,
): Facet {
    val sort = sorts.toDomain(errorReporter)

    val filters = filters.toDomain()

    return Facet(

        filters = filters,

        sorts = sort,

        totalResult = productsMetrics?.totalResult ?: 0,

        isSyncing = false,

        isDefault = false
    )
}

// Sorts without a field are reported and skipped.
private fun List<BffSortsObject>?.toDomain(
    errorReporter: ParsingErrorReporter,
): List<Sort> {
    return this.orEmpty().mapNotNull { item ->
        val field = item.field

        if (field == null) {
            errorReporter.report(
                "field",
                "sorts",
                item.field,
            )
        }

        field?.let {
            // A missing label becomes an empty string, and a missing selected flag counts as not
            // selected.
            Sort(
                field = SortField(field),
                label = item.label.orEmpty(),
                isSelected = item.selected ?: false
            )
        }
    }
}
