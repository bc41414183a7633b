/*
 * Kotlin suspend function accepting a Boolean and completing with Unit; the Object return carries
 * Unit or the coroutine suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface UpdateScanTutorialVisibilityUseCase extends Function2<Boolean, Continuation<? super Unit>, Object>, SuspendFunction {
}
