/*
 * Forwards every basket emitted by a flow, including null, to the view model's updateBasket.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.FlowCollector

class BasketFlowCollector(private val viewModel: CheckoutStep1ViewModelB) : FlowCollector<Basket?> {
    override suspend fun emit(value: Basket?) {
        viewModel.updateBasket(value)
    }
}
