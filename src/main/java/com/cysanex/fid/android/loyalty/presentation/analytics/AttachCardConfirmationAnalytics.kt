package com.cysanex.fid.android.loyalty.presentation.analytics

/**
 * The interface AttachCardConfirmationAnalyticsImpl implements, with the members it overrides.
 */
interface AttachCardConfirmationAnalytics {
    fun sendSuccessScreenView(isCartePass: Boolean)

    fun sendErrorCardAlreadyAttachedScreenView(isCartePass: Boolean)

    fun sendSuccessValidateClick(isCartePass: Boolean)
}
