package com.cysanex.fid.android.service.presentation.ui.delivery

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Telephone
import com.cysanex.fid.android.service.presentation.model.DeliveryType

/**
 * One-shot effects of the delivery service selection: the address found no delivery site, a
 * service was chosen (its summary opens for the validated address), or the user goes to the drive.
 */
sealed interface DeliveryServiceSelectionSideEffect {
    data object NetworkError : DeliveryServiceSelectionSideEffect

    data class NavigateToSummary(
        val address: Address,
        val telephone: Telephone,
        val deliveryType: DeliveryType,
    ) : DeliveryServiceSelectionSideEffect

    data object NavigateToDrive : DeliveryServiceSelectionSideEffect
}
