/*
 * Turns login state, loyalty card type and account order count into values for analytics custom
 * dimensions, with "1"/"0" string flags and a nullable count. Each method calls its use case fresh
 * on every call, with no caching.
 */
package com.cysanex.fid.android.analytics.data.analytics

import account.CheckFlagInteractor
import app.card.CardTypeDetector
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AnalyticsCustomDimDelegate @Inject constructor(
    private val isUserLoggedInUseCase: CheckFlagInteractor,
    private val getLoyaltyCardNumberUseCase: GetLoyaltyCardNumberUseCase,
    private val getUserInfoUseCase: GetAccountInfoUseCase
) {

    /**
     * A failed login check falls back to false, so it yields "0".
     */
    suspend fun isUserLogged(): String = if (isUserLoggedInUseCase().getOrElse { false }) "1" else "0"

    /**
     * Each call fetches the card number again, and so does isUserFid.
     */
    suspend fun isUserPass(): String = if (getLoyaltyCardType() == CardType.PASS) "1" else "0"

    suspend fun isUserFid(): String = if (getLoyaltyCardType() == CardType.FID) "1" else "0"

    // Order count is capped at 2 for the analytics dimension.
    suspend fun getOrderCount(): Int? = getUserInfoUseCase(GetAccountInfoUseCase.Params).getOrNull()?.orderCountAlt?.coerceAtMost(2)

    /**
     * A failed or null card-number lookup reaches the detector as an empty string.
     */
    private suspend fun getLoyaltyCardType(): CardType = CardTypeDetector.detectCardType(getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params(false)).getOrNull()?.numberValue ?: "")
}
