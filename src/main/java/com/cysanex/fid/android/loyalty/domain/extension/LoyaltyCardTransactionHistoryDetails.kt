/*
 * Maps BffOperationData into a history entry. The operation's line, date and location are copied
 * as they are, and its benefits go through the second function.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationBenefits
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationData
import com.cysanex.fid.android.loyalty.domain.models.BenefitsDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDomain

fun BffOperationData.toDomain() = LoyaltyCardTransactionHistoryDomain(
    operationLine = operation.operationLine,
    operationDate = operation.operationDate,
    location = operation.location,
    benefits = operation.benefits.toDomain()
)

/**
 * Renames the fields, passing the values through unchanged: acquiredBenefits becomes granted and
 * usedBenefits becomes consumed.
 */
fun BffOperationBenefits.toDomain() = BenefitsDomain(
    granted = acquiredBenefits,
    consumed = usedBenefits
)
