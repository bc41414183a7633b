package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.loyalty.HasValidFidCardUseCase
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import javax.inject.Inject

class HasValidFidCardUseCaseImpl @Inject constructor(
    // no repository needed
) : HasValidFidCardUseCase {
    /**
     * Reports whether a Card parameter holds a loyalty card that LoyaltyUtils picks as most recent
     * and secured.
     */
    override suspend fun invoke(param: HasValidFidCardUseCase.Param): Result<Boolean> {
        if (param is HasValidFidCardUseCase.Card) {
            // Any non-null pick maps to true and null maps to false. Both are returned as success.
            val valid = LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(param.card)?.let {
                true
            } ?: false
            return Result.success(valid)
        }
        // Any Param that is not a Card yields a failure rather than false.
        return Result.failure(Exception("wrong data"))
    }
}
