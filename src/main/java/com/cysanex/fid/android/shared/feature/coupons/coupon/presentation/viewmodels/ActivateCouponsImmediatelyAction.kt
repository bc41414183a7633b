/*
 * Activates coupons optimistically for the in-store coupon view model. It activates every given
 * coupon when `isSingleCoupon` is set, otherwise only those `getVisibleCoupons` returns. The batch
 * is refused if it would push the listed coupons past 60. If it is accepted, the UI is first shown
 * pending and a success effect, the coupons are unhidden, and then the use case runs. Its result
 * either moves the coupons to activated or rolls back the pending state and session marks and
 * reports the batch to `onError`.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.ActivateCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

internal class ActivateCouponsImmediatelyAction(
    private val coupons: List<CouponModel>,
    private val isSingleCoupon: Boolean,
    private val onError: ((List<CouponModel>) -> Unit)?,
    private val model: CouponsInStoreViewModel,
) {

    suspend fun execute() {
        val couponsToActivate = if (isSingleCoupon) coupons else model.getVisibleCoupons(coupons)
        // Sums the three store lists, counting a null list as 0 and using 0 when the state is not
        // Success; for example, 50 listed plus 11 to activate gives 61, which exceeds 60, so only
        // the max-reached effect is sent and no state changes.
        val totalCouponsInList =
            (model._state.value as? CouponsInStoreUiState.Success)?.couponsInStoreUiModel?.let {
                (it.couponsSelectedStore?.size ?: 0) + (it.couponsOtherSameTypeStore?.size ?: 0) + (it.couponsOtherTypeStore?.size ?: 0)
            } ?: 0
        if (couponsToActivate.size + totalCouponsInList > 60) {
            model._sideEffect.send(CouponsInStoreSideEffect.OnFinishUpdatingCouponsWithMaxNumberReached)
        } else {
            model._recentlyActivatedInSession.value =
                model._recentlyActivatedInSession.value + couponsToActivate.map { it.gcn }.toSet()
            model._isActiveSession.value = true
            model.updateStateWithPendingStatus(couponsToActivate)
            // The success effect goes out before the use case returns, so on failure only the
            // later rollback and `onError` reverse it.
            model.sendSuccessEffect(
                isClipped = true,
                isTop = true,
                isSingleUpdate = isSingleCoupon,
                coupons = couponsToActivate,
            )
            couponsToActivate.forEach { coupon -> model.hiddenCouponsDataStore.removeHiddenCoupon(coupon.id) }
            val result = model.activateCouponsUseCase(
                params = ActivateCouponsUseCase.Params(
                    coupons = couponsToActivate,
                    maxCoupons = 60,
                ),
            )
            if (result.isSuccess) {
                model.updateStateFromPendingToActivated(result.getOrThrow())
            }
            // A Result is either success or failure, so exactly one of the two branches runs.
            if (result.exceptionOrNull() != null) {
                model.rollbackFailedCoupons(couponsToActivate)
                model._recentlyActivatedInSession.value =
                    model._recentlyActivatedInSession.value - couponsToActivate.map { it.gcn }.toSet()
                onError?.invoke(couponsToActivate)
            }
        }
    }
}
