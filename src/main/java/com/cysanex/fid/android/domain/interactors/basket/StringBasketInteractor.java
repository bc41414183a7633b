package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

/**
 * Suspending function that takes a String and produces a Basket.
 */
public interface StringBasketInteractor extends SuspendUnaryFunction<String, Basket> {
}
