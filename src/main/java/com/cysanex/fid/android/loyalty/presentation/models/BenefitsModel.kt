package com.cysanex.fid.android.loyalty.presentation.models

/**
 * The points a loyalty transaction earned and spent, as the BFF sends them (decimal strings).
 */
data class BenefitsModel(
    val acquiredBenefits: String = "",
    val usedBenefits: String = "",
)
