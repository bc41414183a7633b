/*
 * Loads a loyalty card's coupons and sends coupon status updates through the coupon service,
 * wrapping each call in handleHttpErrors so it returns a Result. Fetching splits the response body
 * into three lists: active original-type coupons, active egads-type coupons, and used coupons of
 * either family. It does this by matching each entity's raw type and status against the CouponType
 * and CouponStatus enums. Updating builds one request item per code, each tagged with the card
 * number and a timestamp, and returns the coupons in the response body.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.toError
import com.cysanex.fid.android.data.entities.Coupon
import com.cysanex.fid.android.data.entities.coupons.CouponAction
import com.cysanex.fid.android.data.entities.coupons.CouponEntity
import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.data.entities.coupons.CouponType
import com.cysanex.fid.android.domain.models.CouponsResult
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.util.DateFormatter
import couponheaders.CouponsHeaders
import couponmapper.toModel
import couponrequest.CouponUpdate
import couponrequest.CouponsUpdateRequest
import couponrequest.UpdateMeta
import couponservice.CouponsService
import java.util.Date
import javax.inject.Inject

class CouponsRepository @Inject constructor(
    private val service: CouponsService,
    private val couponsHeaders: CouponsHeaders
) {

    @Suppress("NestedBlockDepth")
    suspend fun fetchCoupons(loyaltyCardId: String): Result<CouponsResult> =
        handleHttpErrors {
            val headers = couponsHeaders.getHeaders(loyaltyCardId, true)
            val response = service.getCoupons(headers)
            if (response.isSuccessful) {
                val body = response.body()
                // If the body is null, all three lists are null rather than empty.
                val originalActiveCoupons = body?.select { type, status ->
                    type in CouponType.originalTypes() && status in CouponStatus.activeStatuses()
                }
                val originalEgadsActiveCoupons = body?.select { type, status ->
                    type in CouponType.egadsTypes() && status in CouponStatus.activeStatuses()
                }
                // Used coupons of both families go into one list, while active ones stay split by
                // family.
                val usedCoupons = body?.select { type, status ->
                    (type in CouponType.originalTypes() || type in CouponType.egadsTypes()) &&
                        status in CouponStatus.usedStatuses()
                }
                Result.success(CouponsResult(originalActiveCoupons, originalEgadsActiveCoupons, usedCoupons))
            } else {
                Result.failure(
                    response.toError("Error fetching coupons for id-card : '$loyaltyCardId'")
                )
            }
        }

    @Suppress("NestedBlockDepth")
    suspend fun updateCouponsStatus(
        loyaltyCardId: String,
        action: CouponAction,
        eanList: List<String>
    ): Result<List<Coupon>> =
        handleHttpErrors {
            val couponType = action.type
            // Each code gets its own UpdateMeta, with a timestamp taken as the map reaches it, so
            // timestamps within one request can differ.
            val updates = eanList.map { ean ->
                val updateMeta = UpdateMeta(
                    loyaltyCardNumber = loyaltyCardId,
                    timestamp = DateFormatter.format(Date().time)
                )
                // Only the length is checked, with no digit test: a 13-character code such as
                // "4006381333931" is sent as an Ean, while any other length, such as "SPRING10",
                // is sent as a Code.
                if (ean.length == 13) {
                    CouponUpdate.Ean(ean, updateMeta)
                } else {
                    CouponUpdate.Code(ean, updateMeta)
                }
            }
            val request = CouponsUpdateRequest(
                type = couponType,
                payload = updates
            )
            // Unlike fetching, the update also passes cleanCash = true.
            val headers = couponsHeaders.getHeaders(
                loyaltyCardNumber = loyaltyCardId,
                freshness = true,
                cleanCash = true
            )
            val response = service.updateCoupons(request, headers)
            if (response.isSuccessful) {
                // A successful response with no body yields an empty list, not a failure.
                Result.success(response.body() ?: emptyList())
            } else {
                Result.failure(
                    response.toError("Error update coupons status for id-card : '$loyaltyCardId'")
                )
            }
        }

    @Suppress("NestedBlockDepth")
    private fun List<CouponEntity>.select(predicate: (couponType: CouponType, status: CouponStatus) -> Boolean) =
        mapNotNull { couponEntity ->
            val couponType = couponEntity.findType()
            val couponStatus = couponEntity.findStatus()
            // An entity whose type or status matches no enum entry is dropped instead of failing
            // the whole fetch.
            if (couponType != null && couponStatus != null) {
                if (predicate(couponType, couponStatus)) {
                    couponEntity.toModel()
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * Compares the entity's raw value with each enum entry's type field, so the first match wins
     * and the result is null when there is none.
     */
    private fun CouponEntity.findType(): CouponType? = CouponType.values().find { it.type == this.couponType }
    private fun CouponEntity.findStatus(): CouponStatus? = CouponStatus.values().find { it.type == this.status }
}
