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

/**
 * Marks eligible coupons as printed in one repository call and returns every eligible coupon with
 * its status and display state updated.
 */
class PrintCouponsUseCase @Inject constructor(private val couponsRepository: CouponsRepository) :
    SuspendUnaryFunction<PrintCouponsUseCase.Params, List<CouponModel>> {

    /**
     * A parameterized object used for printing coupons.
     *
     * @property coupons The list of coupons to be printed.
     */
    data class Params(val coupons: List<CouponModel>)

    /**
     * Executes the print operation for the given list of coupons.
     * Coupons already printed or flagged as not printable are skipped.
     *
     * @param param Contains the coupons to be printed, encapsulated within a [Params] object.
     * @return A [Result] containing the list of updated [CouponModel] objects on success,
     * or a failure with [NoCouponToUpdateException] if no coupon is eligible for printing
     */
    override suspend fun invoke(param: Params): Result<List<CouponModel>> {
        val eligibleCoupon = mutableListOf<CouponModel>()
        param.coupons.forEach {
            // Already printed, print-blocked and print-excluded coupons are left out of the
            // request and out of the returned list.
            if ((it.couponStatus == CouponStatus.PRINTED || it.isPrintBlocked || it.isPrintExcluded).not())
                eligibleCoupon.add(it)
        }

        /**
         * Also reached when the input list is empty, so the repository is never called with no
         * codes.
         */
        if (eligibleCoupon.isEmpty())
            return Result.failure(NoCouponToUpdateException)

        return printCoupons(eligibleCoupon)
    }

    /**
     * Requests the print action for the given coupons, then maps the response
     * back onto each [CouponModel] to update its status and state.
     *
     * @param coupons A list of [CouponModel] objects representing the coupons to be printed.
     * @return A [Result] containing the list of updated [CouponModel] objects on success,
     * the repository's failure, or a failure with [UpdatingCouponsException] if the response is empty
     */
    private suspend fun printCoupons(
        coupons: List<CouponModel>
    ): Result<List<CouponModel>> {

        // The request identifies coupons by gcn only.
        val gcnList = coupons.map { it.gcn }

        couponsRepository.updateCouponsStatus(CouponAction.PRINT, gcnList).fold(
            onSuccess = { response ->

                if (response == null)
                    return Result.failure(UpdatingCouponsException)

                val list = coupons.map {
                    // Every coupon first gets its state recomputed from its current status, so
                    // coupons with no matching response entry still come back with a consistent
                    // state.
                    it.copy(
                        state = if (CouponStatus.activatedStatuses.contains(it.couponStatus))
                            CouponState.ACTIVATED
                        else
                            CouponState.NEUTRAL
                    )
                }.map {

                    // Map API response to internal coupon model
                    val couponResponse = response.find { c ->
                        if (c.emissionInfo != null)
                            // Entries carrying emission info are matched on gcn concatenated with
                            // the emission date string, compared against gcnWithEmissionDate;
                            // otherwise the plain gcn must match.
                            c.gcn + c.emissionInfo?.date == it.gcnWithEmissionDate  // Condition to identify response coupon model using gcn+date
                        else
                            c.gcn == it.gcn
                    }

                    // No matching entry: the coupon keeps its status and the state set above.
                    if (couponResponse == null) {
                        it
                    } else {
                        // An unrecognised status type becomes UNKNOWN, and the state follows from
                        // that.
                        if (couponResponse.error == null) {
                            it.copy(
                                couponStatus = CouponStatus.entries.find { c -> c.type == couponResponse.status }
                                    ?: CouponStatus.UNKNOWN,
                                state = if (CouponStatus.activatedStatuses.contains(
                                        CouponStatus.entries.firstOrNull { c -> c.type == couponResponse.status }
                                            ?: CouponStatus.UNKNOWN
                                    )
                                ) CouponState.ACTIVATED
                                else CouponState.NEUTRAL
                            )
                        } else {
                            // On a per-coupon error only the state changes; the previous status is
                            // kept.
                            it.copy(
                                state = CouponState.ERROR
                            )
                        }
                    }
                }

                return Result.success(list)
            },
            onFailure = {
                return Result.failure(it)
            }
        )
    }
}
