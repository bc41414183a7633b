/*
 * Suspending no-argument action that completes with Unit, giving callers completion but no value.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SeeMoreShopperAgentUseCase extends Function1<Continuation<? super Unit>, Object>, SuspendFunction {
}
