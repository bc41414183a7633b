/*
 * Java view of a no-argument Kotlin suspend function returning a Flow of Boolean; invoke returns
 * either the flow or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.skake;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface IsPhoneShakingFlowUseCase extends Function1<Continuation<? super Flow<? extends Boolean>>, Object>, SuspendFunction {
}
