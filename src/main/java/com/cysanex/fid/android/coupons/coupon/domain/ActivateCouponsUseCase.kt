/*
 * Sends a batch of coupons for load-to-card activation and maps the repository's per-coupon
 * replies back onto the given coupon models. A failed repository call passes its throwable
 * through, and a null response becomes UpdatingCouponsException. Each coupon that finds a matching
 * reply gets a new status and an ACTIVATED or NEUTRAL state, or only the ERROR state if the reply
 * carries an error. Coupons with no matching reply are returned unchanged, in their original
 * order.
 */
package com.cysanex.fid.android.coupons.coupon.domain

import com.cysanex.fid.android.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.coupons.coupon.data.repositories.CouponsRepository
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponState
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.shared.io.NoCouponToUpdateException
import com.cysanex.fid.android.shared.io.UpdatingCouponsException
import javax.inject.Inject

class ActivateCouponsUseCase @Inject constructor(
    private val repository: CouponsRepository,
) : SuspendUnaryFunction<ActivateCouponsUseCase.Params, Result<List<CouponModel>>> {

    override suspend fun invoke(params: Params): Result<List<CouponModel>> {
        // At most 40 coupons, and no more than the given maximum, are sent for activation
        val couponsToActivate = params.couponsToUpdate.take(minOf(40, params.couponMaxNumber))

        when {
            // Reached when the input list is empty or couponMaxNumber is 0, so the repository is
            // never called with nothing to send.
            couponsToActivate.isEmpty() -> return Result.failure(NoCouponToUpdateException)
            else -> {
                // Only the gcn values are sent, so the replies have to be matched back to the
                // models below.
                repository.updateCouponsStatus(CouponAction.LOADTOCARD, couponsToActivate.map { it.gcn })
                    .onFailure { throwable ->
                        return Result.failure(throwable)
                    }
                    .onSuccess { response ->
                        val activationInfos = response ?: return Result.failure(UpdatingCouponsException)

                        val availableCoupons = couponsToActivate.map { couponModel ->
                            var couponModel = couponModel
                            // The first matching reply wins if several share a key.
                            activationInfos.firstOrNull {
                                // A reply with emission info is matched on gcn joined directly
                                // with the emission date, for example gcn "123" and date "X"
                                // against gcnWithEmissionDate "123X". A reply without emission
                                // info is matched on gcn alone.
                                if (it.emissionInfo != null) {
                                    it.gcn + it.emissionInfo?.date == couponModel.gcnWithEmissionDate
                                } else {
                                    it.gcn == couponModel.gcn
                                }
                            }?.let {
                                couponModel = if (it.error == null) {
                                    // A status string that matches no CouponStatus type falls back
                                    // to UNKNOWN rather than failing.
                                    val status = CouponStatus.entries.find { coupon -> coupon.type == it.status } ?: CouponStatus.UNKNOWN
                                    couponModel.copy(
                                        status = status,
                                        state = if (status in CouponStatus.activatedStatuses()) {
                                            CouponState.ACTIVATED
                                        } else {
                                            CouponState.NEUTRAL
                                        },
                                    )
                                } else {
                                    // On error the previous status is kept and only the state
                                    // changes.
                                    couponModel.copy(state = CouponState.ERROR)
                                }
                            }
                            couponModel
                        }

                        return Result.success(availableCoupons)
                    }
            }
        }

        return Result.failure(UpdatingCouponsException)
    }

    /**
     * couponMaxNumber caps the batch together with the fixed limit of 40.
     */
    data class Params(val couponsToUpdate: List<CouponModel>, val couponMaxNumber: Int)
}
