/*
 * Marks a caller-supplied list of coupons as printed through the repository and returns them with
 * refreshed status and display state. invoke drops ineligible coupons and fails early when none
 * remain. printCoupons sends their gcn values with the PRINT action, then merges each per-coupon
 * response entry back into the matching model. Coupons the response does not mention are returned
 * with only their display state recomputed.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponState
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.io.NoCouponToUpdateException
import com.cysanex.fid.android.shared.io.UpdatingCouponsException
import javax.inject.Inject

class PrintCouponsUseCase @Inject constructor(
    private val couponsRepository: CouponsRepository
) : UseCaseWithParameter<PrintCouponsUseCase.Params, List<CouponModel>> {

    override suspend operator fun invoke(param: Params): Result<List<CouponModel>> {
        // A coupon is kept only if it is not already PRINTED and both isStartDateValidToday() and
        // isEan128() return false.
        val couponsToPrint = param.coupons.filter { couponModel ->
            couponModel.status != CouponStatus.PRINTED &&
                    !couponModel.isStartDateValidToday() &&
                    !couponModel.isEan128()
        }

        return if (couponsToPrint.isEmpty()) {
            Result.failure(NoCouponToUpdateException.INSTANCE)
        } else {
            printCoupons(couponsToPrint)
        }
    }

    private suspend fun printCoupons(coupons: List<CouponModel>): Result<List<CouponModel>> {
        // A failed call is passed on unchanged, while a successful call with a null body becomes
        // UpdatingCouponsException.
        val result = couponsRepository.updateCouponsStatus(
            action = CouponAction.PRINT,
            eanList = coupons.map { it.gcn },
        ).getOrElse { return Result.failure(it) } ?: return Result.failure(UpdatingCouponsException.INSTANCE)

        // Display state is first derived from each coupon's current status, so coupons missing
        // from the response still get a consistent state.
        val selectedCoupons = coupons.map { couponModel ->
            couponModel.copy(
                couponState = if (CouponStatus.selected.contains(couponModel.status)) {
                    CouponState.ACTIVATED
                } else {
                    CouponState.NEUTRAL
                }
            )
        }

        val printedStatusCoupons = selectedCoupons.map { couponModel ->
            // Coupons with emission info are identified by their gcn followed by the emission date
            val status = result.firstOrNull {
                if (it.emissionInfo != null) {
                    // For example, gcn 100 with emission date D matches a model whose id is 100D.
                    it.gcn + it.emissionInfo?.date == couponModel.id
                } else {
                    it.gcn == couponModel.gcn
                }
            } ?: return@map couponModel

            if (status.error == null) {
                // A status type with no matching enum entry falls back to UNKNOWN.
                val newStatus =
                    CouponStatus.entries.firstOrNull { it.type == status.status }
                        ?: CouponStatus.UNKNOWN
                couponModel.copy(
                    status = newStatus,
                    couponState = if (CouponStatus.selected.contains(newStatus)) {
                        CouponState.ACTIVATED
                    } else {
                        CouponState.NEUTRAL
                    }
                )
            } else {
                // On a per-coupon error the previous status is kept and only the state becomes
                // ERROR.
                couponModel.copy(couponState = CouponState.ERROR)
            }
        }

        return Result.success(printedStatusCoupons)
    }

    data class Params(val coupons: List<CouponModel>)
}
