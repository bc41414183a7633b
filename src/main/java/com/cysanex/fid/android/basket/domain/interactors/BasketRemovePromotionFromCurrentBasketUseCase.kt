/*
 * Removes the promotion code from the current basket only after the standard basket permission
 * check succeeds, and a failed check is returned without calling the repository.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemovePromotionFromCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository

class BasketRemovePromotionFromCurrentBasketUseCase @Inject constructor(
    private val stdCheckBasketPermissionsUseCase: StdCheckBasketPermissionsUseCase,
    private val repository: BasketRepository,
) : RemovePromotionFromCurrentBasketUseCase {
    override suspend operator fun invoke(): Result<Basket> =
        stdCheckBasketPermissionsUseCase().mapCatching {
            // getOrThrow rethrows a repository failure so that mapCatching returns it as this use
            // case's failure instead of a nested Result.
            repository.removePromotionCode().getOrThrow()
        }
}
