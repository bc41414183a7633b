/*
 * Suspending action typed as a Function1 over a Continuation; it takes no input and finishes with
 * Unit.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SetShopperAgentSeenUseCase extends Function1<Continuation<? super Unit>, Object>, SuspendFunction {
}
