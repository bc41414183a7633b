package com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsContentDomain

/**
 * Kotlin form of CouponsRepository.java (whose suspend members carry mangled names Kotlin can't
 * call): the customer's coupons, and the change of their status.
 */
interface CouponsRepository {

    suspend fun fetchCoupons(facilityId: String?, inStore: Boolean): Result<CouponsContentDomain>

    suspend fun updateCouponsStatus(
        action: CouponAction,
        eanList: List<String>,
    ): Result<List<BffCouponDetailsResponse>?>
}
