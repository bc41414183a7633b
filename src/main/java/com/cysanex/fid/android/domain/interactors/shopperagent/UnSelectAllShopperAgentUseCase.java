/*
 * Suspending two-argument contract, typed as Function2, taking a list of shopper agent items plus
 * the Continuation and completing with a Result that holds either a shopper agent response or a
 * failure.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse;


import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface UnSelectAllShopperAgentUseCase extends Function2<List<? extends ShopperAgentItem>, Continuation<? super Result<? extends ShopperAgentResponse>>, Object>, SuspendFunction {
}
