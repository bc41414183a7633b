package com.cysanex.fid.android.product.presentation.viewmodel.facet

import resource.Resource
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.Facet

/**
 * Combines the facet resource and the current facet selection into a [FacetState].
 */
class FacetStateCombiner {
    /**
     * Pairs both inputs as given, without inspecting or waiting on the facet resource.
     */
    suspend operator fun invoke(
        facet: Resource<Facet>,
        currentFacetSelection: FacetSelection
    ) = FacetState(
        facet= facet,
        currentFacetSelection = currentFacetSelection
    )
}
