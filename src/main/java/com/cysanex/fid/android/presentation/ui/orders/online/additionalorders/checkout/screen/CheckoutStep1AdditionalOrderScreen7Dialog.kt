/*
 * Holds confirmation dialog data and, when invoked, renders the confirmation dialog component with
 * it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent

internal class CheckoutStep1AdditionalOrderScreen7Dialog(private val dialogComponentData: DialogData.ConfirmationDialogData) {
    /**
     * Because of the Composable annotation this must be called during composition; the data is
     * fixed at construction, so other content needs a new instance.
     */
    @Composable
    operator fun invoke() {
        ConfirmationDialogComponent(dialogComponentData)
    }
}
