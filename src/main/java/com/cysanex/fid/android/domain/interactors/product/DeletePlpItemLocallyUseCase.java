package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.models.product.plp.ProductListSource;

import functions.SuspendFunction4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import suspending.SuspendFunctionBase;

/**
 * Suspend function taking a ProductListSource and an Integer. It completes with Unit.
 */
public interface DeletePlpItemLocallyUseCase extends SuspendFunction4<ProductListSource, Integer, Continuation<? super Unit>, Object>, SuspendFunctionBase {
}
