package com.cysanex.fid.android.loyalty.presentation.analytics

/**
 * The interface AttachCardPhoneValidationAnalyticsImpl implements, with the members it overrides.
 */
interface AttachCardPhoneValidationAnalytics {
    fun sendScreenView()

    fun sendUpdateNumberClick()

    fun sendValidateNumberClick()
}
