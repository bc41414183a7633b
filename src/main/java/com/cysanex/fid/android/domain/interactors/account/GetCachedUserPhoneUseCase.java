/*
 * Declared as a suspend function type with no arguments, so instances are invoked like a lambda
 * and resume with a Phone.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.models.account.Phone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function1;

public interface GetCachedUserPhoneUseCase extends Function1<Continuation<? super Phone>, Object>, SuspendFunction {
}
