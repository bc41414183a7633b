package com.cysanex.fid.android.domain.interactors.basket;

import app.basket3.PromotionCode;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;

/**
 * Suspending single-argument function that takes a PromotionCode and yields a Basket, typed
 * through SuspendUnaryFunction.
 */
public interface ArgumentBasketInteractor extends SuspendUnaryFunction<PromotionCode, Basket> {
}
