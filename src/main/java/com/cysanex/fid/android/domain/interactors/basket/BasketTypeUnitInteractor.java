package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.BasketType;

import kotlin.Unit;

/**
 * Suspending function that takes a BasketType and completes with Unit, so it produces no value.
 */
public interface BasketTypeUnitInteractor extends SuspendUnaryFunction<BasketType, Unit> {
}
