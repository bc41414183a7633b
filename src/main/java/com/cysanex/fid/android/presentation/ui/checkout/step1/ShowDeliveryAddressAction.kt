/*
 * A function object for a dialog action that opens the delivery address screen with the address
 * carried by an address-validation error, then clears the dialog state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

class ShowDeliveryAddressAction(
    private val navigateToAccountUserDeliveryAddressScreen: (Address) -> Unit,
    private val throwable: Throwable,
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>
) : () -> Unit {
    override fun invoke() {
        // The throwable must be a BasketValidationForAddressThrowable; any other type makes this
        // cast throw.
        val address = (throwable as BasketValidationForAddressThrowable).address
        // When the error carries no address, a new Address with category BILLING is passed
        // instead, so navigation still happens.
        navigateToAccountUserDeliveryAddressScreen(address ?: Address(category = AddressCategory.BILLING))
        dialogComponentData.value = null
    }
}
