/*
 * Represents a parameterless Kotlin suspend function whose continuation receives a Basket. Java
 * sees it as a Function1 over that Continuation, returning either the value or the suspension
 * marker.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.Basket;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface GetCurrentBasketUseCase extends Function1<Continuation<? super Basket>, Object>, SuspendFunction {
}
