/*
 * Suspending no-argument contract yielding a Flow in which each emission is a Result: either a
 * list of shopper agent products or a failure, so an error can be emitted as an ordinary value.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts;


import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface ShopperAgentProductsConsolidateUseCase extends Function1<Continuation<? super Flow<? extends Result<? extends List<? extends ShopperAgentProducts>>>>, Object>, SuspendFunction {
}
