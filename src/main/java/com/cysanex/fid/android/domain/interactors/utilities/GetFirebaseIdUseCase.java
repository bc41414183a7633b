/*
 * Suspending, argument-free function type resolving to a String; invoking it passes nothing but
 * the continuation.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface GetFirebaseIdUseCase extends Function1<Continuation<? super String>, Object>, SuspendFunction {

}
