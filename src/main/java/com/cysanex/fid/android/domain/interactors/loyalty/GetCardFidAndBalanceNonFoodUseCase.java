/*
 * Use case contract yielding a FidelityCardAndBalance object from the loyalty model package.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.UseCase;
import loyalty.model.FidelityCardAndBalance;

public interface GetCardFidAndBalanceNonFoodUseCase extends UseCase<FidelityCardAndBalance> {
}
