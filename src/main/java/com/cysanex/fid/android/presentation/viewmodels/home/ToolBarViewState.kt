/*
 * Holds toolbar notification and loyalty card data; defaults are zero notifications, no card, a
 * null balance and card type NOT_EXIST.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.core.type.LoyaltyCardType

data class ToolBarViewState(
    val notificationsCount: Int = 0,
    val hasReadOrUnreadNotifications: Boolean = false,
    val hasLoyaltyCard: Boolean = false,
    val loyaltyBalance: Double? = null,
    val loyaltyCardType: LoyaltyCardType = LoyaltyCardType.NOT_EXIST
)
