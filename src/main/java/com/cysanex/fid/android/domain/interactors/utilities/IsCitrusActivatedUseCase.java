/*
 * Suspending, argument-free function type resolving to a Boolean; invoke receives only the
 * continuation.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface IsCitrusActivatedUseCase extends Function1<Continuation<? super Boolean>, Object>, SuspendFunction {

}
