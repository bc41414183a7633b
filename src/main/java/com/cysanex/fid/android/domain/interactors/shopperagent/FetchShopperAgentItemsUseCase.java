/*
 * Suspending no-argument contract that starts a fetch of shopper agent items and reports only
 * success or failure as a Result of Unit.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FetchShopperAgentItemsUseCase extends Function1<Continuation<? super Result<? extends Unit>>, Object>, SuspendFunction {
}
