/*
 * A click action that passes an address taken from the caught throwable to a navigation callback,
 * then clears the shared confirmation-dialog state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.design.components.compose.DialogData.ConfirmationDialogData
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

private class BasketValidationAddressAction(
    val navigateToAccountUserDeliveryAddressScreen: (Address) -> Unit,
    val throwable: Throwable,
    val dialogComponentData: MutableState<ConfirmationDialogData?>,
) : () -> Unit {
    override fun invoke() {
        // throwable must be a BasketValidationForAddressThrowable, or the cast throws; a null
        // address falls back to a new Address with only its category set to BILLING.
        val issue =
            (throwable as BasketValidationForAddressThrowable).address
                ?: Address(
                    category = AddressCategory.BILLING,
                )
        navigateToAccountUserDeliveryAddressScreen(issue)
        // Runs only after the navigation callback returns.
        dialogComponentData.value = null
    }
}
