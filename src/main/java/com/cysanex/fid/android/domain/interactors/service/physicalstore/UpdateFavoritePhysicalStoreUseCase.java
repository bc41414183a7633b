/*
 * Declares a suspend function type that takes a Store: called with the Store and a Continuation,
 * it completes with Unit, so callers get no value back.
 */
package com.cysanex.fid.android.domain.interactors.service.physicalstore;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.service.models.Store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


public interface UpdateFavoritePhysicalStoreUseCase extends Function2<Store, Continuation<? super Unit>, Object>, SuspendFunction {
}
