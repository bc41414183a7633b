package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.ValidationStepActions
import com.cysanex.fid.android.shared.extension.toDoubleOrDefault

/**
 * Validates the amount entered by the user for FID usage.
 * - If the amount is less than 10, it is submitted as is.
 * - Otherwise, it is saved and a success action is dispatched.
 *
 * @param amount The FID amount entered by the user.
 */
suspend fun CheckoutStepTwoAdditionalOderViewModel.validateFidAmount(amount: String) {
    if (amount.toDoubleOrDefault() < 10.0) {
        submitFidAmount(amount)
    } else {
        saveFidAmount(amount)
        dispatch(ValidationStepActions.ValidationActions.FidAmountActions.ValidationSuccessAction)
    }
}
