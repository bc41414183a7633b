/*
 * Sealed set of loyalty-screen events, so a when over them can be exhaustive; singletons signal
 * retry and bonus service outcomes, while data classes carry bonus lists.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

sealed interface LoyaltyEvent {
    data object OnRetryClickListener : LoyaltyEvent

    data class OnPrimeFidList(val primeList: List<LoyaltyBonus>) : LoyaltyEvent

    data object OnBonusServiceError : LoyaltyEvent

    data object OnBonusServiceSuccess : LoyaltyEvent

    data class OnLoyaltyDetailClickListener(
        val primes: List<LoyaltyBonus>,
        val shouldShowPassCard: Boolean
    ) : LoyaltyEvent
}
