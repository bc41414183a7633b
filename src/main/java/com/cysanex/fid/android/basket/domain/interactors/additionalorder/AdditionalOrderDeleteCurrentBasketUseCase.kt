/*
 * Deletes the current basket by calling DeleteBasketUseCase; getOrThrow inside runCatching turns
 * its failure, or any thrown exception, into the failed Result returned.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import com.cysanex.fid.android.basket.domain.interactors.internal.DeleteBasketUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import javax.inject.Inject

class AdditionalOrderDeleteCurrentBasketUseCase @Inject constructor(
    private val deleteBasketUseCase: DeleteBasketUseCase
) : SuspendNullaryFunction<Boolean> {

    override suspend fun invoke() = runCatching {
        deleteBasketUseCase().getOrThrow()
    }
}
