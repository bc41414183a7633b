/*
 * Declares a suspending use case with no parameters whose result is a Flow emitting lists of
 * Basket; callers pass only the Continuation.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.Basket;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface ObserveListBasketUseCase extends Function1<Continuation<? super Flow<? extends List<? extends Basket>>>,Object>, SuspendFunction {
}
