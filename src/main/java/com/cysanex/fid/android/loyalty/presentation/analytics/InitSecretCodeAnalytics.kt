package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

/** The tags of the loyalty-card creation flow: information form, secret code, bonus choice. */
interface InitSecretCodeAnalytics {
    fun sendScreenViewCreateInformationForm()
    fun sendEventValidateLoyaltyCardCreation(cardNumber: String)
    fun sendScreenViewCreateSecretCode()
    fun sendEventCreateSecretCode()
    fun sendScreenViewBonusList()
    fun sendEventValidateBonus(loyaltyBonusList: List<LoyaltyBonus>)
    fun sendEventActivateNow()
    fun sendAirshipTagCardCreated(cardNumber: String)
}
