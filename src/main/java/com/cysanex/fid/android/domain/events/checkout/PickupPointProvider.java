package com.cysanex.fid.android.domain.events.checkout;

import com.cysanex.fid.android.domain.models.pickup.PickupPoint;

import kotlinx.coroutines.flow.t_2;

import org.jetbrains.annotations.NotNull;

/**
 * PickupPoint values are exposed only through the t_2 from getPickupPointFlow.
 */
public interface PickupPointProvider {
    @NotNull
    t_2<PickupPoint> getPickupPointFlow();
}
