package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import javax.inject.Inject

/**
 * The number of the loyalty card in use: the one kept in the loyalty preferences, else the
 * account's most recent secured card; a failure when there is neither.
 */
class GetActiveLoyaltyCardNumberUseCaseImpl @Inject constructor(
    private val getLoyaltyCardNumberFromPreferencesUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : GetActiveLoyaltyCardNumberUseCase {

    override suspend fun invoke(): Result<LoyaltyCardNumber> {
        val storedNumber = getLoyaltyCardNumberFromPreferencesUseCase().getOrNull()
        val number = storedNumber?.takeIf { it.isNotEmpty() }
            ?: getUserInfoUseCase(GetUserInfoUseCase.Empty).getOrNull()
                ?.let { LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(it.listCards) }
                ?.num
                ?.takeIf { it.isNotEmpty() }
        return number?.let { Result.success(LoyaltyCardNumber(it)) }
            ?: Result.failure(LoyaltyCardNotFoundException())
    }
}
