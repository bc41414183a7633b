/*
 * Shows a delivery service's multi-line address as masked body-medium text, or an empty string
 * when the service has no address.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.FulfilmentService
import com.solraren.android.compose.norlavo.masking.applyMasking

@Composable
internal fun DeliveryAddressText(serviceState: FulfilmentService.DeliveryService) {
	val address = serviceState.address
	// A null address yields null here, which the elvis operator below turns into an empty string.
	val deliveryServiceAddress = address?.let {
		address.multiLineAddress
	}
	Text(
		text = deliveryServiceAddress ?: "",
		modifier = Modifier.applyMasking(masking = true),
		style = MaterialTheme.typography.bodyMedium
	)
}
