/*
 * Exposes the substitution repository's observed substitution list as an
 * ObserveSubstitutionListUseCase; callers invoke it with no arguments, and nothing is added to the
 * result.
 */
package com.cysanex.fid.android.product.domain.interactors

import javax.inject.Inject
import repositories.ProductSubstitutionRepository
import app.basket2.ObserveSubstitutionListUseCase

class ProductObserveSubstitutionListUseCase @Inject constructor(
    private val productSubstitutionRepository: ProductSubstitutionRepository
) : ObserveSubstitutionListUseCase  {
    override operator fun invoke() = productSubstitutionRepository.observeSubstitutionList()
}
