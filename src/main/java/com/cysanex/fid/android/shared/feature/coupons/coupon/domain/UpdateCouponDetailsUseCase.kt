package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.io.CouponErrors
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Toggles one coupon on the card: a loaded coupon is unloaded, any other is loaded. Answers the
 * status the server gives back. Same rule as coupons.coupon.domain.UpdateCouponDetailsUseCase, on
 * the shared coupons repository.
 */
class UpdateCouponDetailsUseCase @Inject constructor(private val repository: CouponsRepository) :
    UseCaseWithParameter<UpdateCouponDetailsUseCase.Param, CouponStatus> {

    /** [id]: the coupon's gcn or ean13 (the repository tells them apart by length). */
    data class Param(
        val status: String,
        val id: String,
        val validityStartDate: String,
    )

    // A blank start date places no restriction; a start date of today is reached.
    private fun hasValidityStarted(validityStartDate: String): Boolean {
        if (validityStartDate.isNotBlank()) {
            val validityStartDateObj = SimpleDateFormat("yyyy-MM-dd").parse(validityStartDate)
            val currentDate = Calendar.getInstance().time
            return currentDate.after(validityStartDateObj) || currentDate == validityStartDateObj
        }
        return true
    }

    private fun toCouponAction(status: CouponStatus): CouponAction = when (status) {
        CouponStatus.LOADEDTOCARD -> CouponAction.LOADTOCARD
        CouponStatus.BURNT -> CouponAction.BURN
        CouponStatus.PRINTED -> CouponAction.PRINT
        else -> CouponAction.UNLOADTOCARD
    }

    override suspend fun invoke(param: Param): Result<CouponStatus> {
        if (!hasValidityStarted(param.validityStartDate)) {
            return Result.failure(CouponErrors.CouponsActivationStartsOn(param.validityStartDate))
        }

        val currentStatus = CouponStatus.entries.find { it.type == param.status }
        val newStatus = if (currentStatus == CouponStatus.LOADEDTOCARD) CouponStatus.EMITTED else CouponStatus.LOADEDTOCARD
        val response = repository.updateCouponsStatus(
            toCouponAction(newStatus), listOf(param.id)
        ).fold(
            onSuccess = { it?.firstOrNull()?.status },
            onFailure = { return Result.failure(it) },
        )

        val couponStatus = CouponStatus.entries.find { it.type == response }
            ?: return Result.failure(IllegalStateException())

        return Result.success(couponStatus)
    }
}
