/*
 * Mutable history record for one operation line; each property has a default, so it can be built
 * with no arguments.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class LoyaltyCardTransactionHistoryDomain(
    var operationLineId: String = "",
    var loyaltyTransactionDate: String = "",
    var locality: String = "",
    var benefits: BenefitsDomain? = null
)
