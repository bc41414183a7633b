/*
 * Maps loyalty-card operation-history domain objects into presentation models field by field, and
 * the history mapper hands its nested benefits to the benefits mapper.
 */
@file:JvmName("OperationHistoryModelKt")

package com.cysanex.fid.android.loyalty.presentation.models.extension

import com.cysanex.fid.android.loyalty.domain.models.BenefitsDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardOperationHistoryDomain
import com.cysanex.fid.android.loyalty.presentation.models.BenefitsModel
import com.cysanex.fid.android.loyalty.presentation.models.OperationHistoryModel

/**
 * A null benefits value stays null in the model rather than being mapped.
 */
fun LoyaltyCardOperationHistoryDomain.toModel() =
    OperationHistoryModel(
        loyaltyTransactionDate = loyaltyTransactionDate,
        locality = locality,
        benefitsModel = benefits?.toModel()
    )

/**
 * Acquired and used benefits are copied unchanged.
 */
fun BenefitsDomain.toModel() =
    BenefitsModel(
        acquiredBenefits = acquiredBenefits,
        usedBenefits = usedBenefits
    )
