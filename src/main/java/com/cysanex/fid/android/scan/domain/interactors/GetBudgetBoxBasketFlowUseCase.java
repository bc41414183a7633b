/*
 * Use case called with no arguments that returns a Flow of BudgetBoxBasketDomain values for
 * callers to collect.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public interface GetBudgetBoxBasketFlowUseCase extends Function0<Flow<? extends BudgetBoxBasketDomain>> {
}
