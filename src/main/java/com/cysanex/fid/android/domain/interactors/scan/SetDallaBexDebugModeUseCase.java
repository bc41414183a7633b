/*
 * Kotlin suspend function taking a Boolean and resuming with Unit; the Object return is Unit or
 * the coroutine suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface SetDallaBexDebugModeUseCase extends Function2<Boolean, Continuation<? super Unit>, Object>, SuspendFunction {
}
