/*
 * Gives the user's loyalty discount data, with failures returned inside the Result.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.LoyaltyDiscountData

interface LoyaltyDiscountRepository {
    suspend fun getLoyaltyDiscount(): Result<LoyaltyDiscountData>
}
