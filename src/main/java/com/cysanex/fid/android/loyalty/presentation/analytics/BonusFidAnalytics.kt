package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

/** The tags of the loyalty bonus (primes) screen: its view, each bonus added or removed, and the validated choice. */
interface BonusFidAnalytics {
    fun sendEventAddBonus(loyaltyBonus: LoyaltyBonus)
    fun sendEventRemoveBonus(loyaltyBonus: LoyaltyBonus)
    fun sendEventLoyaltyBonusUpdated(loyaltyBonusList: List<LoyaltyBonus>)
    fun sendEventValidateBonus(loyaltyBonusList: List<LoyaltyBonus>)
    fun sendScreenView()
}
