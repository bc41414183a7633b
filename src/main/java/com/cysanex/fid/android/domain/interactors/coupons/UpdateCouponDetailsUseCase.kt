/*
 * Toggles one coupon, identified by its EAN, between loaded to card and emitted on the user's
 * loyalty card. invoke first checks the coupon's validity start date and fails with
 * CouponsActivationStartsOn if that date has not come yet. Otherwise it looks up the user's card,
 * asks the repository to change the coupon's status, and maps the first returned coupon's status
 * type back to a CouponStatus.
 */
package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.data.entities.coupons.CouponAction
import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.data.repositories.CouponsRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.shared.io.CouponErrors
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class UpdateCouponDetailsUseCase @Inject constructor(
    private val repository: CouponsRepository,
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : UseCase<UpdateCouponDetailsUseCase.Param, CouponStatus> {

    data class Param(
        val status: String,
        val ean: String,
        val validityStartDate: String,
        val numberSelectedCoupon: Int,
    )

    /**
     * A blank date counts as reached. The date parses to midnight of that day, so any moment later
     * on the start day passes. A malformed string makes parse throw ParseException.
     */
    private fun isStartDateReached(date: String): Boolean {
        if (date.isBlank()) {
            return true
        }
        val validityStartDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        val currentDate = Calendar.getInstance().time
        return currentDate.after(validityStartDate) || currentDate == validityStartDate
    }

    override suspend fun invoke(param: Param): Result<CouponStatus> {
        return if (isStartDateReached(param.validityStartDate)) {
            // If the user lookup fails, getOrNull gives null, no card is picked, and the call
            // below falls back to the default card id.
            val userInfo = getUserInfoUseCase(GetUserInfoUseCase.GetUserInfoParam).getOrNull()
            val loyaltyCard = userInfo?.let { LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(it.loyaltyCards) }

            val result = repository.updateCouponStatus(
                loyaltyCardId = loyaltyCard?.loyaltyCardId ?: "",
                couponAction = toCouponAction(
                    // A coupon already loaded to the card gets unloaded, any other one gets loaded
                    CouponStatus.values()
                        .firstOrNull { couponStatus -> couponStatus.type == param.status }
                        .let {
                            // A status string that matches no CouponStatus gives null here, which
                            // is not LOADEDTOCARD, so the coupon gets loaded.
                            if (it == CouponStatus.LOADEDTOCARD) {
                                CouponStatus.EMITTED
                            } else {
                                CouponStatus.LOADEDTOCARD
                            }
                        },
                ),
                listOf(param.ean),

            )
            // fold is inline, so the returns inside its lambdas leave invoke directly. An empty
            // coupon list, or a status type that matches no enum value, yields
            // IllegalStateException.
            result.fold(
                onSuccess = { coupons ->
                    val couponStatus = CouponStatus.values()
                        .firstOrNull { couponStatus -> couponStatus.type == coupons.firstOrNull()?.statusType }
                        ?: return Result.failure(IllegalStateException())
                    Result.success(value = couponStatus)
                },
                onFailure = { error -> return Result.failure(error) },
            )
        } else {
            Result.failure(CouponErrors.CouponsActivationStartsOn(param.validityStartDate))
        }
    }

    /**
     * Only LOADEDTOCARD, BURNT and PRINTED have their own actions; EMITTED, null and any other
     * status map to UNLOADTOCARD. invoke only passes LOADEDTOCARD or EMITTED, so the outcome is
     * either load or unload.
     */
    private fun toCouponAction(status: CouponStatus?): CouponAction {
        return when (status) {
            CouponStatus.LOADEDTOCARD -> CouponAction.LOADTOCARD
            CouponStatus.BURNT -> CouponAction.BURN
            CouponStatus.PRINTED -> CouponAction.PRINT
            else -> CouponAction.UNLOADTOCARD
        }
    }
}
