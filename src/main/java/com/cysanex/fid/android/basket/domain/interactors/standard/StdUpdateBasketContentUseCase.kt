/*
 * Changes an offer's quantity in the basket after a permission check. The same Params go either to
 * the removal use case or to the quantity-update use case, depending on the requested quantity.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard

import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketOfferQuantityUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

class StdUpdateBasketContentUseCase @Inject constructor(
    private val checkPermissionsUseCase: StdCheckBasketPermissionsUseCase,
    private val removeOfferUseCase: RemoveOfferFromBasketUseCase,
    private val updateOfferQuantityUseCase: UpdateBasketOfferQuantityUseCase
) : UpdateBasketContentUseCase {

    override suspend operator fun invoke(param: UpdateBasketContentUseCase.Params): Result<Basket> {
        // A permission failure is returned unchanged, so neither removal nor update runs.
        checkPermissionsUseCase().exceptionOrNull()?.let {
            return Result.failure(it)
        }

        // A non-positive quantity removes the offer instead of updating it
        return if (param.quantity <= 0) {
            // A quantity of 0 or -3, for example, takes this branch.
            removeOfferUseCase(param)
        } else {
            // A quantity of 1 and above, such as 2, takes this branch with the Params unchanged.
            updateOfferQuantityUseCase(param)
        }
    }
}
