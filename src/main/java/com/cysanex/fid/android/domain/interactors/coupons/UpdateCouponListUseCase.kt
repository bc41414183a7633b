/*
 * Applies one requested status to several coupons at once, given by their EANs, on a card id that
 * the caller supplies. The status is turned into a CouponAction, and the repository's result is
 * returned unchanged. There is no start-date check and no card lookup.
 */
package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.data.entities.Coupon
import com.cysanex.fid.android.data.entities.coupons.CouponAction
import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.data.repositories.CouponsRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import javax.inject.Inject

@Deprecated("Replaced by UpdateCouponsUseCase")
class UpdateCouponListUseCase @Inject constructor(
    private val repository: CouponsRepository,
) : UseCase<UpdateCouponListUseCase.Param, List<Coupon>> {

    data class Param(
        val loyaltyCardId: String,
        val newStatus: CouponStatus,
        val eanList: List<String>,
    )

    override suspend fun invoke(params: Param): Result<List<Coupon>> {

        return repository.updateCouponStatus(
            loyaltyCardId = params.loyaltyCardId,
            couponAction = toCouponAction(params.newStatus),
            eanList = params.eanList,
        )
    }

    /**
     * Any status other than the three listed, including EMITTED and null, maps to UNLOADTOCARD.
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
