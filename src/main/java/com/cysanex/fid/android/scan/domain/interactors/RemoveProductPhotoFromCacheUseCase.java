/*
 * Kotlin suspend function of one String returning Unit; Java callers pass a Continuation and may
 * get the suspension marker back.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract interface RemoveProductPhotoFromCacheUseCase extends Function2<String, Continuation<? super Unit>, Object>, SuspendFunction {
}
