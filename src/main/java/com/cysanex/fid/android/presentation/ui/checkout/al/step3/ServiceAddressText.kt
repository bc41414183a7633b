/*
 * Composable content showing a delivery service's multi-line address, or empty text when none is
 * set.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.booking.FulfilmentService

class ServiceAddressText(private val serviceState: FulfilmentService) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // serviceState must be a DeliveryService or the cast throws.
        Text(
            text = (serviceState as FulfilmentService.DeliveryService).component1()?.multiLineAddress
                ?: "", style = MaterialTheme.typography.d()
        )
    }
}
