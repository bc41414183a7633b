/*
 * Declares a suspend function type with no arguments: invoked with a Continuation, it supplies a
 * Flow of Store values, and SuspendFunction marks it as suspending for the Kotlin runtime.
 */
package com.cysanex.fid.android.domain.interactors.service;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.service.models.Store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;


public interface ObservePhysicalStoreUseCase extends Function1<Continuation<? super Flow<? extends Store>>, Object>, SuspendFunction {
}
