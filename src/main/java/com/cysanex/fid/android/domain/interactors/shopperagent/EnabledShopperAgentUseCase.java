/*
 * Suspending no-argument contract, expressed as a Function1 over a Continuation, whose result is a
 * Flow of shopper agent item lists that callers collect for updates.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem;


import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface EnabledShopperAgentUseCase extends Function1<Continuation<? super Flow<? extends List<? extends ShopperAgentItem>>>, Object>, SuspendFunction {
}
