package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import javax.inject.Inject

/**
 * The user's loyalty card number: the one kept in the loyalty preferences, unless [GetLoyaltyCardNumberUseCase.Params.forceRefresh]
 * asks for the account's own (its most recent secured card, read afresh from the account); without a kept number the
 * account's cached one. A failure when there is none.
 */
class LoyaltyGetLoyaltyCardNumberUseCase @Inject constructor(
    private val getLoyaltyCardNumberFromPreferencesUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : GetLoyaltyCardNumberUseCase {

    override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params): Result<LoyaltyCardNumber> {
        val storedNumber = if (params.forceRefresh) null else getLoyaltyCardNumberFromPreferencesUseCase().getOrNull()
        val request = if (params.forceRefresh) GetAccountInfoUseCase.RefreshRequest else GetAccountInfoUseCase.LocalOnlyRequest
        val number = storedNumber?.takeIf { it.isNotEmpty() }
            ?: getUserInfoUseCase(request).getOrNull()
                ?.let { LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(it.listCards) }
                ?.num
                ?.takeIf { it.isNotEmpty() }
        return number?.let { Result.success(LoyaltyCardNumber(it)) }
            ?: Result.failure(LoyaltyCardNotFoundException())
    }
}
