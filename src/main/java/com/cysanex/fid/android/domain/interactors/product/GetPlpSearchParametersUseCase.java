/*
 * Suspend function type from a String to a Result holding PlpSearchParameters or a failure,
 * delivered once rather than as a flow.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


public interface GetPlpSearchParametersUseCase extends Function2<String, Continuation<? super Result<? extends PlpSearchParameters>>, Object>, SuspendFunction {
}
