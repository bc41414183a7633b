/*
 * Suspending no-argument contract, shaped as a Function1 over a Continuation, that yields a single
 * Boolean.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface EnabledShopperAgentVoiceSearchUseCase extends Function1<Continuation<? super Boolean>, Object>, SuspendFunction {
}
