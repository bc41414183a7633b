package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The facet the repository holds for a list's key, as it changes; null while none was fetched.
 */
class ProductGetFacetFlowUseCase @Inject constructor(
    private val facetRepository: FacetRepository
) {
    operator fun invoke(key: String): Flow<Facet?> =
        facetRepository.facetsFlow.map { it[key] }.distinctUntilChanged()
}
