/*
 * Draws the delivery-address checkbox from a checked flag passed in by the caller. Each tap is
 * reported as a single toggle action rather than the new value, so the caller holds the real state
 * and must flip it for the box to change.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.design.theme.ColorPalette

class DeliveryAddressCheckbox(
    private val isDeliveryAddressChecked: Boolean,
    private val actioner: (AddressAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The new checked value is ignored; the action toggles the state
        val toDeliveryAddressChecked = remember(actioner) {
            { _: Boolean -> actioner(AddressAction.DeliveryAddressChecked) }
        }

        // Always enabled; only the checked colour is taken from the shared palette, and the other
        // colours keep the Material defaults.
        Checkbox(
            checked = isDeliveryAddressChecked,
            onCheckedChange = toDeliveryAddressChecked,
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = ColorPalette.checkboxColor
            )
        )
    }
}
