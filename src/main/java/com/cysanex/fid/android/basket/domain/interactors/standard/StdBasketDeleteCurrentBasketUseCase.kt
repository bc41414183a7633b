/*
 * Deletes the basket only after the permission check succeeds, returning the deletion's Boolean in
 * a Result; a failed check skips deletion.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard

import com.cysanex.fid.android.basket.domain.interactors.internal.DeleteBasketUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import javax.inject.Inject

class StdBasketDeleteCurrentBasketUseCase @Inject constructor(
    private val stdCheckBasketPermissionsUseCase: StdCheckBasketPermissionsUseCase,
    private val deleteBasketUseCase: DeleteBasketUseCase
) : SuspendNullaryFunction<Boolean> {

    override suspend operator fun invoke(): Result<Boolean> =
        stdCheckBasketPermissionsUseCase().mapCatching {
            // getOrThrow raises a failed deletion inside mapCatching, which catches it and returns
            // it as this Result's failure.
            deleteBasketUseCase().getOrThrow()
        }
}
