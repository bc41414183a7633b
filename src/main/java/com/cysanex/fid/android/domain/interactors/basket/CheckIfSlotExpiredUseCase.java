package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import z10.l_2;

/**
 * Suspending call with no arguments that yields a Boolean through its continuation.
 */
public interface CheckIfSlotExpiredUseCase extends Function1<Continuation<? super Boolean>, Object>, l_2 {
}
