package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin form of CouponDetailRepository.java (whose suspend members carry mangled names Kotlin
 * can't call): one coupon's details, and the smart coupon of a scanned product.
 */
interface CouponDetailRepository {

    suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel

    fun getCouponDetailsFlow(): Flow<CouponModel?>

    suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String)

    suspend fun clearSmartCoupon()

    fun getSmartCouponFlow(): Flow<CouponModel?>
}
