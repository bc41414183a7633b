package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

/**
 * Parameterless suspending function whose result is a single Basket, typed through
 * SuspendNullaryFunction.
 */
public interface BasketLoaderInteractor extends SuspendNullaryFunction<Basket> {
}
