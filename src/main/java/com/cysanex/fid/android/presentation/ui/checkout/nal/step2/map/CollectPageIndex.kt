/*
 * Maps each emitted page index to the pickup point at that position, rereading the list on every
 * emission, and passes the point to a callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.runtime.MutableState

import app.pickup.PickupPoint
import app.pickup.PickupPoints

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun CoroutineScope.collectPageIndex(
    currentPageFlow: Flow<Int>,
    onCurrentItemChanged: (PickupPoint) -> Unit,
    pickupPointsDelegate: MutableState<PickupPoints>
) {
    currentPageFlow.collect {
        val current = pickupPointsDelegate
            .readPickupPointsRaw()
            .pickupPointListValue
            .getOrNull(it)
        // An index past the list end, such as 3 in a three-item list, is skipped with no callback.
        if (current == null) return@collect
        onCurrentItemChanged(current)
    }
}
