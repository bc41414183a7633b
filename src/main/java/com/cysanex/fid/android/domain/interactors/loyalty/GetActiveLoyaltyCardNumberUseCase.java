/*
 * Use case contract that fixes the result to a LoyaltyCardNumber value and takes no input
 * parameter.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber;

public interface GetActiveLoyaltyCardNumberUseCase extends UseCase<LoyaltyCardNumber> {
}
