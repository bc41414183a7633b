/*
 * Represents a parameterless Kotlin suspend function whose continuation receives a Boolean. Java
 * sees it as a Function1 over that Continuation.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface CheckIfSlotExpiredUseCase extends Function1<Continuation<? super Boolean>, Object>, SuspendFunction {
}
