/*
 * Use case run as a no-argument Kotlin suspend function that completes with Unit, through
 * Function1 over its Continuation.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import usecase.UseCase;

public interface ClearProductPhotosInCacheUseCase extends Function1<Continuation<? super Unit>, Object>, UseCase {
}
