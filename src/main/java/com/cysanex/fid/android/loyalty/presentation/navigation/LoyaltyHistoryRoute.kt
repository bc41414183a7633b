/*
 * Declares the serializable navigation routes for loyalty history: a list destination with no
 * arguments and a details destination carrying an operation ID.
 */
package com.cysanex.fid.android.loyalty.presentation.navigation

import kotlinx.serialization.Serializable

sealed class LoyaltyHistoryRoute {
    @Serializable
    data object LoyaltyHistory : LoyaltyHistoryRoute()

    @Serializable
    data class LoyaltyHistoryDetails(val operationId: String) : LoyaltyHistoryRoute()
}
