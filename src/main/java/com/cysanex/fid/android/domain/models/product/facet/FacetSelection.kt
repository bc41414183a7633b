package com.cysanex.fid.android.domain.models.product.facet

import com.cysanex.fid.android.domain.models.product.filter.FilterSelection

/**
 * Represents a selection of filter and sort fields.
 *
 * This data class aggregates both filter criteria ([FilterSelection]) and
 * sort options ([SortField]) that are currently selected.
 */
data class FacetSelection(
    val filters: List<FilterSelection>,
    val sorts: List<SortField>
)
