/*
 * Loads or unloads a batch of coupons on the user's card and returns the coupon list with
 * refreshed status and state. The invoke method picks the card, filters the coupons eligible for
 * the requested direction and caps their count. It then sends their ids to the repository and
 * merges the per-coupon results back into every coupon model. Each failing step returns a failed
 * Result instead of throwing.
 */
package com.cysanex.fid.android.domain.interactors.coupons

import com.cysanex.fid.android.data.entities.coupons.CouponAction
import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.data.entities.coupons.CouponStatus.Companion.activatedStatuses
import com.cysanex.fid.android.data.entities.coupons.CouponStatus.Companion.activeStatuses
import com.cysanex.fid.android.data.entities.coupons.CouponStatus.INBASKET
import com.cysanex.fid.android.data.entities.coupons.CouponStatus.UNKNOWN
import com.cysanex.fid.android.data.repositories.CouponsRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.CouponModel.State.ACTIVATED
import com.cysanex.fid.android.presentation.models.CouponModel.State.ERROR
import com.cysanex.fid.android.presentation.models.CouponModel.State.NEUTRAL
import com.cysanex.fid.android.shared.extension.toLongValue
import com.cysanex.fid.android.shared.io.NoCouponToUpdateException
import com.cysanex.fid.android.shared.io.NoFidCardException
import com.cysanex.fid.android.shared.io.UpdatingCouponsException
import javax.inject.Inject

class UpdateCouponsUseCase @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val couponsRepository: CouponsRepository
) : UseCase<UpdateCouponsUseCase.Params, CouponsContent> {
    /**
     * Only the keys of couponsIds are read, and they are matched against coupon keys; the values
     * are not used here.
     */
    data class Params(
        val currentCoupons: CouponsContent,
        val couponsIds: Map<String, String>,
        val isAnActivation: Boolean,
        val couponMaxNumber: Int
    )

    override suspend operator fun invoke(params: Params): Result<CouponsContent> {
        /**
         * A failed user-info lookup becomes null, so it ends in NoFidCardException just like a
         * user with no cards.
         */
        val userInfo = getUserInfoUseCase(GetUserInfoUseCase.GetUserInfoParam).getOrNull()
        // The card with the highest number is the one used for the update
        val cardId = userInfo?.userCards?.maxByOrNull { it.number.toLongValue() }?.cardId
            ?: return Result.failure(NoFidCardException)

        /**
         * take keeps the first couponMaxNumber coupons in list order, so a limit of zero leads to
         * NoCouponToUpdateException.
         */
        val filteredCoupons = filterCouponsToUpdate(params.currentCoupons.coupons, params.isAnActivation, params.couponsIds.keys).take(params.couponMaxNumber)

        if (filteredCoupons.isEmpty()) {
            return Result.failure(NoCouponToUpdateException)
        }

        return updateCoupons(
            cardId, params.isAnActivation, filteredCoupons, params.currentCoupons
        )
    }

    /**
     * A coupon qualifies only if it is active but not INBASKET, is unlocked and its key is listed.
     * Its selection must also be the opposite of the request, so activating picks unselected
     * coupons and deactivating picks selected ones.
     */
    fun filterCouponsToUpdate(
        coupons: List<CouponModel>,
        isAnActivation: Boolean,
        couponsKeys: Set<String>
    ) = coupons.filter {
        it.status != INBASKET && activeStatuses.contains(it.status) && !it.isLocked()
    }.filter {
        couponsKeys.contains(it.key) && it.isSelected() != isAnActivation
    }

    private suspend fun updateCoupons(
        cardId: String,
        isAnActivation: Boolean,
        selectedCoupons: List<CouponModel>,
        content: CouponsContent
    ): Result<CouponsContent> {
        val action = if (isAnActivation) CouponAction.LOADTOCARD else CouponAction.UNLOADTOCARD

        // A repository failure passes its own exception through, while a successful but null
        // payload becomes UpdatingCouponsException.
        val couponsUpdated = couponsRepository.updateCoupons(
            cardId, action, selectedCoupons.map { it.id }
        ).getOrElse { return Result.failure(it) }
            ?: return Result.failure(UpdatingCouponsException)

        // This first pass recomputes state from each coupon's current status, so coupons absent
        // from the response drop any earlier ERROR state.
        val list =
            content.coupons.map { model ->
                model.copy(
                    state = if (activatedStatuses.contains(model.status)) ACTIVATED else NEUTRAL
                )
            }.map { model ->
                val coupon = couponsUpdated.firstOrNull {
                    // Segmented results match the model key built from the id, or the code when
                    // the id is null, plus the segment suffix. Unsegmented results match the model
                    // id directly, and the first match wins.
                    if (it.segment != null) {
                        if (it.couponId != null) {
                            "${it.couponId}${it.segment.suffix}" == model.key
                        } else {
                            "${it.couponCode}${it.segment.suffix}" == model.key
                        }
                    } else {
                        if (it.couponId != null) {
                            it.couponId == model.id
                        } else {
                            it.couponCode == model.id
                        }
                    }
                }

                if (coupon != null) {
                    // An error code sets only the state to ERROR and leaves the previous status in
                    // place.
                    if (coupon.errorCode != null) {
                        model.copy(
                            state = ERROR
                        )
                    } else {
                        // The response type is mapped to the CouponStatus with the same type, or
                        // UNKNOWN if none has it. The state is then derived from that new status.
                        CouponStatus.values().firstOrNull {
                            it.type == coupon.type
                        }.let { newStatus ->
                            newStatus ?: UNKNOWN
                        }.let { newStatus ->
                            model.copy(
                                status = newStatus,
                                state = if (activatedStatuses.contains(newStatus)) {
                                    ACTIVATED
                                } else NEUTRAL
                            )
                        }
                    }
                } else {
                    model
                }
            }

        // Only the coupon list is replaced, and every other field of the content is kept.
        return Result.success(content.copy(coupons = list))
    }
}
