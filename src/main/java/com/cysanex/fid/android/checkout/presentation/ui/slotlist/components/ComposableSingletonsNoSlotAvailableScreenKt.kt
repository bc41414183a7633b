/*
 * Holds one composable lambda, created once, that renders NoSlotAvailableScreen without arguments.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNoSlotAvailableScreenKt {

	val lambda1: @Composable () -> Unit = {
		NoSlotAvailableScreen()
	}
}
