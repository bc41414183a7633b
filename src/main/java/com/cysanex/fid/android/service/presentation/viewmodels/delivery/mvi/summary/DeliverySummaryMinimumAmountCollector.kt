/*
 * Collects each emitted string key and looks up the minimum order amount for it together with the
 * view model's delivery type, mapped to its domain form. The outcome is written into the view
 * model's minimum-amount state. A failure also clears the view model's key state.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary

import com.cysanex.fid.android.service.domain.interactors.GetMinimumOrderAmountUseCase
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import domain.usecases.GetDeliveryKey
import resource.Resource
import com.cysanex.fid.android.domain.models.service.models.DeliveryType as DomainDeliveryType

class DeliverySummaryMinimumAmountCollector<T>(
    private val viewModel: DeliverySummaryViewModel
    ): FlowCollector<String> {
    override suspend fun emit(value: String) {
        val useCase: GetMinimumOrderAmountUseCase = viewModel.getMinimumOrderAmountUseCase
        // The delivery type is read on every emission, so each key is paired with whatever type
        // the view model holds at that moment.
        useCase
            .invoke(
                GetDeliveryKey.Param(
                    value, when (viewModel.deliveryType) {
                        // The when has no else branch, so a new presentation DeliveryType value
                        // will not compile until it is mapped here.
                        DeliveryType.Clcv -> DomainDeliveryType.Clcv
                        DeliveryType.H1h3 -> DomainDeliveryType.H1h3
                    }
                )
            ).also { result ->
                result.getOrNull()?.let { amount ->
                    viewModel._minimumAmountOrderState.update { Resource.Success(amount) }
                }
                // Success and failure are checked separately, so a result with a null value and no
                // exception leaves both states unchanged.
                result.exceptionOrNull()?.let { error ->
                    viewModel._minimumAmountOrderState.update {
                        Resource.Error(error)
                    }
                    // Drop the key when the minimum amount could not be fetched
                    viewModel._anabelKey.update { null }
                }
            }
    }
}
