/*
 * Suspend function type that takes a ProductListSource and an Integer and returns Unit; the
 * SuspendFunction marker lets it be used as a Kotlin suspend lambda.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.product.plp.ProductListSource;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface DeletePlpItemLocallyUseCase extends Function3<ProductListSource, Integer, Continuation<? super Unit>, Object>, SuspendFunction {
}
