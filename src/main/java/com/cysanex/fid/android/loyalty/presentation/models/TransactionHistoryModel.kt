package com.cysanex.fid.android.loyalty.presentation.models

/**
 * One line of the loyalty card's monthly history; operationLineId opens its details.
 */
data class TransactionHistoryModel(
    val operationLineId: String = "",
    val loyaltyTransactionDate: String = "",
    val locality: String = "",
    val benefits: BenefitsModel? = null,
)
