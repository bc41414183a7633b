/*
 * Shows a drive service's store address as masked two-line text, or an empty string without one.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.FulfilmentService
import com.solraren.android.compose.norlavo.masking.applyMasking

@Composable
internal fun StoreAddressText(serviceState: FulfilmentService.DriveService) {
	val storeAddress = serviceState.storeAddress
	val driveServiceAddress = storeAddress?.let {
		// Builds "addressOne addressTwo", a newline, then "postCode city"; trim only strips the
		// ends, so an empty addressOne drops its leading space.
		with(storeAddress) { "$addressOne $addressTwo\n$postCode $city" }.trim()
	}

	Text(
		text = driveServiceAddress ?: "",
		modifier = Modifier.applyMasking(masking = true),
		style = MaterialTheme.typography.bodyMedium
	)
}
