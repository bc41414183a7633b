package com.cysanex.fid.android.loyalty.domain.models

/**
 * What one loyalty operation brought: the benefits acquired and the benefits used, as the
 * loyalty service words them.
 */
data class BenefitsDomain(
    val acquiredBenefits: String = "",
    val usedBenefits: String = "",
)
