package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dropped values are not replayed once animation ends. Downstream sees only later emissions.
 */
class FilterNotAnimatingCollector(
	private val downstream: FlowCollector<Int>,
	private val isAnimatingState: MutableState<Boolean>,
) : FlowCollector<Int> {
	// Drops page changes while a programmatic scroll animation is running
	override suspend fun emit(value: Int) {
		if (!isAnimatingState.value) {
			downstream.emit(value)
		}
	}
}
