package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel

/**
 * The LuckyCart ticket of a confirmed order (the game offered after checkout); the banners are
 * LuckyCartBannerRepository's.
 */
interface LuckyCartRepository {
    suspend fun getLuckyCartTicket(
        orderConfirmationModel: OrderConfirmationModel?,
        categoryListByGtin: HashMap<String, CategoryModel>
    ): Result<LuckyCartTicketDomain>
}
