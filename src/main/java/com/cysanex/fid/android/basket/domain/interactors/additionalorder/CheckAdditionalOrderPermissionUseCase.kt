package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import javax.inject.Inject

/** An additional order's basket may be changed only while an additional order is under way: its context. */
class CheckAdditionalOrderPermissionUseCase @Inject constructor(
    private val additionalOrderRepository: GetAdditionalOrderContextUseCase,
) : SuspendNullaryFunction<AdditionalOrderContext> {
    override suspend fun invoke(): Result<AdditionalOrderContext> = additionalOrderRepository()
}
