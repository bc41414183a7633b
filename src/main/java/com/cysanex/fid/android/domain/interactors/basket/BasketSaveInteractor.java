package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

/**
 * Suspending function with no arguments that produces a Basket.
 */
public interface BasketSaveInteractor extends SuspendNullaryFunction<Basket> {
}
