/*
 * Composable content showing a drive service's address on two lines: both address lines, then city
 * and postal code.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.booking.FulfilmentService

class ServiceStoreAddressText(private val serviceState: FulfilmentService) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // serviceState must be a DriveService or the cast throws; trim removes only outer
        // whitespace, and a null first component gives empty text.
        Text(
            text = (serviceState as FulfilmentService.DriveService).component1()?.let {
                "${it.addressLine1()} ${it.addressLine2()}\n${it.city()} ${it.postalCode()}".trim()
            } ?: "", style = MaterialTheme.typography.d()
        )
    }
}
