/*
 * Passes the request for the loyalty discount straight to the repository. It adds no check and no
 * mapping of its own.
 */
package com.cysanex.fid.android.domain.interactors.loyalty

import com.cysanex.fid.android.bff_data_shared.data.api.entities.LoyaltyDiscountData
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.repositories.LoyaltyDiscountRepository
import javax.inject.Inject

/**
 * The loyalty card's discounts (immediate and deferred) of the signed-in customer.
 */
class GetLoyaltyDiscountUseCase @Inject constructor(
    private val loyaltyDiscountRepository: LoyaltyDiscountRepository,
) : SuspendNullaryFunction<LoyaltyDiscountData> {

    /**
     * The repository's Result, success or failure, is returned as it is.
     */
    override suspend operator fun invoke(): Result<LoyaltyDiscountData> =
        loyaltyDiscountRepository.getLoyaltyDiscount()
}
