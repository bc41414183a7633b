package com.cysanex.fid.android.product.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchParametersResponse
import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters

/**
 * Maps a BFF search parameters response to the domain model.
 *
 * The "filter=" prefix is stripped from the search parameter and from each facet.
 */
internal fun BffSearchParametersResponse?.toDomain(): PlpSearchParameters {
    // A null response yields default parameters instead of failing.
    if (this == null) {
        return PlpSearchParameters()
    }
    // Only a leading "filter=" is stripped; a null search parameter becomes an empty string.
    val navigationIdFilterPath = this.bffSearchParam?.removePrefix("filter=").orEmpty()
    val filters = this.facets?.map { it.removePrefix("filter=") }.orEmpty()
    return PlpSearchParameters(navigationIdFilterPath, filters)
}
