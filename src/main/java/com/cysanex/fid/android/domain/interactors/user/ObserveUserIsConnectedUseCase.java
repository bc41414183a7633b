/*
 * Same suspending shape as the account-info interface, but the awaited Flow emits Boolean values
 * instead.
 */
package com.cysanex.fid.android.domain.interactors.user;

import kotlin.coroutines.jvm.internal.SuspendFunction;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface ObserveUserIsConnectedUseCase extends Function1<Continuation<? super Flow<? extends Boolean>>, Object>, SuspendFunction {
}
