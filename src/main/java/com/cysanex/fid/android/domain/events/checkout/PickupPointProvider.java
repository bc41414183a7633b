package com.cysanex.fid.android.domain.events.checkout;

import app.pickup.PickupPoint;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * PickupPoint values are exposed only through the Flow from getPickupPointFlow.
 */
public interface PickupPointProvider {
    @NotNull
    Flow<PickupPoint> getPickupPointFlow();
}
