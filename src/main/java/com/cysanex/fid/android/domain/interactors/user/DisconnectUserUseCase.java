/*
 * Java view of a no-argument Kotlin suspend function that completes with Unit; invoke returns Unit
 * or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface DisconnectUserUseCase extends Function1<Continuation<? super Unit>, Object>, SuspendFunction {
}
