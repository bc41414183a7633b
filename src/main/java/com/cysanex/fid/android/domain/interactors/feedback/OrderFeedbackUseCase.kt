package com.cysanex.fid.android.domain.interactors.feedback

import com.cysanex.fid.android.data.repositories.OrderFeedbackRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.CritizrParams
import com.cysanex.fid.android.shared.extension.storeRef
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

/**
 * The feedback quiz of a validated order (the confirmation's "give your opinion"): the repository's quiz params for
 * the order and its slot, sent for the store of the selected service.
 */
class OrderFeedbackUseCase @Inject constructor(
    private val orderFeedbackRepository: OrderFeedbackRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) : SuspendUnaryFunction<OrderFeedbackUseCase.Params, CritizrParams> {

    override suspend fun invoke(params: Params): Result<CritizrParams> {
        val serviceSelection = getServiceSelectionUseCase().getOrElse { return Result.failure(it) }
        return orderFeedbackRepository.getOrderFeedbackParams(params.slotDateBegin, params.orderNumber)
            .onSuccess { critizrParams -> critizrParams.storeRef = serviceSelection.storeRef }
    }

    data class Params(val slotDateBegin: String, val orderNumber: String)
}
