/*
 * Declares a suspending use case that takes a Gtin and yields a Flow of BasketQuantity values for
 * that product.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.BasketQuantity;
import com.cysanex.fid.android.domain.models.product.Gtin;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * The Object return lets an implementation hand back either the Flow or a suspension marker.
 */
public interface ObserveBasketItemQuantityToSellUseCase extends Function2<Gtin, Continuation<? super Flow<? extends BasketQuantity>>,Object>, SuspendFunction {
}
