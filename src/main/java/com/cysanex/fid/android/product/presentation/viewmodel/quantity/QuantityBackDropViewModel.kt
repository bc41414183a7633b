/*
 * Turns each Result from a product flow into quantity screen state. A success stores the first
 * product seen and publishes a list of quantity items built from that result. A failure emits an
 * error event and returns to the idle state. The base class holds the current product and starts
 * in the idle state. Subclasses supply three hooks: publishing state, emitting events and building
 * items. A private helper sends a tracking call for a URL in the view model's scope.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.quantity

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import kotlinx.coroutines.L0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.plp.model.PlpItemData

abstract class QuantityBackDropViewModel(
    private val criteoTrackingUseCase: CriteoTrackingOneAdInteractor,
) : BaseViewModel<QuantityState, QuantityEvent>(QuantityState.IdleState) {
    /**
     * Written only while still null, so the first successful result fixes it and later results
     * never replace it.
     */
    private var currentProduct: PlpItemData? = null

    class ResultCollector(private val viewModel: QuantityBackDropViewModel) : FlowCollector<Result<PlpItemData>> {
        override suspend fun emit(result: Result<PlpItemData>) {
            val data = result.getOrNull()
            val error = result.exceptionOrNull()
            if (error == null) {
                // The result's type argument is non-null, so a null exception means a success
                // value is present and the cast holds.
                val itemData = data as PlpItemData
                // If the current product is null, set it with the itemData
                if (viewModel.currentProduct == null) {
                    viewModel.currentProduct = itemData
                }
                val quantityItemList = viewModel.callBuildQuantityItems(itemData)
                viewModel.forwardPublishState(QuantityState.QuantityListState(quantityItemList))
            } else {
                // Handle error and set idle state
                viewModel.forwardEmitEvent(QuantityEvent.ErrorEvent(error))
                viewModel.forwardPublishState(QuantityState.IdleState)
            }
        }
    }

    /**
     * With a null URL the launched coroutine does nothing; otherwise the interactor gets the URL
     * and true inside withContext.
     */
    private fun sendCriteoTracking(trackingUrl: String?) {
        viewModelScope.launch {
            trackingUrl?.let {
                withContext(L0_2.b) {
                    criteoTrackingUseCase(
                        CriteoTrackingOneAdInteractor.CriteoTrackingOneAdParams(
                            it,
                            true
                        )
                    )
                }
            }
        }
    }

    protected abstract fun forwardPublishState(newState: QuantityState?)
    protected abstract fun forwardEmitEvent(newEvent: QuantityEvent.ErrorEvent?)
    protected abstract fun callBuildQuantityItems(itemData: PlpItemData?): List<QuantityListItem>
}
