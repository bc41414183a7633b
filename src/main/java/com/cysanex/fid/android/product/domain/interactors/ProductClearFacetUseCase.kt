/*
 * Clears the facet repository's cached entry for one key, behind the clear-facet use case
 * interface.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.ClearFacetUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import javax.inject.Inject

class ProductClearFacetUseCase @Inject constructor(
    private val facetRepository: FacetRepository
) : ClearFacetUseCase {

   /**
    * Returns whatever the repository's clear call returns.
    */
   override operator fun invoke(key: String) =
        facetRepository.clearFacetCache(key = key)
}
