package com.cysanex.fid.android.coupons.coupon.domain

import com.cysanex.fid.android.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.coupons.coupon.data.repositories.CouponsRepository
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.shared.io.CouponErrors
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class UpdateCouponDetailsUseCase @Inject constructor(private val repository: CouponsRepository) :
    SuspendUnaryFunction<UpdateCouponDetailsUseCase.Param, CouponStatus> {

    data class Param(
        val status: String,
        val ean: String,
        val validityStartDate: String,
    )

    /**
     * Checks whether the coupon can be activated, i.e. its validity start date is today or earlier.
     *
     * @param validityStartDate The start date from which the coupon is usable.
     * @return true if the date is blank or has been reached
     */
    private fun hasValidityStarted(validityStartDate: String): Boolean{
        /**
         * A blank start date places no restriction.
         */
        if (validityStartDate.isNotBlank()) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val validityStartDateObj = dateFormat.parse(validityStartDate)
            val currentDate = Calendar.getInstance().time
            // The parsed date is midnight in the default time zone, so a start date of today
            // already counts as reached.
            return currentDate.after(validityStartDateObj) || currentDate == validityStartDateObj
        }
        return true
    }

    /**
     * Converts the card CouponStatus to CouponAction.
     *
     * @param status The CouponStatus of the coupon.
     * @return couponAction
     */
    private fun toCouponAction(status: CouponStatus): CouponAction = when (status) {
        CouponStatus.LOADEDTOCARD -> CouponAction.LOADTOCARD
        CouponStatus.BURNT -> CouponAction.BURN
        CouponStatus.PRINTED -> CouponAction.PRINT
        else -> CouponAction.UNLOADTOCARD
    }

    override suspend fun invoke(param: Param): Result<CouponStatus> {

        // Checked before any repository call.
        if (!hasValidityStarted(param.validityStartDate)) {
            return Result.failure(CouponErrors.CouponsActivationStartsOn(param.validityStartDate))
        }

        val currentStatus = CouponStatus.entries.find { it.type == param.status }
        // Toggles: a loaded coupon is unloaded, and any other or unrecognised status is loaded.
        val newStatus = if (currentStatus == CouponStatus.LOADEDTOCARD) CouponStatus.EMITTED else CouponStatus.LOADEDTOCARD
        // EMITTED falls to the else branch, giving UNLOADTOCARD.
        val couponAction = toCouponAction(newStatus)
        // Only the first response entry's status is read; a null or empty response yields null.
        val response = repository.updateCouponsStatus(
            couponAction, listOf(param.ean)
        ).fold(
            onSuccess = { it?.firstOrNull()?.status },
            onFailure = { return Result.failure(it) },
        )

        // The result is the status the server returned, not newStatus; a null or unknown one
        // becomes a failure.
        val couponStatus = CouponStatus.entries.find { it.type == response }
            ?: return Result.failure(IllegalStateException())

        return Result.success(couponStatus)
    }
}
