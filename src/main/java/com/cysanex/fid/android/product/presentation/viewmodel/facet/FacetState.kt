/*
 * Holds the facet's load result and the current facet selection, and derives the selected filter
 * items from the loaded facet each time they are read.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet

import resource.Resource
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import app.filter.FilterSelection
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems

data class FacetState(
    val facet: Resource<Facet> = Resource.Idle,
    val currentFacetSelection: FacetSelection = FacetSelection(listOf(), listOf())
) {
    /**
     * The filters chosen on the facet shown, as the analytics report them.
     */
    val selectedFilters: List<FilterSelection>
        get() = (facet as? Resource.Success)?.data?.filters.orEmpty()
            .filter { it.isSelected }
            .flatMap { it.toFilterItems() }
}
