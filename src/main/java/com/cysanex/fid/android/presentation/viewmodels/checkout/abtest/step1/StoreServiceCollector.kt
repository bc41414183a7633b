/*
 * Turns the selected store service into the states of the next button and the alert.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.service.domain.extension.isDrive
import com.cysanex.fid.android.service.domain.extension.isH1h3
import kotlinx.coroutines.flow.FlowCollector

class StoreServiceCollector(private val viewModel: CheckoutStep1ViewModelB) : FlowCollector<ServiceSelection> {
    override suspend fun emit(value: ServiceSelection) {
        // Without a store service the method returns, leaving both states as they were.
        val selected = value.getStoreServiceValue() ?: return
        val enabled = viewModel.checkStoreServiceEnabled()
        // A service counts when it is H1h3, or when it is a drive whose service type is "SUPER".
        val needs = selected.isH1h3() || (selected.isDrive() && selected.getServiceType() == "SUPER")
        // Example: when the service is disabled and a SUPER drive is selected, the alert is set to
        // false and the button below is set to false.
        if (!enabled && needs) {
            viewModel.getAlertState().value = false
        }
        // The button is true only when the service is enabled and the selection counts.
        viewModel.getNextButtonState().value = enabled && needs
    }
}
