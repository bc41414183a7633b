package com.cysanex.fid.android.domain.interactors.skake;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import coroutines.SuspendMarker;

/**
 * Suspending call with no input that hands back a Boolean Flow to collect afterwards.
 */
public interface IsPhoneShakingFlowUseCase extends Function1<Continuation<? super Flow<? extends Boolean>>, Object>, SuspendMarker {
}
