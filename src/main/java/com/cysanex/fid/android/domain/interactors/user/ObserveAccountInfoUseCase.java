/*
 * Declares a suspending, argument-free function whose result is a Flow of AccountInfo values;
 * invoke receives only the continuation.
 */
package com.cysanex.fid.android.domain.interactors.user;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.account.AccountInfo;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface ObserveAccountInfoUseCase extends Function1<Continuation<? super Flow<? extends AccountInfo>>, Object>, SuspendFunction {
}
