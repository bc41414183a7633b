package com.cysanex.fid.android.loyalty.presentation.models

/**
 * Every property has a default and is mutable, so an instance can start empty and be filled later.
 */
data class OperationHistoryModel(
    var loyaltyTransactionDate: String = "",
    var locality: String = "",
    var benefits: BenefitsModel? = null
)
