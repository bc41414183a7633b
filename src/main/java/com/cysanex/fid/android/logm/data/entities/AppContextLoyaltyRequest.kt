/*
 * LogM context loyalty section, wrapping the one loyalty card it reports.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextLoyaltyRequest(
    val loyaltyCard: AppContextLoyaltyCardRequest,
)
