/*
 * Defines the MVI contract for choosing a delivery service. The screen states are loading, waiting
 * for address validation, and a list of services. The user actions are selecting a service,
 * changing the address and switching to drive.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi

import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.shared.base.MviContract

object DeliveryServiceSelection {

    sealed interface UiState : MviContract.MviViewState {
        object Loading : UiState

        object AwaitingAddressValidation : UiState

        data class AvailableServices(
            val services: List<DeliveryService>,
        ) : UiState
    }

    sealed interface UserAction : MviContract.MviIntent {
        data class SelectService(
            val service: DeliveryService,
        ) : UserAction

        /**
         * The callback is invoked when AddressChangeCollector receives an address.
         */
        data class ChangeAddress(
            val deliveryType: DeliveryType,
            val onAddressValidated: () -> Unit,
        ) : UserAction

        object SwitchToDrive : UserAction
    }
}
