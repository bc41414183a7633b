package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

/**
 * Suspending function with no input that produces a Basket through SuspendNullaryFunction.
 */
public interface BasketDeleteInteractor extends SuspendNullaryFunction<Basket> {
}
