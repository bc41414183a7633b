/*
 * Looks up the available facet for a key and wraps the result in a Result. A found facet gives
 * success holding the pair of the facet and its facetSelection.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetCurrentsFacetsAvailableFlowUseCase
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.facetSelection
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import javax.inject.Inject

class ProductGetCurrentFacetAvailableFlowUseCase @Inject constructor(
  private val facetRepository: FacetRepository
) : GetCurrentsFacetsAvailableFlowUseCase {
  override fun invoke(key: String): Result<Pair<Facet, FacetSelection?>> {
    val facet = facetRepository.getFacetAvailable(key)

    // A null from the repository becomes a failure with the message "No facet" rather than a null
    // value.
    return if (facet != null) {
      Result.success(facet to facet.facetSelection)
    } else Result.failure(Throwable("No facet"))
  }
}
