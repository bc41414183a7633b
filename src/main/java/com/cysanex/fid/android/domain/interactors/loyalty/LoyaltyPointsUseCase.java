/*
 * Specialises SuspendNullaryFunction to return FidelityCardAndBalance, with no input argument.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import loyalty.model.FidelityCardAndBalance;

public interface LoyaltyPointsUseCase extends SuspendNullaryFunction<FidelityCardAndBalance> {
}
