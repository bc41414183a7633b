package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

/**
 * Parameterless suspending function that yields a Basket through SuspendNullaryFunction.
 */
public interface BasketUpdateInteractor extends SuspendNullaryFunction<Basket> {
}
