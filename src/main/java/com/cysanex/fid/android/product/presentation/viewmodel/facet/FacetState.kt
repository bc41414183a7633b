package com.cysanex.fid.android.product.presentation.viewmodel.facet

import resource.Resource
import com.cysanex.fid.android.domain.models.product.facet.Facet
import selection.FacetSelection

/**
 * By default, nothing is loaded and both selection lists are empty.
 */
data class FacetState(
    val facet: Resource<Facet> = Resource.EMPTY,
    val currentFacetSelection: FacetSelection = FacetSelection(listOf(), listOf())
)
