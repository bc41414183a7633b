package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId;

/**
 * Suspending single-argument function that maps a FacilityServiceId to a Basket, with the type
 * pairing fixed by SuspendUnaryFunction.
 */
public interface FacilityServiceBasketInteractor extends SuspendUnaryFunction<FacilityServiceId, Basket> {
}
