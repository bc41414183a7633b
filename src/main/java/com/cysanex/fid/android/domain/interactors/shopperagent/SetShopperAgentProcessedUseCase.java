/*
 * Suspending no-argument action whose only output is a Result of Unit, so callers learn just
 * whether it succeeded or failed.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SetShopperAgentProcessedUseCase extends Function1<Continuation<? super Result<? extends Unit>>, Object>, SuspendFunction {
}
