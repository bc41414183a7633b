/*
 * No-argument Kotlin suspend function returning Unit; in Java, invoke() takes only the
 * Continuation and returns Object.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract interface RemoveUselessPhotosFromCacheUseCase extends Function1<Continuation<? super Unit>, Object>, SuspendFunction {
}
