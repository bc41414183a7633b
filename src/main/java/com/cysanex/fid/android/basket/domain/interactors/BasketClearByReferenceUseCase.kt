/*
 * Deletions run in list order and baskets already deleted stay deleted when a later one fails; an
 * empty list succeeds without a request.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.product.ClearBasketByReferenceUseCase
import javax.inject.Inject

/** Deletes each basket named; the first failure stops and fails the call. */
class BasketClearByReferenceUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : ClearBasketByReferenceUseCase {
    override suspend operator fun invoke(param: ClearBasketByReferenceUseCase.Param): Result<Unit> = runCatching {
        // getOrThrow turns a failed deletion into an exception that runCatching catches, which
        // skips the remaining references.
        param.basketReferences.forEach { basketRepository.deleteBasketByReference(it).getOrThrow() }
    }
}
