/*
 * Kotlin suspend function that takes a Boolean and completes with Unit; the Object return is Unit
 * or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface SetScanlibDebugModeUseCase extends Function2<Boolean, Continuation<? super Unit>, Object>, SuspendFunction {
}
