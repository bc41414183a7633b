package com.cysanex.fid.android.domain.interactors.service;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.service.models.RxhEligibility;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;


/**
 * Checks if a user is eligible to display RXH services
 */
public interface GetRxhEligibilityUseCase extends Function1<Continuation<? super RxhEligibility>, Object>, SuspendFunction {
}
