/*
 * Forwards the success flag of each callback call to the substitution repository's setLoading and
 * returns whatever that call returns.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.basket2.LoadingCallback
import javax.inject.Inject
import repository.ProductSubstitutionRepository

class LoadingCallbackImpl @Inject constructor(
    private val productSubstitutionRepository: ProductSubstitutionRepository,
) : LoadingCallback {
    override fun invoke(isSuccessful: Boolean) = productSubstitutionRepository.setLoading(isSuccessful)
}
