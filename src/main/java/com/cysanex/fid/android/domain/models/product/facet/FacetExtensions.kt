package com.cysanex.fid.android.domain.models.product.facet

import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems

/**
 * The selection a facet shows: the chosen terms of its selected filters (a range as its two
 * bounds) and its selected sorts.
 */
val Facet.facetSelection: FacetSelection
    get() = FacetSelection(
        filters = filters.filter { it.isSelected }.flatMap { it.toFilterItems() }.map { it.toFacetFilter() },
        sorts = sorts.filter { it.isSelected }.map { it.field }
    )

/**
 * A filter chosen on the filter sheet, in the terms of the selection the list is asked with.
 */
fun app.filter.FilterSelection.toFacetFilter(): FilterSelection =
    FilterSelection(FacetField(filter.value), term.map { TermField(it.value) }, type)
