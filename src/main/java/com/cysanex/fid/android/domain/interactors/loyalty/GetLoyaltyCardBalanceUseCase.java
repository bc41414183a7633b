/*
 * Java shape of a Kotlin suspend function taking a String and completing with a kotlin Result that
 * wraps either a LoyaltyBalance or a failure.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public interface GetLoyaltyCardBalanceUseCase extends Function2<String, Continuation<? super Result<? extends LoyaltyBalance>>, Object>, SuspendFunction {
}
