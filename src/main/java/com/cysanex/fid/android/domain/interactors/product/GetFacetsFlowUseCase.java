/*
 * Suspend function type from a ProductListParam to a Flow of Result values, each holding a Facet
 * or a failure, so a failure can be emitted as an item rather than thrown.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.product.ProductListParam;
import com.cysanex.fid.android.domain.models.product.facet.Facet;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;


public interface GetFacetsFlowUseCase extends Function2<ProductListParam, Continuation<? super Flow<? extends Result<? extends Facet>>>, Object>, SuspendFunction {
}
