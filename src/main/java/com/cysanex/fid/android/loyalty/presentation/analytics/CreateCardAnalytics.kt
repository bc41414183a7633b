/*
 * Analytics hooks for one screen view and four card attach or create events.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

interface CreateCardAnalytics {
    fun sendScreenView()

    fun sendEventAttachLoyaltyCard()

    fun sendEventCreateLoyaltyCard()

    fun sendEventAttachCardPass()

    fun sendEventCreatePassCard()
}
