/*
 * A Kotlin function type: invoking it with FidObserveLoyaltyBalanceUseCase.Params returns a Flow
 * of LoyaltyBalance values.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface ObserveLoyaltyBalanceUseCase extends Function1<FidObserveLoyaltyBalanceUseCase.Params, Flow<? extends LoyaltyBalance>> {
}
