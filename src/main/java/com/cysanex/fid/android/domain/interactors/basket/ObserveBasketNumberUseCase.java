/*
 * Declares a suspending use case with no parameters that yields a Flow of Integer values, taking
 * only the coroutine Continuation.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface ObserveBasketNumberUseCase extends Function1<Continuation<? super Flow<? extends Integer>>,Object>, SuspendFunction {
}
