/*
 * One app-wide instance broadcasts pickup points to its collectors as a hot stream. post hands a
 * point to current collectors without suspending, and nothing is replayed to later collectors.
 */
package com.cysanex.fid.android.domain.events.checkout

import app.pickup.PickupPoint

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class AppPickupPointProvider @Inject constructor(): PickupPointProvider {
    /**
     * One buffer slot with DROP_OLDEST means tryEmit always succeeds: a slow collector loses older
     * points rather than blocking the poster.
     */
    private val _pickupPointFlow = MutableSharedFlow<PickupPoint>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getPickupPointFlow(): Flow<PickupPoint> = _pickupPointFlow.asSharedFlow()

    fun post(pickupPoint: PickupPoint) {
        _pickupPointFlow.tryEmit(pickupPoint)
    }

}
