/*
 * No-argument Kotlin suspend function returning a Flow of Boolean; from Java, invoke() takes a
 * Continuation and returns Object.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract interface ShouldRetryUpdateItemsInCacheUseCase extends Function1<Continuation<? super Flow<? extends Boolean>>, Object>, SuspendFunction {
}
