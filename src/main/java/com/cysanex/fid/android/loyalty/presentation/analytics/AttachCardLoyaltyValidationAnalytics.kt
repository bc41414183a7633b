package com.cysanex.fid.android.loyalty.presentation.analytics

/**
 * The interface AttachCardLoyaltyValidationAnalyticsImpl implements, with the members it overrides.
 */
interface AttachCardLoyaltyValidationAnalytics {
    fun sendScreenView()

    fun sendAirshipTagCardAttached(cardNumber: String)
}
