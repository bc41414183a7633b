package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId;

/**
 * Suspending function from a FacilityServiceId to a Basket, declared as its own interface type,
 * separate from the interactor with the same shape.
 */
public interface FacilityServiceBasketLoader extends SuspendUnaryFunction<FacilityServiceId, Basket> {
}
