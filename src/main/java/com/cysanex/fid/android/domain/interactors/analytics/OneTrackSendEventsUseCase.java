/*
 * Represents a Kotlin suspend function with no parameters, which Java sees as a Function1 over its
 * Continuation. The kotlin Result it delivers holds either Unit on success or the failure.
 */
package com.cysanex.fid.android.domain.interactors.analytics;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface OneTrackSendEventsUseCase extends Function1<Continuation<? super Result<? extends Unit>>, Object>, SuspendFunction {

}
