/*
 * Suspend function type from a GetProductFlowUseCase.Param to a Flow of Result values, each
 * holding a PlpItemData or a failure.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import app.plp.model.PlpItemData;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;


public interface GetConsolidatedProductFlowUseCase extends Function2<GetProductFlowUseCase.Param, Continuation<? super Flow<? extends Result<? extends PlpItemData>>>, Object>, SuspendFunction {
}
