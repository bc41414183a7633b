package com.cysanex.fid.android.loyalty.domain.models

/**
 * One operation of the loyalty card's history: when and where it happened, and its benefits.
 */
data class LoyaltyCardOperationHistoryDomain(
    val operationDate: String = "",
    val location: String = "",
    val benefits: BenefitsDomain? = null,
)
