/*
 * Prepares an additional order for an existing order in steps: load the order's online details,
 * reject it if it is not eligible, store a context built from those details, then prepare the
 * basket. Each step runs only if the one before it succeeded, and the first failure is returned as
 * a state.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import javax.inject.Inject

class OrderPrepareAdditionalOrderUseCaseImpl @Inject constructor(
    private val getOrderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val appSetAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
    private val prepareAdditionalOrderBasketUseCase: PrepareAdditionalOrderBasketUseCase,
) : PrepareAdditionalOrderUseCase {
    override suspend fun invoke(orderId: String): PrepareAdditionalOrderState {
        val orderOnlineDetailsResult =
            getOrderOnlineDetailUseCase(GetOrderOnlineDetailUseCase.OrderDetailParams(orderId))
        if (orderOnlineDetailsResult.isFailure) {
            // A failed Result with no exception still gives OtherError, wrapping a bare Throwable.
            return OtherError(orderOnlineDetailsResult.exceptionOrNull() ?: Throwable())
        }
        // This is reached only on success, so requireNotNull throws only if the detail use case
        // succeeded with a null value.
        val orderOnlineDetails = requireNotNull(orderOnlineDetailsResult.getOrNull())

        if (!orderOnlineDetails.additionalOrderEligible) return AdditionalOrderExpiredError.INSTANCE

        val context = AdditionalOrderContext(
            orderId = OrderId(orderOnlineDetails.orderId),
            facilityServiceId = FacilityServiceId(orderOnlineDetails.facilityServiceId),
            slotId = SlotId(orderOnlineDetails.slotId),
            metiRef = MetiRef(orderOnlineDetails.metiRef),
        )

        // The context is stored before the basket step runs.
        appSetAdditionalOrderContextUseCase(context).getOrElse { return OtherError(it) }
        prepareAdditionalOrderBasketUseCase().getOrElse { return OtherError(it) }

        return Success.INSTANCE
    }
}
