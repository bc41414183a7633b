/*
 * Activates coupons by sending their gcn values to the repository with the LOADTOCARD action, then
 * folds each per-coupon answer back into the matching CouponModel. The input is capped first, and
 * an empty capped list fails before any call is made. A failed or null repository result becomes a
 * failure. A coupon with no matching answer is returned unchanged, so the result keeps the capped
 * input's order and length.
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

class ActivateCouponsUseCase @Inject constructor(
    private val couponsRepository: CouponsRepository
) : UseCaseWithParameter<ActivateCouponsUseCase.Params, List<CouponModel>> {

    data class Params(
        val couponsToUpdate: List<CouponModel>,
        val couponMaxNumber: Int
    )

    override suspend fun invoke(params: Params): Result<List<CouponModel>> {
        /**
         * Only the first couponMaxNumber coupons are sent; any beyond are dropped from both request and result.
         */
        val couponsToUpdate = params.couponsToUpdate.take(params.couponMaxNumber)

        if (couponsToUpdate.isEmpty()) {
            return Result.failure(NoCouponToUpdateException.INSTANCE)
        }

        val updateResult = couponsRepository.updateCouponsStatus(
            CouponAction.LOADTOCARD,
            couponsToUpdate.map { it.gcn }
        )
        if (updateResult.isFailure) {
            // Passes on the repository's exception; the bare Throwable is used only if none is
            // present.
            return Result.failure(updateResult.exceptionOrNull() ?: Throwable())
        }
        val activatedCouponsResponse = updateResult.getOrNull()
            ?: return Result.failure(UpdatingCouponsException.INSTANCE)

        val updatedCouponsList = couponsToUpdate.map { coupon ->
            // update `CouponModel` from `BffCouponDetailsResponse` info
            activatedCouponsResponse.firstOrNull {
                // An answer with emissionInfo matches when its gcn joined with the emission date
                // equals coupon.id, so gcn "A1" with date "D" matches id "A1D". Any other answer
                // matches on gcn alone.
                if (it.emissionInfo != null)
                    it.gcn + it.emissionInfo?.date == coupon.id
                else it.gcn == coupon.gcn
            }?.let {
                if (it.error == null) {
                    // An unrecognised status string maps to UNKNOWN. The state becomes ACTIVATED
                    // only when the new status is in CouponStatus.selected, and NEUTRAL otherwise.
                    val newStatus = CouponStatus.entries.firstOrNull { couponStatus ->
                        couponStatus.type == it.status
                    } ?: CouponStatus.UNKNOWN
                    coupon.copy(
                        status = newStatus,
                        couponState = if (newStatus in CouponStatus.selected)
                            CouponState.ACTIVATED else CouponState.NEUTRAL
                    )
                } else {
                    // An answer carrying an error keeps the old status and only marks the coupon
                    // as ERROR.
                    coupon.copy(
                        couponState = CouponState.ERROR
                    )
                }
            } ?: coupon
        }
        return Result.success(updatedCouponsList)
    }
}
