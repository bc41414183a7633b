package com.cysanex.fid.android.domain.interactors.shopperagent;

import functions.SuspendFunctionMarker;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend call whose only outcome is success or failure, carried in a Result.
 */
public interface FetchShopperAgentItemsUseCase extends Function1<Continuation<? super Result<? extends Unit>>, Object>, SuspendFunctionMarker {
}
