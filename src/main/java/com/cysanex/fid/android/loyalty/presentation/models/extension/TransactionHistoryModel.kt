/*
 * Maps a loyalty card transaction history entry and its nested benefits into presentation models,
 * passing fields positionally in constructor order.
 */
package com.cysanex.fid.android.loyalty.presentation.models.extension

import com.cysanex.fid.android.loyalty.domain.models.BenefitsDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDomain
import com.cysanex.fid.android.loyalty.presentation.models.BenefitsModel
import com.cysanex.fid.android.loyalty.presentation.models.TransactionHistoryModel

fun LoyaltyCardTransactionHistoryDomain.toModel():TransactionHistoryModel = TransactionHistoryModel(
    operationLineId,
    loyaltyTransactionDate,
    locality,
    benefits?.toModel()
)

fun BenefitsDomain.toModel(): BenefitsModel = BenefitsModel(
    acquiredBenefits,
    usedBenefits
)
