/*
 * Holds composable lambdas that render date items with fixed sample values, kept as object fields
 * so each is created only once.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDateItemKt {

	/**
	 * Shows an unselected and a selected available item 8 dp apart, with clicks that do nothing.
	 */
	val lambda1: @Composable () -> Unit = {
		Column {
			AvailableDateItem(day = "Sam.", dayNumber = "13", month = "Juil.", isSelected = false, onClick = {})
			Spacer(modifier = Modifier.size(8.dp))
			AvailableDateItem(day = "Lun.", dayNumber = "15", month = "Juil.", isSelected = true, onClick = {})
		}
	}

	val lambda2: @Composable () -> Unit = {
		Column {
			CompleteDateItem(day = "Sam.", dayNumber = "13", month = "Juil.")
		}
	}
}
