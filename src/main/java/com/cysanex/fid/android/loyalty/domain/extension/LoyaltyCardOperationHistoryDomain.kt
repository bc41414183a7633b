/*
 * Turns a BFF operation record into the loyalty history domain model by reading date, location and
 * benefits from its nested operation object. The benefits mapper below is what converts that
 * nested benefits object.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationBenefits
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationData
import com.cysanex.fid.android.loyalty.domain.models.BenefitsDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardOperationHistoryDomain

/**
 * Every value comes from the nested operation, not from fields on BffOperationData itself.
 */
fun BffOperationData.toDomain(): LoyaltyCardOperationHistoryDomain =
    LoyaltyCardOperationHistoryDomain(
        operationDate = this.operation.operationDate,
        location = this.operation.location,
        benefits = this.operation.benefits.toDomain()
    )


fun BffOperationBenefits.toDomain(): BenefitsDomain =
    BenefitsDomain(
        acquiredBenefits = this.acquiredBenefits,
        usedBenefits = this.usedBenefits
    )
