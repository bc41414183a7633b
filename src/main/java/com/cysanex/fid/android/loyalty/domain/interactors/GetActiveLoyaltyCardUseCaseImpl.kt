/*
 * Looks up the user's info, lets LoyaltyUtils pick one card from its card list, and returns that
 * card only when it has a non-empty number.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils

import javax.inject.Inject

class GetActiveLoyaltyCardUseCaseImpl @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : GetActiveLoyaltyCardUseCase {

    /**
     * Three cases give the same LoyaltyCardNotFoundException failure: a failed user-info call (its
     * own error is dropped by getOrNull), no card picked, or a picked card whose num is empty.
     */
    override suspend fun invoke(): Result<UserCards> = getUserInfoUseCase(GetUserInfoUseCase.Empty)
        .getOrNull()
        ?.let { LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(it.listCards) }
        ?.takeIf { it.num.isNotEmpty() }?.let { Result.success(it) }
        ?: Result.failure(LoyaltyCardNotFoundException())

}
