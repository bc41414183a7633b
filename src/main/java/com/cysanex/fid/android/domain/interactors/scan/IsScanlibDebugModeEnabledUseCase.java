/*
 * Kotlin suspend function with no argument resuming with a Boolean; the Object return is that
 * value or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.scan;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface IsScanlibDebugModeEnabledUseCase extends Function1<Continuation<? super Boolean>, Object>, SuspendFunction {
}
